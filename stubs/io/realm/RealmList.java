// Stand-in for Realm's RealmList (Realm can't run here: its native library needs Android's own libraries and
// its models need a Gradle-only bytecode plugin): a model's list of models or values. A managed object's
// list is the stored list; what is added to it is stored at commit.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    transient boolean managed;

    public RealmList() {}

    @SafeVarargs
    public RealmList(E... objects) { super(Arrays.asList(objects)); }

    public boolean isLoaded() { return true; }

    public boolean load() { return true; }

    public boolean isValid() { return true; }

    public boolean isManaged() { return managed; }

    /** Deletes the listed objects from the store (which also empties this list). */
    public boolean deleteAllFromRealm() {
        Store.checkWrite();
        boolean any = !isEmpty();
        synchronized (Store.LOCK) { Store.delete(new ArrayList<>(this)); }
        clear();
        return any;
    }
}

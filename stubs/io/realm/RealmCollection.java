// Stand-in for Realm's RealmCollection (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): a collection of models from the store.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    boolean isLoaded();
    boolean load();
    boolean isValid();
    boolean isManaged();
    boolean deleteAllFromRealm();
}

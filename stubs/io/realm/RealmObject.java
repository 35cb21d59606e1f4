// Stand-in for Realm's RealmObject (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): the base of the models. A managed object is the stored
// instance itself; it turns invalid once deleted.
package io.realm;

public abstract class RealmObject implements RealmModel {
    static final int UNMANAGED = 0, MANAGED = 1, DELETED = 2, EMPTY = 3; // EMPTY: findFirstAsync found nothing
    transient int state;

    public final boolean isValid() { return state <= MANAGED; }

    public final boolean isManaged() { return state != UNMANAGED; }

    public final boolean isLoaded() { return true; }

    public final boolean load() { return true; }

    public final void deleteFromRealm() {
        Store.checkWrite();
        synchronized (Store.LOCK) { Store.delete(java.util.Collections.singletonList(this)); }
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (state == UNMANAGED) throw new IllegalArgumentException("Only managed objects can have listeners.");
        Store.listen(this, listener, null);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Store.unlisten(this, listener);
    }
}

// Stand-in for Realm's RealmResults (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): the live answer of a query. Each read sees the store
// as this thread sees it (recomputed once the store has changed and, on a looper thread, refreshed); listeners are called after a commit that changed the
// answer or an object in it, on the looper thread that added them.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    private final Supplier<List<Object>> query;
    private List<Object> cache;
    private int version;

    RealmResults(Realm realm, Supplier<List<Object>> query) {
        this.realm = realm;
        this.query = query;
    }

    List<Object> rows() {
        synchronized (Store.LOCK) {
            int v = Store.visibleVersion();
            if (cache == null || version != v) {
                cache = query.get();
                version = v;
            }
            return cache;
        }
    }

    /** The answer as the store holds it now, whatever this thread sees. */
    List<Object> fresh() {
        synchronized (Store.LOCK) { return query.get(); }
    }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) rows().get(index); }

    @Override public int size() { return rows().size(); }

    /** Iterates a snapshot, as Realm does, so the loop may delete what it visits. */
    @SuppressWarnings("unchecked")
    @Override public java.util.Iterator<E> iterator() { return new ArrayList<>((List<E>) (List<?>) rows()).iterator(); }

    public boolean isLoaded() { return true; }

    public boolean load() { return true; }

    /** False once the Realm instance that made it is closed. */
    public boolean isValid() { return !realm.isClosed(); }

    public boolean isManaged() { return true; }

    public boolean deleteAllFromRealm() {
        Store.checkWrite();
        synchronized (Store.LOCK) {
            List<Object> l = new ArrayList<>(rows());
            Store.delete(l);
            return !l.isEmpty();
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) { listen(listener); }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) { listen(listener); }

    private void listen(Object listener) {
        if (!isValid()) throw new IllegalStateException("This Realm instance has already been closed.");
        Store.listen(this, listener, new ArrayList<>(rows()));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) { Store.unlisten(this, listener); }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Store.unlisten(this, listener);
    }

}

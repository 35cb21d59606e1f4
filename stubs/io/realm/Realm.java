// Stand-in for Realm's Realm (Realm can't run here: its native library needs Android's own libraries and its
// models need a Gradle-only bytecode plugin): an instance over the process's one in-memory store. As in
// Realm, a thread gets the same instance back until it has closed it as often as it opened it; writes need a
// transaction (one at a time, process-wide); listeners are called after the commit.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Realm> local = new ThreadLocal<>();

    private final RealmConfiguration configuration;
    private int count;
    private boolean inTransaction;

    public interface Transaction { void execute(Realm realm); }

    private Realm(RealmConfiguration configuration) { this.configuration = configuration; }

    public static synchronized void init(Context context) {
        if (Realm.context == null) {
            Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static void checkInit() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        checkInit();
        RealmConfiguration configuration;
        synchronized (Realm.class) { configuration = defaultConfiguration; }
        Realm r = local.get();
        if (r == null || r.count == 0 || r.configuration != configuration) {
            r = new Realm(configuration);
            local.set(r);
        }
        r.count++;
        return r;
    }

    public boolean isClosed() { return count == 0; }

    @Override public void close() {
        if (count == 0 || --count > 0) return;
        if (inTransaction) cancelTransaction();
        Store.unlistenAll(this);
        if (local.get() == this) local.remove();
    }

    private void checkOpen() {
        if (count == 0) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        Store.WRITE.lock();
        inTransaction = true;
        Store.begin();
        Store.deliver(Looper.myLooper()); // as in Realm, the thread hears now of the commits it now sees
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        java.util.Set<Object> changed;
        try {
            changed = Store.commit();
        } finally {
            inTransaction = false;
            Store.WRITE.unlock();
        }
        Store.dispatch(changed);
        Store.advance();
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        try {
            Store.rollback();
        } finally {
            inTransaction = false;
            Store.WRITE.unlock();
        }
        Store.advance();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) cancelTransaction();
            throw Store.<RuntimeException>sneaky(e);
        }
        commitTransaction();
    }

    /** Catches this thread up with the other threads' commits. */
    public void refresh() { checkOpen(); Store.advance(); }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> Store.rows(clazz));
    }

    private <E> E manage(E object, boolean update, Map<Object, Object> done) {
        checkOpen();
        Store.checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        synchronized (Store.LOCK) { return Store.manage(object, update, done); }
    }

    /** A stored copy of the object and of the objects it links to; a primary key already stored fails. */
    public <E extends RealmModel> E copyToRealm(E object) { return manage(object, false, new IdentityHashMap<>()); }

    /** As copyToRealm, but an object whose primary key is stored updates the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return manage(object, true, new IdentityHashMap<>()); }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(manage(e, true, done));
        return out;
    }

    public void insertOrUpdate(RealmModel object) { copyToRealmOrUpdate(object); }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel e : objects) manage(e, true, done);
    }

    /** A detached deep copy: later changes to it don't reach the store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        synchronized (Store.LOCK) { return Store.detach(object, new IdentityHashMap<>()); }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        synchronized (Store.LOCK) { for (E e : objects) out.add(Store.detach(e, done)); }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        Store.checkWrite();
        synchronized (Store.LOCK) { Store.delete(Store.rows(clazz)); }
    }

    /** Deletes every stored object (in a transaction, as any write). */
    public void deleteAll() {
        checkOpen();
        Store.checkWrite();
        synchronized (Store.LOCK) { Store.delete(Store.all()); }
    }
}

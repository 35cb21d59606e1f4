// Stand-in for Realm's storage engine (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): one in-memory store for the process. The
// stored (managed) objects are the model instances themselves, kept per class and by @PrimaryKey; their
// persisted fields (non-static, non-transient, not @Ignore) are read by reflection. A transaction holds the
// write lock and a snapshot of every stored object's fields, for rollback and to find, at commit, what
// changed and which listeners to call.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class Store {
    static final Object LOCK = new Object();
    static final ReentrantLock WRITE = new ReentrantLock();
    static int version; // bumped by every change; RealmResults recompute when it moves

    private static final Map<Class<?>, List<Object>> rows = new HashMap<>();
    private static final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private static final List<Reg> regs = new ArrayList<>();
    private static final Map<Looper, Integer> visible = new WeakHashMap<>(); // version each looper thread sees
    private static Map<Object, Object[]> before; // field snapshot of each stored object at beginTransaction
    private static Map<Class<?>, List<Object>> rowsBefore;

    private Store() {}

    // ---- class metadata -------------------------------------------------------------------------

    static final class Meta {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field pk;
    }

    private static final Map<Class<?>, Meta> metas = new ConcurrentHashMap<>();

    static Meta meta(Class<?> c) {
        return metas.computeIfAbsent(c, k -> {
            Meta m = new Meta();
            for (Class<?> t = k; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    m.byName.putIfAbsent(f.getName(), f);
                    if (!f.isAnnotationPresent(Ignore.class)) {
                        m.fields.add(f);
                        if (f.isAnnotationPresent(PrimaryKey.class)) m.pk = f;
                    }
                }
            }
            return m;
        });
    }

    static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName() + " needs a no-argument constructor", e);
        }
    }

    /** Integral numbers compare as long whatever their boxed type (an Int id finds a Long key). */
    static Object key(Object v) {
        return v instanceof Number && !(v instanceof Double || v instanceof Float) ? ((Number) v).longValue() : v;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable e) throws T { throw (T) e; }

    static int state(Object o) { return o instanceof RealmObject ? ((RealmObject) o).state : RealmObject.UNMANAGED; }

    private static void state(Object o, int s) { if (o instanceof RealmObject) ((RealmObject) o).state = s; }

    static boolean stored(Object o) { return state(o) == RealmObject.MANAGED; }

    // ---- reading --------------------------------------------------------------------------------

    static List<Object> rows(Class<?> c) {
        synchronized (LOCK) {
            List<Object> l = rows.get(c);
            return l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
    }

    /** Values at a dotted path; a RealmList on the way fans out, a null link gives null. */
    static void values(Object o, String[] path, int i, List<Object> out) {
        if (o == null) { out.add(null); return; }
        Field f = meta(o.getClass()).byName.get(path[i]);
        if (f == null) throw new IllegalArgumentException("Invalid field name: '" + path[i] + "' in " + o.getClass().getSimpleName());
        Object v = get(f, o);
        if (i == path.length - 1) out.add(v);
        else if (v instanceof Collection) for (Object e : (Collection<?>) v) values(e, path, i + 1, out);
        else values(v, path, i + 1, out);
    }

    // ---- writing (callers hold WRITE) -----------------------------------------------------------

    static void checkWrite() {
        if (!WRITE.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** copyToRealm / copyToRealmOrUpdate / insertOrUpdate: the managed object for obj, its links managed too. */
    @SuppressWarnings("unchecked")
    static <E> E manage(E obj, boolean update, Map<Object, Object> done) {
        Object d = done.get(obj);
        if (d != null) return (E) d;
        if (state(obj) > RealmObject.MANAGED) throw new IllegalStateException("Object is no longer valid to operate on.");
        Class<?> c = obj.getClass();
        Meta m = meta(c);
        Object target = obj;
        if (!stored(obj)) {
            Object pk = m.pk == null ? null : key(get(m.pk, obj));
            Map<Object, Object> byKey = keys.get(c);
            target = byKey == null || m.pk == null ? null : byKey.get(pk);
            if (target != null && !update)
                throw new IllegalArgumentException("Primary key value already exists: " + pk + " (" + c.getSimpleName() + ")");
            if (target == null) {
                target = newInstance(c);
                rows.computeIfAbsent(c, k -> new ArrayList<>()).add(target);
                if (m.pk != null) keys.computeIfAbsent(c, k -> new HashMap<>()).put(pk, target);
                state(target, RealmObject.MANAGED);
            }
        }
        done.put(obj, target);
        for (Field f : m.fields) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) v = manage(v, update, done);
            else if (v instanceof RealmList) {
                List<Object> l = new ArrayList<>();
                for (Object e : (RealmList<?>) v) l.add(e instanceof RealmModel ? manage(e, update, done) : e);
                Object cur = get(f, target);
                @SuppressWarnings("rawtypes") RealmList t = cur instanceof RealmList ? (RealmList) cur : new RealmList<>();
                t.clear();
                t.addAll(l);
                t.managed = true;
                v = t;
            }
            set(f, target, v);
        }
        version++;
        return (E) target;
    }

    /** Deletes the objects and removes every link to them, as Realm does. */
    static void delete(Collection<?> objects) {
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (!stored(o)) throw new IllegalStateException("Object not managed by Realm, or already deleted.");
            dead.add(o);
        }
        if (dead.isEmpty()) return;
        for (List<Object> l : rows.values()) l.removeIf(dead::contains);
        for (Object o : dead) {
            Meta m = meta(o.getClass());
            if (m.pk != null) keys.get(o.getClass()).remove(key(get(m.pk, o)), o);
            state(o, RealmObject.DELETED);
        }
        for (List<Object> l : rows.values())
            for (Object o : l)
                for (Field f : meta(o.getClass()).fields) {
                    Object v = get(f, o);
                    if (v instanceof RealmList) ((RealmList<?>) v).removeIf(dead::contains);
                    else if (v != null && dead.contains(v)) set(f, o, null);
                }
        version++;
    }

    static List<Object> all() {
        List<Object> out = new ArrayList<>();
        for (List<Object> l : rows.values()) out.addAll(l);
        return out;
    }

    // ---- deep copy out of the store -------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static <E> E detach(E obj, Map<Object, Object> done) {
        Object d = done.get(obj);
        if (d != null) return (E) d;
        if (!stored(obj)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        Object c = newInstance(obj.getClass());
        done.put(obj, c);
        for (Field f : meta(obj.getClass()).fields) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) v = detach(v, done);
            else if (v instanceof RealmList) {
                RealmList<Object> l = new RealmList<>();
                for (Object e : (RealmList<?>) v) l.add(e instanceof RealmModel ? detach(e, done) : e);
                v = l;
            }
            set(f, c, v);
        }
        return (E) c;
    }

    // ---- transactions ---------------------------------------------------------------------------

    static void begin() {
        synchronized (LOCK) {
            before = new IdentityHashMap<>();
            rowsBefore = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) rowsBefore.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (Object o : all()) before.put(o, fields(o));
        }
    }

    /** A stored object's field values; a RealmList as {list, copy of its elements}. */
    private static Object[] fields(Object o) {
        List<Field> fs = meta(o.getClass()).fields;
        Object[] a = new Object[fs.size()];
        for (int i = 0; i < a.length; i++) {
            Object v = get(fs.get(i), o);
            a[i] = v instanceof RealmList ? new Object[]{v, new ArrayList<>((RealmList<?>) v)} : v;
        }
        return a;
    }

    private static boolean same(Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i++) {
            Object x = a[i], y = b[i];
            if (x instanceof Object[] && y instanceof Object[]) {
                Object[] p = (Object[]) x, q = (Object[]) y;
                if (p[0] != q[0] || !p[1].equals(q[1])) return false;
            } else if (!Objects.equals(x, y)) return false;
        }
        return true;
    }

    /** Manages what the transaction linked into stored objects, then returns what changed. */
    static Set<Object> commit() {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (Object o : all()) {
                Object[] b = before.get(o);
                if (b == null || !same(b, fields(o))) manage(o, true, done);
            }
            Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : all()) {
                Object[] b = before.get(o);
                if (b == null || !same(b, fields(o))) changed.add(o);
            }
            for (Object o : before.keySet()) if (!stored(o)) changed.add(o);
            before = null;
            rowsBefore = null;
            version++;
            return changed;
        }
    }

    static void rollback() {
        synchronized (LOCK) {
            for (Object o : all()) if (!before.containsKey(o)) state(o, RealmObject.DELETED);
            rows.clear();
            rows.putAll(rowsBefore);
            keys.clear();
            for (Map.Entry<Object, Object[]> e : before.entrySet()) {
                Object o = e.getKey();
                Meta m = meta(o.getClass());
                Object[] a = e.getValue();
                for (int i = 0; i < a.length; i++) {
                    Object v = a[i];
                    if (v instanceof Object[]) {
                        @SuppressWarnings("unchecked") RealmList<Object> l = (RealmList<Object>) ((Object[]) v)[0];
                        l.clear();
                        l.addAll((List<?>) ((Object[]) v)[1]);
                        v = l;
                    }
                    set(m.fields.get(i), o, v);
                }
                state(o, RealmObject.MANAGED);
                if (m.pk != null) keys.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(key(get(m.pk, o)), o);
            }
            before = null;
            rowsBefore = null;
            version++;
        }
    }

    /** The version this thread sees: a looper thread sees another thread's commit only once its looper has
     * refreshed, right before the listeners are called, as in Realm; its own writes at once. */
    static int visibleVersion() {
        Looper l = Looper.myLooper();
        synchronized (LOCK) {
            // A thread without a looper always reads the latest version in this stub. Realm keeps
            // such a thread at the version it last read until it refreshes or begins a write.
            if (l == null) return version;
            Integer v = visible.get(l);
            if (v == null || WRITE.isHeldByCurrentThread()) { visible.put(l, version); return version; }
            return v;
        }
    }

    /** After a commit: the committing thread sees it now, other looper threads at their next refresh; each
     * looper thread's listeners hear of it in that same step (of its own commit, on its next loop), as in Realm. */
    static void advance() {
        Looper mine = Looper.myLooper();
        synchronized (LOCK) {
            int v = version;
            for (Looper l : new ArrayList<>(visible.keySet())) {
                if (l == mine) visible.put(l, v);
                new Handler(l).post(() -> {
                    synchronized (LOCK) { visible.merge(l, v, Math::max); }
                    deliver(l);
                });
            }
        }
    }

    // ---- change listeners -----------------------------------------------------------------------

    private static final class Reg {
        final Object target, listener;
        final Handler handler;
        List<Object> last;
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>()); // since the listener was last called

        Reg(Object target, Object listener) {
            this.target = target;
            this.listener = listener;
            Looper l = Looper.myLooper();
            // A listener added on a thread without a looper is kept here with a null handler and
            // called by deliver(null), directly on the committing thread. Realm refuses such a
            // listener and throws IllegalStateException.
            handler = l == null ? null : new Handler(l);
        }
    }

    static void listen(Object target, Object listener, List<Object> now) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        synchronized (LOCK) {
            Reg r = new Reg(target, listener);
            r.last = now;
            regs.add(r);
        }
    }

    static void unlisten(Object target, Object listener) {
        synchronized (LOCK) { regs.removeIf(r -> r.target == target && (listener == null || r.listener.equals(listener))); }
    }

    static void unlistenAll(Realm realm) {
        synchronized (LOCK) { regs.removeIf(r -> r.target instanceof RealmResults && ((RealmResults<?>) r.target).realm == realm); }
    }

    /** Whether o, or an object it links to (up to four links away, as Realm watches), is in changed. */
    private static boolean reaches(Object o, Set<Object> changed, int depth, Set<Object> seen) {
        if (changed.contains(o)) return true;
        if (depth == 4 || !seen.add(o)) return false;
        for (Field f : meta(o.getClass()).fields) {
            Object v = get(f, o);
            if (v instanceof RealmModel && reaches(v, changed, depth + 1, seen)) return true;
            if (v instanceof RealmList)
                for (Object e : (RealmList<?>) v)
                    if (e instanceof RealmModel && reaches(e, changed, depth + 1, seen)) return true;
        }
        return false;
    }

    private static boolean reaches(Object o, Set<Object> changed) {
        return reaches(o, changed, 0, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    /** After a commit: notes what changed for each listener, and calls those of no looper thread. */
    static void dispatch(Set<Object> changed) {
        synchronized (LOCK) { for (Reg r : regs) r.changed.addAll(changed); }
        deliver(null);
    }

    /** On the looper thread (null: for the listeners of none), calls each of its listeners whose target changed
     * since their last call; a query's change set leads from the answer last told to the one the thread now sees. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void deliver(Looper looper) {
        List<Runnable> calls = new ArrayList<>();
        synchronized (LOCK) {
            for (Reg r : regs) {
                if ((r.handler == null ? null : r.handler.getLooper()) != looper) continue;
                Set<Object> changed = r.changed;
                r.changed = Collections.newSetFromMap(new IdentityHashMap<>());
                Runnable call;
                if (r.target instanceof RealmResults) {
                    RealmResults<?> res = (RealmResults<?>) r.target;
                    List<Object> now = new ArrayList<>(looper == null ? res.fresh() : res.rows()), old = r.last;
                    Map<Object, Integer> oldAt = new IdentityHashMap<>(), nowAt = new IdentityHashMap<>();
                    for (int i = 0; i < old.size(); i++) oldAt.put(old.get(i), i);
                    for (int i = 0; i < now.size(); i++) nowAt.put(now.get(i), i);
                    List<Integer> del = new ArrayList<>(), ins = new ArrayList<>(), chg = new ArrayList<>();
                    List<Object> keptOld = new ArrayList<>(), keptNow = new ArrayList<>();
                    for (int i = 0; i < old.size(); i++) if (nowAt.containsKey(old.get(i))) keptOld.add(old.get(i)); else del.add(i);
                    for (int i = 0; i < now.size(); i++) if (oldAt.containsKey(now.get(i))) keptNow.add(now.get(i)); else ins.add(i);
                    // When the kept rows change order, this stub reports every old row as deleted
                    // and every new row as inserted, and it reports no changes. Realm's change set
                    // names only the rows that moved. For example, reordering [a, b, c] to [b, a,
                    // c] gives deletions 0..2 and insertions 0..2 here.
                    if (!sameOrder(keptOld, keptNow)) { // moves are told as deletions and insertions
                        del.clear(); ins.clear();
                        for (int i = 0; i < old.size(); i++) del.add(i);
                        for (int i = 0; i < now.size(); i++) ins.add(i);
                    } else for (Object o : keptNow) if (reaches(o, changed)) chg.add(nowAt.get(o));
                    if (del.isEmpty() && ins.isEmpty() && chg.isEmpty()) continue;
                    r.last = now;
                    OrderedCollectionChangeSet set = changeSet(del, ins, chg);
                    Object l = r.listener;
                    call = () -> {
                        if (l instanceof RealmChangeListener) ((RealmChangeListener) l).onChange(res);
                        else ((OrderedRealmCollectionChangeListener) l).onChange(res, set);
                    };
                } else {
                    if (!changed.contains(r.target) && !(stored(r.target) && reaches(r.target, changed))) continue;
                    call = () -> ((RealmChangeListener) r.listener).onChange(r.target);
                }
                calls.add(() -> {
                    synchronized (LOCK) { if (!regs.contains(r)) return; }
                    call.run();
                });
            }
        }
        for (Runnable c : calls) c.run();
    }

    private static boolean sameOrder(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }

    private static OrderedCollectionChangeSet changeSet(List<Integer> del, List<Integer> ins, List<Integer> chg) {
        int[] d = del.stream().mapToInt(i -> i).toArray(), n = ins.stream().mapToInt(i -> i).toArray(),
                c = chg.stream().mapToInt(i -> i).toArray();
        return new OrderedCollectionChangeSet() {
            public int[] getDeletions() { return d; }
            public int[] getInsertions() { return n; }
            public int[] getChanges() { return c; }
        };
    }
}

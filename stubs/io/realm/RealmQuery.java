// Stand-in for Realm's RealmQuery (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): conditions on field names or dotted paths through
// links and lists (a path through a list holds when any element matches); conditions are ANDed, or() splits
// alternatives, beginGroup/endGroup bracket; sort, distinct and limit apply in the order called. The answer
// is computed from the store each time it is read.
package io.realm;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> ops = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<?> clazz, Supplier<List<Object>> source) {
        this.realm = realm;
        this.clazz = (Class<E>) clazz;
        this.source = source;
        groups.push(group());
    }

    private static List<List<Predicate<Object>>> group() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private static Predicate<Object> of(List<List<Predicate<Object>>> g) {
        return o -> g.stream().anyMatch(and -> and.stream().allMatch(p -> p.test(o)));
    }

    private RealmQuery<E> match(Predicate<Object> p) {
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    private static List<Object> values(Object row, String field) {
        List<Object> out = new ArrayList<>();
        Store.values(row, field.split("\\."), 0, out);
        return out;
    }

    private static Object first(Object row, String field) {
        List<Object> l = values(row, field);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Holds when any value at the path (a list's elements taken one by one) passes the test. */
    private RealmQuery<E> any(String field, Predicate<Object> test) {
        return match(row -> {
            for (Object v : values(row, field)) {
                if (v instanceof Collection) { for (Object e : (Collection<?>) v) if (test.test(e)) return true; }
                else if (test.test(v)) return true;
            }
            return false;
        });
    }

    static boolean eq(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            Object x = Store.key(a), y = Store.key(b);
            return x instanceof Long && y instanceof Long ? Long.compare((Long) x, (Long) y)
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /**
     * Case.INSENSITIVE here lowercases every letter with the root locale, whereas Realm folds case
     * only for Latin-1 and Latin Extended-A characters, so a non-Latin letter can match here where
     * Realm would not.
     */
    private static String low(Object s, Case c) {
        return s == null ? null : c == Case.INSENSITIVE ? s.toString().toLowerCase(Locale.ROOT) : s.toString();
    }

    public RealmQuery<E> equalTo(String field, Object value) { return any(field, v -> eq(v, value)); }

    public RealmQuery<E> equalTo(String field, String value, Case c) {
        return any(field, v -> Objects.equals(low(v, c), low(value, c)));
    }

    public RealmQuery<E> notEqualTo(String field, Object value) { return any(field, v -> !eq(v, value)); }

    public RealmQuery<E> notEqualTo(String field, String value, Case c) {
        return any(field, v -> !Objects.equals(low(v, c), low(value, c)));
    }

    public RealmQuery<E> in(String field, Object[] values) {
        return any(field, v -> Arrays.stream(values).anyMatch(x -> eq(v, x)));
    }

    public RealmQuery<E> in(String field, String[] values, Case c) {
        return any(field, v -> Arrays.stream(values).anyMatch(x -> Objects.equals(low(v, c), low(x, c))));
    }

    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }

    public RealmQuery<E> contains(String field, String value, Case c) {
        return any(field, v -> v != null && low(v, c).contains(low(value, c)));
    }

    public RealmQuery<E> beginsWith(String field, String value) { return beginsWith(field, value, Case.SENSITIVE); }

    public RealmQuery<E> beginsWith(String field, String value, Case c) {
        return any(field, v -> v != null && low(v, c).startsWith(low(value, c)));
    }

    public RealmQuery<E> greaterThan(String field, Object value) { return any(field, v -> v != null && compare(v, value) > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) { return any(field, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> lessThan(String field, Object value) { return any(field, v -> v != null && compare(v, value) < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) { return any(field, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> isNotNull(String field) { return match(row -> values(row, field).stream().anyMatch(Objects::nonNull)); }

    private static boolean empty(Object v) {
        return v instanceof Collection ? ((Collection<?>) v).isEmpty() : v instanceof String && ((String) v).isEmpty();
    }

    public RealmQuery<E> isEmpty(String field) { return match(row -> values(row, field).stream().anyMatch(RealmQuery::empty)); }

    public RealmQuery<E> isNotEmpty(String field) {
        return match(row -> values(row, field).stream().anyMatch(v -> v != null && !empty(v)));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        return match(of(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field) { return sort(new String[]{field}, new Sort[]{Sort.ASCENDING}); }

    public RealmQuery<E> sort(String field, Sort sort) { return sort(new String[]{field}, new Sort[]{sort}); }

    public RealmQuery<E> sort(String[] fields, Sort[] sorts) {
        if (fields.length != sorts.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        Comparator<Object> c = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String f = fields[i];
            Comparator<Object> by = (a, b) -> compare(first(a, f), first(b, f));
            c = c.thenComparing(sorts[i] == Sort.DESCENDING ? by.reversed() : by);
        }
        Comparator<Object> order = c;
        ops.add(l -> { l.sort(order); return l; });
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        ops.add(l -> {
            List<Object> out = new ArrayList<>(), seen = new ArrayList<>();
            for (Object o : l) {
                Object v = first(o, field);
                if (seen.stream().noneMatch(s -> eq(s, v))) { seen.add(v); out.add(o); }
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only limits >= 1 are allowed.");
        ops.add(l -> new ArrayList<>(l.subList(0, (int) Math.min(limit, l.size()))));
        return this;
    }

    /** The query as it stands, frozen: later calls on this RealmQuery don't change it. */
    Supplier<List<Object>> compile() {
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup()");
        List<List<Predicate<Object>>> g = new ArrayList<>();
        for (List<Predicate<Object>> and : groups.peek()) g.add(new ArrayList<>(and));
        Predicate<Object> p = of(g);
        List<UnaryOperator<List<Object>>> steps = new ArrayList<>(ops);
        return () -> {
            synchronized (Store.LOCK) {
                List<Object> l = new ArrayList<>();
                for (Object o : source.get()) if (p.test(o)) l.add(o);
                for (UnaryOperator<List<Object>> s : steps) l = s.apply(l);
                return l;
            }
        };
    }

    public RealmResults<E> findAll() { return new RealmResults<>(realm, compile()); }

    /** Runs at once here, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() { return findAll(); }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> l = compile().get();
        return l.isEmpty() ? null : (E) l.get(0);
    }

    /** The first match, or, as Realm gives, a loaded object that is not valid when nothing matches. */
    public E findFirstAsync() {
        E e = findFirst();
        if (e != null) return e;
        e = Store.newInstance(clazz);
        if (e instanceof RealmObject) ((RealmObject) e).state = RealmObject.EMPTY;
        return e;
    }

    public long count() { return compile().get().size(); }

    public Number max(String field) {
        Object m = null;
        for (Object o : compile().get()) for (Object v : values(o, field)) if (v != null && (m == null || compare(v, m) > 0)) m = v;
        return (Number) m;
    }
}

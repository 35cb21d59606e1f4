// Stand-in for Firebase Realtime Database: an in-memory tree of nested maps that holds no data
// until something (a test) writes it with DatabaseReference.setValue. Value listeners get the
// data at their path on the main looper: when added (if there is data there, as an offline
// client with a cache would) and after each write at, above or below their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Pair<String, ValueEventListener>> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A path is "" for the root, else "/a/b". */
    static String join(String path, String child) {
        StringBuilder sb = new StringBuilder(path);
        for (String s : child.split("/")) if (!s.isEmpty()) sb.append('/').append(s);
        return sb.toString();
    }

    /** Maps (and lists, keyed "0", "1", ... as the database stores them) become fresh maps. */
    static Object copy(Object value) {
        if (value instanceof List) {
            Map<String, Object> m = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) m.put(String.valueOf(i), copy(list.get(i)));
            return m;
        }
        if (value instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) m.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return m;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private Object get(String path) {
        Object node = root;
        for (String s : path.split("/")) if (!s.isEmpty()) node = node instanceof Map ? ((Map<String, Object>) node).get(s) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    void put(String path, Object value) {
        List<Pair<String, ValueEventListener>> notify = new ArrayList<>();
        synchronized (this) {
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) copy(value));
            } else {
                String[] keys = path.substring(1).split("/");
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object next = node.get(keys[i]);
                    if (!(next instanceof Map)) node.put(keys[i], next = new LinkedHashMap<String, Object>());
                    node = (Map<String, Object>) next;
                }
                if (value == null) node.remove(keys[keys.length - 1]);
                else node.put(keys[keys.length - 1], copy(value));
            }
            for (Pair<String, ValueEventListener> l : listeners) {
                if ((path + "/").startsWith(l.first + "/") || (l.first + "/").startsWith(path + "/")) notify.add(l);
            }
        }
        for (Pair<String, ValueEventListener> l : notify) deliver(l.first, l.second);
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.add(new Pair<>(path, listener));
        if (get(path) != null) deliver(path, listener);
    }

    private void deliver(String path, ValueEventListener listener) {
        main.post(() -> {
            Object value;
            synchronized (this) {
                value = copy(get(path));
            }
            listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), value));
        });
    }
}

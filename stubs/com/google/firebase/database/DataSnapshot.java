// Stand-in for Firebase Realtime Database's DataSnapshot: the key and value (nested maps for
// inner nodes) at one path of the in-memory FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        Object v = value;
        String k = key;
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
            k = s;
        }
        return new DataSnapshot(k, v);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return children;
    }

    /** Numbers are converted to the asked type (int, long, double), as the database does. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        Object v = value;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == int.class || type == Integer.class) v = n.intValue();
            else if (type == long.class || type == Long.class) v = n.longValue();
            else if (type == double.class || type == Double.class) v = n.doubleValue();
        }
        return (T) v;
    }
}

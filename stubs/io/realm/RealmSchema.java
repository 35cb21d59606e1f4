// Stand-in for Realm's RealmSchema (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): the classes of a DynamicRealm by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public boolean contains(String className) { return classes.containsKey(className); }

    public RealmObjectSchema create(String className) {
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }
}

// Stand-in for Realm's RealmObjectSchema (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): one class of a migration's schema, its
// fields by name with their type, and its primary key.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) { this.className = className; }

    private RealmObjectSchema put(String field, String type) {
        if (fields.containsKey(field)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + field);
        fields.put(field, type);
        return this;
    }

    public RealmObjectSchema addField(String field, Class<?> type, FieldAttribute... attributes) {
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
            primaryKey = field;
        }
        return put(field, type.getName());
    }

    public RealmObjectSchema addRealmListField(String field, Class<?> type) { return put(field, "RealmList<" + type.getName() + ">"); }
}

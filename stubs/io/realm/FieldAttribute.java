// Stand-in for Realm's FieldAttribute (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): attributes of a field added by a migration.
package io.realm;

public enum FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }

// Stand-in for Realm's DynamicRealm (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): what a RealmMigration is handed. The in-memory store
// starts empty in each process, so, as for a new Realm file, no migration runs; this holds a schema that
// records the changes a migration makes.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() { return schema; }
}

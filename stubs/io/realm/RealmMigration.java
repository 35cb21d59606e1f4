// Stand-in for Realm's RealmMigration (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): called to bring an older store to the
// configured schema version.
package io.realm;

public interface RealmMigration { void migrate(DynamicRealm realm, long oldVersion, long newVersion); }

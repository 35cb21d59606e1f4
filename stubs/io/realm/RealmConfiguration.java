// Stand-in for Realm's RealmConfiguration (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): the settings of a Realm. The in-memory store
// starts empty in each process, so, as Realm does for a new file, it never runs the migration and has
// nothing to compact.
package io.realm;

public class RealmConfiguration {
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public long getSchemaVersion() { return schemaVersion; }

    public RealmMigration getMigration() { return migration; }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() { Realm.checkInit(); }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        /** No stored schema outlives the process here, so no migration is ever needed. */
        public Builder deleteRealmIfMigrationNeeded() { return this; }

        /** The store is in memory: nothing to compact. */
        public Builder compactOnLaunch() { return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}

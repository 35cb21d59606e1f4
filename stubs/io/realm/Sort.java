// Stand-in for Realm's Sort (Realm can't run here: its native library needs Android's own libraries and its
// models need a Gradle-only bytecode plugin): sort order of a query.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }

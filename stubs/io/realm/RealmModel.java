// Stand-in for Realm's RealmModel (Realm can't run here: its native library needs Android's own libraries
// and its models need a Gradle-only bytecode plugin): the marker of model classes.
package io.realm;

public interface RealmModel {}

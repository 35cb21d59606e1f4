// Stand-in for Realm's Case (Realm can't run here: its native library needs Android's own libraries and its
// models need a Gradle-only bytecode plugin): case sensitivity of string conditions.
package io.realm;

public enum Case { SENSITIVE, INSENSITIVE }

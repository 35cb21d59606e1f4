// Stand-in for Realm's RealmChangeListener (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): called after a commit that changed the
// results or object it was added to.
package io.realm;

public interface RealmChangeListener<T> { void onChange(T t); }

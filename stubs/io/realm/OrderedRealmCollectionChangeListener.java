// Stand-in for Realm's OrderedRealmCollectionChangeListener (Realm can't run here: its native library needs
// Android's own libraries and its models need a Gradle-only bytecode plugin): called after a commit that
// changed the collection, with what changed.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> { void onChange(T t, OrderedCollectionChangeSet changeSet); }

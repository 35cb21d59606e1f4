// Stand-in for Realm's OrderedRealmCollection (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): an ordered collection of models
// (RealmResults, RealmList).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {}

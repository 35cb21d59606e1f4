// Stand-in for Realm's OrderedCollectionChangeSet (Realm can't run here: its native library needs Android's
// own libraries and its models need a Gradle-only bytecode plugin): indices that a commit deleted (old
// positions), inserted and changed (new positions).
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();
    int[] getInsertions();
    int[] getChanges();
}

// Stand-in for Realm's @Index annotation (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin): a marker; the in-memory store scans, so it
// keeps no index.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface Index {}

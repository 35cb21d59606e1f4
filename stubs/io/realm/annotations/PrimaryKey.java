// Stand-in for Realm's @PrimaryKey annotation (Realm can't run here: its native library needs Android's own
// libraries and its models need a Gradle-only bytecode plugin); read by the in-memory store through
// reflection.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface PrimaryKey {}

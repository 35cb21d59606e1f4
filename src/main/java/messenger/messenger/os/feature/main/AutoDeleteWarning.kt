/*
 * Sums the map's counts and awaits the warning dialog's answer; an empty map gives 0.
 */
package messenger.messenger.os.feature.main

private suspend fun MainActivity.confirmAutoDelete(counts: Map<Long, Int>): Boolean =
    showAutoDeleteWarningDialog(counts.values.sum())

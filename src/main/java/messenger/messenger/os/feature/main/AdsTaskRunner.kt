/*
 * Wraps a stored function so it can be run later as a callback.
 */
package messenger.messenger.os.feature.main

private class AdsTaskRunner(private val task: () -> Unit) : () -> Unit {
    override fun invoke() = task()
}

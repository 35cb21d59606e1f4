/*
 * Holds a function and calls it unchanged each time it is invoked.
 */
package messenger.messenger.os.feature.main

private class ListenerTaskRunnerTwo(private val task: () -> Unit) : () -> Unit {
    override fun invoke() = task()
}

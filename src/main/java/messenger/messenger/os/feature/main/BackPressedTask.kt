/*
 * Wraps a no-argument callback as a function object and invokes it unchanged.
 */
package messenger.messenger.os.feature.main

class BackPressedTask(private val task: () -> Unit) : () -> Unit {
    override fun invoke() {
        task.invoke()
    }
}

/*
 * Hands a ConversationOpener for the id to showIapAvailableAndDoTaskAfterIap as its task argument.
 */
package messenger.messenger.os.feature.main

private class IapConversationTask(private val activity: MainActivity, private val id: Long) : () -> Unit {
    override fun invoke() = activity.showIapAvailableAndDoTaskAfterIap(ConversationOpener(activity, id))
}

/*
 * Opens the conversation for the stored id when it is invoked.
 */
package messenger.messenger.os.feature.main

internal class ConversationOpener(private val activity: MainActivity, private val id: Long) : () -> Unit {
    override fun invoke() = activity.navigator.showConversation(id)
}

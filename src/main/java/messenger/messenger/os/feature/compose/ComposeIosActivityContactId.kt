/*
 * Joins the conversation's recipient addresses into one string and asks the activity for the
 * contact ID that matches it.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosActivityContactId(private val activity: ComposeIosActivity, private val state: ComposeIosState): Function0<String?> {
    override fun invoke() : String? {
        // A missing conversation or recipient list falls back to an empty string.
        val recipientsNumber = state.conversation?.recipients?.joinToString(transform = ComposeIosActivityRecipientAddress) ?: ""
        return activity.getContactIDFromNumber(recipientsNumber)
    }
}

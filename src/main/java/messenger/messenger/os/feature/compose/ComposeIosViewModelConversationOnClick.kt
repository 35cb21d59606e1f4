/*
 * Combiner that discards the click's Unit value and passes through the conversation it is paired
 * with, unchanged.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Conversation
import io.reactivex.functions.BiFunction

class ComposeIosViewModelConversationOnClick : BiFunction<Unit, Conversation, Conversation> {
    override fun apply(t: Unit, u: Conversation): Conversation {
            return u
        }
}

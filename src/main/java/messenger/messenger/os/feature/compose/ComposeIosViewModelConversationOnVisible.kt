/*
 * Combiner that drops the Boolean visibility value and returns the paired conversation unchanged,
 * whatever the flag is.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Conversation
import io.reactivex.functions.BiFunction

class ComposeIosViewModelConversationOnVisible : BiFunction<Boolean, Conversation, Conversation> {
    override fun apply(t: Boolean, u: Conversation): Conversation {
            return u
        }
}

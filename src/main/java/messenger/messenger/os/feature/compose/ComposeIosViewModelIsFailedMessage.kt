/*
 * Predicate that reports whether a message is marked as failed, for use in filters.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Message

internal object ComposeIosViewModelIsFailedMessage : (Message) -> Boolean {
            override fun invoke(it: Message): Boolean {
                return it.isFailedMessage
            }
        }

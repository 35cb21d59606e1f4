/*
 * Resolves a message id to its message through the repository, with a non-null result type for
 * callers expecting the message.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Message
import com.moez.QKSMS.repository.MessageRepository

internal class ComposeIosViewModelGetMessage(private val repository: MessageRepository) : (Long) -> Message {
            override fun invoke(it: Long): Message {
                return repository.getMessage(it)
            }
        }

/*
 * Resolves a message id through the repository with a nullable result type, so callers have to
 * handle an id that has no message.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Message
import com.moez.QKSMS.repository.MessageRepository

internal class ComposeIosViewModelGetMessageOrNull(private val repository: MessageRepository) : (Long) -> Message? {
                override fun invoke(it: Long): Message? {
                    return repository.getMessage(it)
                }
            }

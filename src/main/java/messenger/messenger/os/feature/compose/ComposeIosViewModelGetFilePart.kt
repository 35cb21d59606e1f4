/*
 * Resolves an MMS part id to its part through the message repository, so a stream of ids can map
 * to parts.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.repository.MessageRepository

internal class ComposeIosViewModelGetFilePart(private val repository: MessageRepository) : (Long) -> MmsPart {
        override fun invoke(partId: Long): MmsPart {
            return repository.getPart(partId)
        }
    }

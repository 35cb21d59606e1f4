/*
 * Selects MMS parts that are image, video or audio; for every part it gives the exact opposite of
 * the file-part check beside it.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.extensions.isAudio
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.MmsPart

internal object ComposeIosViewModelIsMediaPart : (MmsPart) -> Boolean {
        override fun invoke(part: MmsPart): Boolean {
            return part.isImage() || part.isVideo() || part.isAudio()
        }
    }

package messenger.messenger.os.feature.compose

import com.moez.QKSMS.extensions.isAudio
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.MmsPart

internal object ComposeIosViewModelIsFilePart : (MmsPart) -> Boolean {
        override fun invoke(part: MmsPart): Boolean {
            // True for any part that is neither image, video nor audio (those go to the media viewer).
            return !part.isImage() && !part.isVideo() && !part.isAudio()
        }
    }

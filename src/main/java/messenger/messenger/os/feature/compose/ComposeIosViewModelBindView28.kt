package messenger.messenger.os.feature.compose

import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.MmsPart

internal object ComposeIosViewModelBindView28 : (MmsPart) -> Boolean {
        override fun invoke(part: MmsPart): Boolean {
            // True for any part that is neither image nor video, so audio passes too.
            return !part.isImage() && !part.isVideo()
        }
    }

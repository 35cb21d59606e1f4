/*
 * Binds image and video parts into a preview card. The bubble shape follows the grouping flags, a
 * tap on the card emits the part id through clicks, and the thumbnail loads from the part's uri,
 * with the video mark shown only for videos.
 */
package messenger.messenger.os.feature.compose.part

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.feature.compose.BubbleUtils

/** Binds a picture or video part: its thumbnail (a video with its mark); a tap emits [clicks]. */
class MediaBinder(colors: Colors) : PartBinder() {

    override val partLayoutIn = R.layout.mms_preview_list_item_in
    override val partLayoutOut = R.layout.mms_preview_list_item_out
    override var theme = colors.theme()

    /**
     * Since the message adapter asks this binder before the file binder, images and videos never
     * reach the generic file card.
     */
    override fun canBindPart(part: MmsPart): Boolean = part.isImage() || part.isVideo()

    override fun <VB : ViewBinding> bindPart(holder: QkViewHolder<VB>, part: MmsPart, message: Message,
                                             canGroupWithPrevious: Boolean, canGroupWithNext: Boolean, position: Int) {
        val root = holder.binding.root
        val card = root.findViewById<MaterialCardView>(R.id.cardFile)
        BubbleUtils.getBubble(false, canGroupWithPrevious, canGroupWithNext, message.isMe, card)
        card.setOnClickListener { clicks.onNext(part.id) }
        root.findViewById<View>(R.id.video).isVisible = part.isVideo()
        // A new load into the recycled thumbnail replaces whatever request the row had before.
        Glide.with(root).load(part.getUri()).into(root.findViewById<ImageView>(R.id.thumbnail))
    }
}

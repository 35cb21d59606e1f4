package messenger.messenger.os.feature.compose

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.moez.QKSMS.model.Message
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import messenger.messenger.os.R

/**
 * Bubble grouping and corner-shape rules for the conversation list.
 */
object BubbleUtils {

    /**
     * Returns true if the current message can be grouped with the other message to present a more condensed view.
     *
     * @param message should be the current message being processed
     * @param other should be the message next to the current one
     */
    fun canGroup(message: Message, other: Message?): Boolean = other?.let {
        // abs makes argument order irrelevant. toMinutes truncates: 9 min 59 s gives 9 and groups,
        // but exactly 10 min does not. A null neighbour never groups.
        val timeDifference = TimeUnit.MILLISECONDS.toMinutes(abs(message.date - it.date))

        // If the messages are from different people then they obviously won't be grouped
        // If the messages were sent outside of the threshold then we should show the avatar and status
        message.compareSender(it)
                && timeDifference < 10
    } ?: false

    /**
     * Update the corner radius depending on position within a group and on the sender
     */
    fun getBubble(
        emojiOnly: Boolean,
        canGroupWithPrevious: Boolean,
        canGroupWithNext: Boolean,
        isMe: Boolean,
        cardView: MaterialCardView
    ) {
        // All four corner values equal this one dimension. The cases differ only in which corners
        // get it and which get 0.
        val rounding = cardView.context.resources.getDimension(R.dimen._15sdp)
        val topRounding = rounding
        val endRounding = rounding
        val bottomRounding = rounding
        val startRounding = rounding

        // Emoji-only messages always get all corners rounded
        if (emojiOnly) {
            // Checked first, so the grouping flags are ignored for emoji-only bubbles. Every
            // branch sets all four corners, so a reused card never keeps corners from an earlier
            // bind.
            cardView.shapeAppearanceModel = cardView.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                .setTopRightCorner(CornerFamily.ROUNDED, startRounding)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRounding)
                .build()
        }

        // Grouped only with the next message: flatten the bottom corner on the sender's side
        else if (!canGroupWithPrevious && canGroupWithNext) {
            // When isMe, the bottom-right corner is flattened. Otherwise the bottom-left one is.
            if (isMe) {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopRightCorner(CornerFamily.ROUNDED, endRounding)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                    .setBottomRightCornerSize(0f)
                    .build()
            } else {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopRightCorner(CornerFamily.ROUNDED, endRounding)
                    .setBottomLeftCornerSize(0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, bottomRounding)
                    .build()
            }
        }

        // Grouped on both sides: flatten the top and bottom corners on the sender's side
        else if (canGroupWithPrevious && canGroupWithNext) {
            // When isMe, both right corners are flattened. Otherwise both left corners are.
            if (isMe) {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopRightCornerSize(0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                    .setBottomRightCornerSize(0f)
                    .build()
            } else {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopLeftCornerSize(0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, bottomRounding)
                    .setBottomLeftCornerSize(0f)
                    .build()
            }
        }

        // Grouped only with the previous message: flatten the top corner on the sender's side
        else if (canGroupWithPrevious && !canGroupWithNext) {
            // When isMe, the top-right corner is flattened. Otherwise the top-left one is.
            if (isMe) {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopRightCornerSize(0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                    .setBottomRightCorner(CornerFamily.ROUNDED, bottomRounding)
                    .build()
            } else {
                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, topRounding)
                    .setTopLeftCornerSize(0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                    .setBottomRightCorner(CornerFamily.ROUNDED, bottomRounding)
                    .build()
            }
        }

        // If the messages cannot be grouped, then round all corners
        else {
            // Reached only when neither grouping flag is set.
            cardView.shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topRounding)
                .setTopRightCorner(CornerFamily.ROUNDED, endRounding)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRounding)
                .setBottomRightCorner(CornerFamily.ROUNDED, startRounding)
                .build()
        }
    }

}

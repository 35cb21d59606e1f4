/*
 * Adds an equal inset on all four sides of media cells only, choosing per child from the adapter's
 * view type.
 */
package messenger.messenger.os.feature.conversationinfo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the media cells of [adapter]'s grid by 2dp; other rows keep no spacing. */
class GridSpacingItemDecoration(private val adapter: ConversationInfoAdapter, context: Context) : RecyclerView.ItemDecoration() {

    /**
     * One dp in pixels, truncated, so a density of 2.75 gives 2 px; each cell gets it on every
     * side, so neighbouring cells sit twice that apart.
     */
    private val spacing = context.resources.displayMetrics.density.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and keeps zero offsets.
        if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == 2) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}

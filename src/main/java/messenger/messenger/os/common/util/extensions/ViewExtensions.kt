package messenger.messenger.os.common.util.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Keeps the list at its start when items arrive there: the top for a normal list, the bottom for a
 * list stacked from the end. A list scrolled away from its start stays where it is.
 */
fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (layoutManager.stackFromEnd) {
                val last = layoutManager.findLastVisibleItemPosition()
                if (positionStart > 0 && positionStart + itemCount >= this@autoScrollToStart.itemCount
                        && (last == RecyclerView.NO_POSITION || last >= positionStart - 1)) {
                    recyclerView.scrollToPosition(positionStart + itemCount - 1)
                }
            } else if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() <= 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    })
}

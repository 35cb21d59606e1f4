/*
 * Keeps a list that callers replace whole; subclasses build and bind rows from it.
 */
package messenger.messenger.os.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over a plain list of items. */
abstract class QkAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<QkViewHolder<VB>>() {

    private var items: List<T> = listOf()
    val data: List<T> get() = items

    fun setData(data: List<T>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Null for a position outside the list, e.g. 3 in a list of 3.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}

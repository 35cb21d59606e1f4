/*
 * Tracks a Realm collection and whether a RecyclerView holds this adapter. The change listener is
 * registered only while attached, so updateData and the attach callbacks move it between
 * collections. Each commit arrives in onChange, which turns Realm's change set into row
 * notifications and refreshes the empty view. Row lookups read nothing from a collection that is
 * no longer valid.
 */
package messenger.messenger.os.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * A list adapter over a live Realm collection: while attached to a list it follows each commit that
 * changes the collection. [emptyView] shows when the collection is empty. Rows can be selected by
 * id; [selectionChanges] emits each new selection.
 */
abstract class QkRealmAdapter<T : RealmModel, VB : ViewBinding> : RecyclerView.Adapter<QkViewHolder<VB>>() {

    private var items: OrderedRealmCollection<T>? = null
    val data: OrderedRealmCollection<T>? get() = items
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView; decides whether
     * updateData moves the listener.
     */
    private var attached = false

    var emptyView: View? = null
        set(value) {
            field = value
            updateEmptyView()
        }

    var selection = listOf<Long>()
        private set
    /**
     * Starts with the empty list, and as a BehaviorSubject hands the latest selection to each new
     * subscriber.
     */
    val selectionChanges: Subject<List<Long>> = BehaviorSubject.createDefault(listOf())

    private val listener = OrderedRealmCollectionChangeListener<RealmResults<T>> { _, changes -> onChange(changes) }

    fun updateData(data: OrderedRealmCollection<T>?) {
        if (attached) (items as? RealmResults<T>)?.removeChangeListener(listener)
        items = data
        if (attached) (data as? RealmResults<T>)?.addChangeListener(listener)
        notifyDataSetChanged()
        updateEmptyView()
    }

    fun getItem(position: Int): T? = items?.takeIf { it.isValid }?.getOrNull(position)

    override fun getItemCount(): Int = items?.takeIf { it.isValid }?.size ?: 0

    /** Selects the row with [id], or deselects it; true when it ends up selected. */
    protected fun toggleSelection(id: Long): Boolean {
        val selected = id !in selection
        // E.g. selection [5] and id 7 gives [5, 7] and true; then id 5 gives [7] and false.
        selection = if (selected) selection + id else selection - id
        selectionChanges.onNext(selection)
        return selected
    }

    protected fun isSelected(id: Long): Boolean = id in selection

    fun clearSelection() {
        selection = listOf()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attached = true
        (items as? RealmResults<T>)?.addChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attached = false
        (items as? RealmResults<T>)?.removeChangeListener(listener)
    }

    private fun onChange(changes: OrderedCollectionChangeSet?) {
        if (changes == null) {
            notifyDataSetChanged()
        } else {
            // Deletions go from the highest index down, so removing one row never shifts another
            // still to be removed: [1, 3] notifies 3, then 1.
            changes.deletions.sortedDescending().forEach(::notifyItemRemoved)
            changes.insertions.sorted().forEach(::notifyItemInserted)
            changes.changes.forEach(::notifyItemChanged)
        }
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // An invalid or missing collection hides the empty view, as does a non-empty one.
        emptyView?.visibility = if (items?.isValid == true && items?.isEmpty() == true) View.VISIBLE else View.GONE
    }
}

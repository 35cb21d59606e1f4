/*
 * Shows a list of titled choices in an AlertDialog and reports the picked value through a subject.
 * The adapter turns a string array into rows whose values are their indexes and marks one row as
 * selected. A tap emits the row's value on menuItemClicks, and the dialog's own subscription
 * dismisses it on each emission. Calling show again replaces the stored dialog.
 */
package messenger.messenger.os.common

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.databinding.MenuListItemBinding

/**
 * A single-choice list dialog. Picking a row emits its value on adapter.menuItemClicks and closes
 * the dialog.
 */
class QkDialog(private val context: Context) {

    val adapter = MenuItemAdapter(context)
    private var dialog: AlertDialog? = null

    init {
        // dialog is null until show runs, so a click before then only reaches other subscribers.
        adapter.menuItemClicks.subscribe { dialog?.dismiss() }
    }

    fun show(activity: Activity) {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@QkDialog.adapter
        }
        dialog = AlertDialog.Builder(activity).setView(list).show()
    }

    class MenuItemAdapter(private val context: Context) : QkAdapter<MenuItem, MenuListItemBinding>() {

        val menuItemClicks: Subject<Int> = PublishSubject.create()
        private var selectedItem: Int? = null

        /** Rows from a string array; each row's value is its index. */
        fun setData(@ArrayRes titles: Int) {
            setData(context.resources.getStringArray(titles).mapIndexed { index, title -> MenuItem(title, index) })
        }

        /** Marks the row whose value is [value]. */
        fun setSelectedItem(value: Int?) {
            selectedItem = value
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<MenuListItemBinding> {
            return QkViewHolder(parent, MenuListItemBinding::inflate).apply {
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, not at creation, so a recycled holder
                    // emits the row it shows now; a position for which getItem returns null emits
                    // nothing.
                    getItem(adapterPosition)?.let { menuItemClicks.onNext(it.actionId) }
                }
            }
        }

        override fun onBindViewHolder(holder: QkViewHolder<MenuListItemBinding>, position: Int) {
            val item = getItem(position) ?: return
            holder.binding.title.text = item.title
            // INVISIBLE keeps the check's space in the row; a null selection matches no row.
            holder.binding.check.visibility = if (item.actionId == selectedItem) android.view.View.VISIBLE else android.view.View.INVISIBLE
        }
    }
}

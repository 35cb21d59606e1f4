/*
 * Holds the latest list from a reactive source and counts and looks up rows in it; subclasses
 * build and bind the rows.
 */
package messenger.messenger.os.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** A list adapter whose items come from [flowable]: each list it emits replaces the shown one. */
abstract class FlowableAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<QkViewHolder<VB>>() {

    private var data: List<T> = listOf()
    private var disposable: Disposable? = null

    var flowable: Flowable<List<T>>? = null
        set(value) {
            field = value
            // Dropping the old subscription first means only the newest source can replace data;
            // setting null stops updates but keeps the last list.
            disposable?.dispose()
            disposable = value?.observeOn(AndroidSchedulers.mainThread())?.subscribe { list ->
                data = list
                notifyDataSetChanged()
            }
        }

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size
}

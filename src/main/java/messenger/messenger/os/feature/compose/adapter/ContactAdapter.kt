/*
 * Shows a filterable list of contacts and publishes the tapped one on contactClicks. setData keeps
 * a private copy of the full list in data, while dataFilter holds what is actually shown.
 * filterName, filterNumber and reset each rebuild dataFilter from data and then redraw the whole
 * list. Binding and the item count both read only dataFilter, so the rows and their number always
 * come from the same list.
 */
package messenger.messenger.os.feature.compose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.ArrayList
import java.util.Locale
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.ItemContact2Binding

class ContactAdapter(private val context: Context, private val colors: Colors) : RecyclerView.Adapter<QkViewHolder<ItemContact2Binding>>() {
    /**
     * Holds the full list, and only setData changes it.
     */
    internal val data = mutableListOf<Contact>()
    /**
     * Holds the displayed subset, which each filter replaces with a new list rather than mutating
     * it.
     */
    internal var dataFilter = listOf<Contact>()
    val contactClicks: Subject<Contact> = PublishSubject.create()

    fun setData(data: List<Contact>?) {
        // Skips null and the very instance already held, but a different list with equal contents
        // is still copied.
        if (data != null && this.data !== data) {
            this.data.clear()
            this.data.addAll(data)
            dataFilter = ArrayList(this.data)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterName(query: String) {
        tryOrNull {
            // Matches a case-insensitive substring of the name in the default locale, so the query
            // "an" keeps both "Anna" and "Dan".
            dataFilter = data.filter { it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        tryOrNull {
            dataFilter = ArrayList(data)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterNumber(query: String) {
        tryOrNull {
            dataFilter = mutableListOf<Contact>().apply {
                // The typed query itself is offered first as a new contact
                add(Contact(name = query))
                // Only each contact's first number is tested, and a contact with no numbers tests
                // as an empty string, which matches only an empty query. For "555", the query row
                // sits at position 0, followed by the contacts whose first number contains 555.
                addAll(data.filter { (it.numbers.firstOrNull()?.address?.lowercase(Locale.getDefault()) ?: "").contains(query.lowercase(Locale.getDefault())) })
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ItemContact2Binding> {
        return QkViewHolder(parent, ItemContact2Binding::inflate)
    }

    override fun onBindViewHolder(holder: QkViewHolder<ItemContact2Binding>, position: Int) {
        tryOrNull {
            val contact = dataFilter[position]
            // Row 0 gets a top margin and every other row an explicit zero margin, because a
            // recycled holder keeps the layout params from its earlier position.
            if (position == 0) {
                val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(0,
                        context.resources.getDimension(R.dimen._10sdp).toInt(), 0, 0)
                holder.binding.container.layoutParams = param
            } else {
                val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(0, 0, 0, 0)
                holder.binding.container.layoutParams = param
            }
            // Exactly one of the photo and the placeholder avatar is visible, chosen by whether
            // photoUri is set.
            holder.binding.avatar.visibility = if (contact.photoUri != null) View.VISIBLE else View.GONE
            holder.binding.avatarUser.visibility = if (contact.photoUri == null) View.VISIBLE else View.GONE
            contact.photoUri?.apply {
                Glide.with(context)
                        .load(this)
                        .thumbnail(1.0f)
                        .into(holder.binding.avatar)
            }

            holder.binding.apply {
                textName.text = contact.name
                // Hides the number line for a contact with no numbers, such as the query row that
                // filterNumber adds.
                textNumber.visibility = if (contact.numbers.firstOrNull() == null) View.GONE else View.VISIBLE
                textNumber.text = contact.numbers.firstOrNull()?.address.orEmpty()
                // The listener captures the contact bound here, so a tap emits the row's current
                // item.
                root.setOnClickListener { contactClicks.onNext(contact) }
            }

        }
    }

    /**
     * Counts the displayed list, not the full data.
     */
    override fun getItemCount(): Int = dataFilter.size

}

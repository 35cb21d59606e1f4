/*
 * Shows a list of contacts as rows with a photo or a fallback user image plus display text, and
 * reports taps as events. QkViewHolder inflates each row through ItemContact3Binding,
 * onBindViewHolder fills it from getItem, and each tap is pushed to contactClicks for any
 * subscribers.
 */
package messenger.messenger.os.feature.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.widget.ScaleTouchListener
import messenger.messenger.os.databinding.ItemContact3Binding

class ContactAdapter(
    private val context: Context,
    private val prefs: Preferences,
    private val colors: Colors
) : QkAdapter<Contact, ItemContact3Binding>() {

    /**
     * Emits the tapped contact paired with the ic_user_1 drawable id; a PublishSubject delivers
     * only to subscribers present at the tap and replays nothing.
     */
    val contactClicks: Subject<Pair<Contact, Int>> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ItemContact3Binding> {
        return QkViewHolder(parent, ItemContact3Binding::inflate)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: QkViewHolder<ItemContact3Binding>, @SuppressLint("RecyclerView") position: Int) {
        tryOrNull(false) {
            // When no item exists at this position, binding stops here and the row keeps whatever
            // it showed before.
            val item =   getItem(position) ?: return@tryOrNull
            // Exactly one of the two image views is visible: a contact with a photoUri shows
            // avatar loaded by Glide, one without shows avatarUser.
            holder.binding.avatar.isVisible = item.photoUri != null
            holder.binding.avatarUser.isVisible = item.photoUri == null
            item.photoUri?.let { uri ->
                Glide.with(context).load(uri).thumbnail(1f).into(holder.binding.avatar)
            }
            holder.binding.textDisplay.text = item.display
            // Each bind installs a new listener that replaces the old one, so a recycled row
            // reports the contact it holds now.
            holder.binding.root.setOnTouchListener(object : ScaleTouchListener() {
                override fun onClick(v: View) {
                    contactClicks.onNext(item to R.drawable.ic_user_1)
                }
            })
        }
    }
}

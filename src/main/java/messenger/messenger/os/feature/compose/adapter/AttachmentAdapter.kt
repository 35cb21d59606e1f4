/*
 * Shows the attachments waiting to be sent in two row kinds: a contact card's name (view type 1)
 * or an image thumbnail (view type 0). getItemViewType picks the kind from the item's class, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the item to the
 * kind that binding implies, so the type check and the layout choice must stay in step. Each row's
 * cross pushes its attachment into attachmentDeleted for subscribers to act on.
 */
package messenger.messenger.os.feature.compose.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.util.tryOrNull
import ezvcard.Ezvcard
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.databinding.AttachmentContactListItemBinding
import messenger.messenger.os.databinding.AttachmentImageListItemBinding

/** The attachments waiting to be sent: a photo's thumbnail or a contact card's name; the cross removes one. */
class AttachmentAdapter(private val context: Context) : QkAdapter<Attachment, ViewBinding>() {

    val attachmentDeleted: Subject<Attachment> = PublishSubject.create()

    /**
     * Only a contact attachment gets type 1; every other attachment gets 0 and takes the image
     * layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is Attachment.Contact) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> =
            QkViewHolder(parent, if (viewType == 1) AttachmentContactListItemBinding::inflate else AttachmentImageListItemBinding::inflate)

    override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
        // getItem can yield null; such a row keeps the views it was inflated with.
        val attachment = getItem(position) ?: return
        when (val binding = holder.binding) {
            is AttachmentImageListItemBinding -> {
                Glide.with(context).load((attachment as Attachment.Image).uri).into(binding.thumbnail)
                binding.detach.setOnClickListener { attachmentDeleted.onNext(attachment) }
            }
            is AttachmentContactListItemBinding -> {
                // Shows the formatted name of the first card parsed from the vCard text. A parse
                // error, no card or a card without a formatted name all leave the name text null.
                binding.name.text = tryOrNull { Ezvcard.parse((attachment as Attachment.Contact).vCard).first()?.formattedName?.value }
                binding.detach.setOnClickListener { attachmentDeleted.onNext(attachment) }
            }
        }
    }
}

package messenger.messenger.os.feature.compose.part

import android.annotation.SuppressLint
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.moez.QKSMS.extensions.isVCard
import com.moez.QKSMS.extensions.mapNotNull
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.util.tryOrNull
import ezvcard.Ezvcard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.MmsVcardListItemInBinding
import messenger.messenger.os.databinding.MmsVcardListItemOutBinding
import messenger.messenger.os.feature.compose.BubbleUtils

/**
 * Binds vCard attachments, using separate layouts for incoming and outgoing messages.
 */
class VCardBinder(colors: Colors, private val context: Context) : PartBinder() {

    override val partLayoutIn = R.layout.mms_vcard_list_item_in
    override val partLayoutOut = R.layout.mms_vcard_list_item_out
    /**
     * The theme is read once, when the binder is constructed.
     */
    override var theme = colors.theme()

    override fun canBindPart(part: MmsPart): Boolean {
        return part.isVCard()
    }

    /**
     * The Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun <VB : ViewBinding> bindPart(holder: QkViewHolder<VB>, part: MmsPart, message: Message, canGroupWithPrevious: Boolean, canGroupWithNext: Boolean, position: Int) {
        // The binding's class tells which layout was inflated. Both branches run the same steps on
        // their own binding type.
        if (holder.binding is MmsVcardListItemOutBinding) {
            tryOrNull {
                BubbleUtils.getBubble(false, canGroupWithPrevious, canGroupWithNext, message.isMe,
                    (holder.binding as MmsVcardListItemOutBinding).cardFile)
                // Clicks emit the part id, not the parsed card.
                holder.binding.root.setOnClickListener { clicks.onNext(part.id) }

                // Parse the contact card off the main thread and show its formatted name
                tryOrNull {
                    // Opening and parsing run on the computation scheduler, and `use` closes the
                    // stream afterwards. Only the first card in the file is shown. If it has no
                    // cards, or can't be opened or parsed, nothing is shown and the name is left as
                    // it was. A card without a formatted name shows an empty string. The name is
                    // written only while the row still shows this part.
                    val name = (holder.binding as MmsVcardListItemOutBinding).name
                    name.tag = part.id
                    Observable.just(part.getUri())
                        .map(context.contentResolver::openInputStream)
                        .mapNotNull { it.use { stream -> Ezvcard.parse(stream).first() } }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ card ->
                            tryOrNull {
                                if (name.tag == part.id) name.text = card?.formattedName?.value  ?: ""
                            }
                        }, {})
                }
            }
        } else if (holder.binding is MmsVcardListItemInBinding) {
            tryOrNull {
                BubbleUtils.getBubble(false, canGroupWithPrevious, canGroupWithNext, message.isMe,
                    (holder.binding as MmsVcardListItemInBinding).cardFile)
                holder.binding.root.setOnClickListener { clicks.onNext(part.id) }

                // Parse the contact card off the main thread and show its formatted name
                tryOrNull {
                    val name = (holder.binding as MmsVcardListItemInBinding).name
                    name.tag = part.id
                    Observable.just(part.getUri())
                        .map(context.contentResolver::openInputStream)
                        .mapNotNull { it.use { stream -> Ezvcard.parse(stream).first() } }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ card ->
                            tryOrNull {
                                if (name.tag == part.id) name.text = card?.formattedName?.value  ?: ""
                            }
                        }, {})
                }
            }
        }
    }
}

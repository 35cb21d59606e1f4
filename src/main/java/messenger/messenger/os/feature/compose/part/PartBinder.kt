package messenger.messenger.os.feature.compose.part

import androidx.viewbinding.ViewBinding
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors

/** Shows one kind of MMS part in a message's bubble; [clicks] emits the id of a tapped part. */
abstract class PartBinder {

    val clicks: Subject<Long> = PublishSubject.create()

    abstract val partLayoutIn: Int
    abstract val partLayoutOut: Int
    abstract var theme: Colors.Theme

    abstract fun canBindPart(part: MmsPart): Boolean

    abstract fun <VB : ViewBinding> bindPart(holder: QkViewHolder<VB>, part: MmsPart, message: Message,
                                             canGroupWithPrevious: Boolean, canGroupWithNext: Boolean, position: Int)
}

package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.moez.QKSMS.model.Recipient
import messenger.messenger.os.databinding.GroupAvatarViewBinding

/**
 * The avatars of a conversation: the first recipient, and the second one beside it in a group.
 */
class GroupAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = GroupAvatarViewBinding.inflate(LayoutInflater.from(context), this)

    fun setRecipients(recipients: List<Recipient>) {
        binding.avatar1.setRecipient(recipients.firstOrNull())
        binding.avatar2Frame.isVisible = recipients.size > 1
        if (recipients.size > 1) binding.avatar2.setRecipient(recipients[1])
    }
}

package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.moez.QKSMS.model.Recipient
import messenger.messenger.os.databinding.GroupAvatarIosViewBinding

/**
 * The avatars of a conversation: the first recipient, and the second one beside it in a group.
 * A display name and a placeholder image, when given, apply to a single recipient.
 */
class GroupAvatarIosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = GroupAvatarIosViewBinding.inflate(LayoutInflater.from(context), this)
    private var recipients: List<Recipient> = emptyList()
    private var display: String? = null
    private var avatarRes: Int? = null

    fun setRecipients(recipients: List<Recipient>) {
        this.recipients = recipients
        updateView()
    }

    fun setDisplay(display: String?) {
        this.display = display
        updateView()
    }

    fun setAvatarRes(avatarRes: Int?) {
        this.avatarRes = avatarRes
        updateView()
    }

    private fun updateView() {
        val group = recipients.size > 1
        binding.avatar1.setRecipient(recipients.firstOrNull(), display.takeIf { !group }, avatarRes.takeIf { !group })
        binding.avatar2Frame.isVisible = group
        if (group) binding.avatar2.setRecipient(recipients[1])
    }
}

/*
 * Fills an avatar frame with one of three views, photo, initials or placeholder image, so that
 * exactly one is visible after each call. Its dependencies come from the app component when the
 * view is built.
 */
package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.util.Preferences
import messenger.messenger.os.R
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.AvatarIosViewBinding
import messenger.messenger.os.injection.getAppComponent

/**
 * A recipient's avatar: the contact photo, else the initials of the contact's name (or of
 * [display] when there is no contact), else the placeholder image ([avatarRes] if given).
 */
class AvatarIosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    lateinit var colors: Colors
    lateinit var navigator: Navigator
    lateinit var prefs: Preferences

    private val binding = AvatarIosViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Skipped in the layout editor, where the fields stay unset.
        if (!isInEditMode) getAppComponent().inject(this)
    }

    fun setRecipient(recipient: Recipient?, display: String? = null, avatarRes: Int? = null) {
        val photo = recipient?.contact?.photoUri
        // A blank contact name falls back to display: name " " with display "Ann Lee" gives "AL".
        val initials = initialsOf(recipient?.contact?.name?.takeIf { it.isNotBlank() } ?: display)
        binding.photo.isVisible = photo != null
        binding.initial.isVisible = photo == null && initials.isNotEmpty()
        binding.avatarUser.isVisible = photo == null && initials.isEmpty()
        binding.avatarUser.setImageResource(avatarRes ?: R.drawable.ic_user_1)
        binding.initial.text = initials
        // The oval's colour is the app's theme colour for every recipient.
        binding.initial.background = oval(colors.theme(recipient).theme)
        // Nothing is loaded without a photo; the photo view is then hidden, whatever image it
        // held.
        if (photo != null) Glide.with(context).load(photo).circleCrop().into(binding.photo)
    }
}

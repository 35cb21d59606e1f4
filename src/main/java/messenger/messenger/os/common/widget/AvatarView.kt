/*
 * Holds the contact photo view and an initials label for one recipient, plus the two helpers
 * shared with AvatarIosView: initialsOf for the letters and oval for the round backdrop.
 * setRecipient picks the label's backdrop: an oval in the theme colour when there are initials,
 * the placeholder drawable when there are none.
 */
package messenger.messenger.os.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Recipient
import messenger.messenger.os.R
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.AvatarViewBinding
import messenger.messenger.os.injection.getAppComponent

/**
 * A recipient's avatar: the contact photo, else the initials on the theme colour, else the
 * placeholder.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    lateinit var colors: Colors
    lateinit var navigator: Navigator

    private val binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) getAppComponent().inject(this)
    }

    fun setRecipient(recipient: Recipient?) {
        val photo = recipient?.contact?.photoUri
        // Only the contact's name counts here; a recipient with no contact gets no initials.
        val initials = initialsOf(recipient?.contact?.name)
        binding.photo.isVisible = photo != null
        binding.initial.text = initials
        if (initials.isEmpty()) binding.initial.setBackgroundResource(R.drawable.ic_user_1)
        else binding.initial.background = oval(colors.theme(recipient).theme)
        if (photo != null) Glide.with(context).load(photo).circleCrop().into(binding.photo)
    }
}

/** Initials of a name's first and last words that start with a letter; "" for none (e.g. a number). */
internal fun initialsOf(name: String?): String {
    // Splitting on single spaces leaves empty words for runs of spaces; the letter check drops
    // them, along with words like "+1".
    val words = name.orEmpty().split(' ').filter { it.firstOrNull()?.isLetter() == true }
    // "john ronald tolkien" gives "JT", and "Anna" gives "A", since a one-word name has no last
    // word.
    return listOfNotNull(words.firstOrNull(), words.drop(1).lastOrNull()).joinToString("") { it.take(1).uppercase() }
}

internal fun oval(color: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(color)
}

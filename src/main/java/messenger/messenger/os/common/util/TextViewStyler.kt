package messenger.messenger.os.common.util

import android.util.TypedValue
import android.widget.TextView
import com.moez.QKSMS.util.Preferences

/**
 * Applies the text-size preference to the app's text views: 0 small, 1 normal, 2 large,
 * 3 larger.
 */
class TextViewStyler(private val prefs: Preferences) {

    /** Scales the size that [textView] was given (in px) by the preference; call once per view. */
    fun applyTextSize(textView: TextView) {
        val scale = when (prefs.textSize.get()) {
            0 -> 0.9f
            2 -> 1.15f
            3 -> 1.3f
            else -> 1f
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * scale)
    }
}

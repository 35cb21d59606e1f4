package messenger.messenger.os.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.moez.QKSMS.util.Preferences
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.injection.getAppComponent

/**
 * A switch whose thumb and track take the theme colour when checked.
 */
class QkSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    lateinit var colors: Colors
    lateinit var prefs: Preferences

    init {
        if (!isInEditMode) {
            getAppComponent().inject(this)
            val theme = colors.theme().theme
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            thumbTintList = ColorStateList(states, intArrayOf(theme, Color.WHITE))
            trackTintList = ColorStateList(states, intArrayOf(theme, Color.LTGRAY))
        }
    }
}

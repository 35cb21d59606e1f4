package messenger.messenger.os.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import messenger.messenger.os.R
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.RadioPreferenceViewBinding
import messenger.messenger.os.injection.getAppComponent

/**
 * A settings row with a radio button in the theme colour, a title and a summary.
 */
class RadioPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    lateinit var colors: Colors

    val binding: RadioPreferenceViewBinding = RadioPreferenceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.RadioPreferenceView).run {
            binding.titleView.text = getText(R.styleable.RadioPreferenceView_android_title)
            binding.summaryView.text = getText(R.styleable.RadioPreferenceView_android_summary)
            binding.summaryView.isVisible = !binding.summaryView.text.isNullOrEmpty()
            recycle()
        }
        if (!isInEditMode) {
            getAppComponent().inject(this)
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            binding.radioButton.buttonTintList = ColorStateList(states, intArrayOf(colors.theme().theme, Color.GRAY))
        }
    }
}

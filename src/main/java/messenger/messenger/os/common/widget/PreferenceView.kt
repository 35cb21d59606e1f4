/*
 * Fills the row once, when it is inflated, from its XML attributes, and hides the parts left
 * unset; the premium mark starts hidden until setPremium turns it on.
 */
package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import messenger.messenger.os.R
import messenger.messenger.os.databinding.PreferenceView2Binding

/**
 * A settings row: icon, title, summary, a premium mark and an optional widget (android:widgetLayout).
 */
class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with this row as parent, so the layout's views are attached before init reads the
     * attributes.
     */
    val binding: PreferenceView2Binding = PreferenceView2Binding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.PreferenceView).run {
            binding.titleView.text = getText(R.styleable.PreferenceView_android_title)
            binding.summaryView.text = getText(R.styleable.PreferenceView_android_summary)
            binding.summaryView.isVisible = !binding.summaryView.text.isNullOrEmpty()
            binding.icon.setImageDrawable(getDrawable(R.styleable.PreferenceView_android_icon))
            binding.icon.isVisible = binding.icon.drawable != null
            // A value of 0 means no widget layout was given; otherwise the layout is inflated into
            // widgetFrame, where widget() finds it as child 0.
            val widget = getResourceId(R.styleable.PreferenceView_android_widgetLayout, 0)
            if (widget != 0) LayoutInflater.from(context).inflate(widget, binding.widgetFrame, true)
            // The typed array must be recycled once reading is done; the values already read stay
            // set on the views.
            recycle()
        }
        binding.premium.isVisible = false
    }

    fun setPremium(premium: Boolean) {
        binding.premium.isVisible = premium
    }

    /** The root of the inflated widget layout. */
    fun widget(): View = binding.widgetFrame.getChildAt(0)
}

/*
 * Builds equal-width tab labels from a ViewPager's adapter and recolours them whenever the pager's
 * selected page changes.
 */
package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.moez.QKSMS.repository.ConversationRepository
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.TabViewBinding
import messenger.messenger.os.injection.getAppComponent

/**
 * One tab per page of a ViewPager, titled by the adapter; tapping a tab shows its page, and the
 * current page's tab takes the theme colour.
 */
class PagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    lateinit var colors: Colors
    lateinit var conversationRepo: ConversationRepository

    init {
        // Skipped in the layout editor's preview, so there colors stays unset and setPager must
        // not be called.
        if (!isInEditMode) getAppComponent().inject(this)
    }

    fun setPager(pager: ViewPager) {
        // Clears earlier tabs so a second call doesn't stack labels.
        removeAllViews()
        val count = pager.adapter?.count ?: 0
        val tabs = (0 until count).map { position ->
            TabViewBinding.inflate(LayoutInflater.from(context), this, false).label.apply {
                text = pager.adapter?.getPageTitle(position)
                setOnClickListener { pager.currentItem = position }
                // Width 0 with weight 1 splits the row evenly: with three tabs, each takes a
                // third.
                addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }
        // The first label's original colours, kept before any tint, restore tabs that lose the
        // selection.
        val normal = tabs.firstOrNull()?.textColors
        val select = { current: Int ->
            tabs.forEachIndexed { index, tab ->
                if (index == current) tab.setTextColor(colors.theme().theme) else tab.setTextColor(normal)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Colours the tab of the page already shown, since the listener fires only on later
        // changes.
        select(pager.currentItem)
    }
}

/*
 * Picks the app's theme colour on two pager pages: fixed palettes and a custom HSV picker with a
 * hex field. A palette tap writes prefs.theme() at once. On the custom page, a local picked colour
 * is kept in step by the picker and the hex field, and only Apply writes it. The theme stream then
 * moves the adapter's check, tints the buttons and decides whether the Apply group shows.
 */
package messenger.messenger.os.feature.themepicker

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager.widget.PagerAdapter
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import dagger.android.AndroidInjection
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.databinding.ThemePickerControllerBinding

/** The app's theme colour: a palette colour applies at a tap, an HSV or hex colour at "Apply". */
class ThemePickerActivity : QkThemedActivity<ThemePickerControllerBinding>({ ThemePickerControllerBinding.inflate(it, null, false) }) {

    // The literals carry an FF alpha byte, which puts them past Int range, so they start as Long
    // and are narrowed with toInt.
    private val palettes = listOf(
        listOf(0xFF007AFF, 0xFF5856D6, 0xFFAF52DE, 0xFFFF2D55, 0xFFFF3B30),
        listOf(0xFFFF9500, 0xFFFFCC00, 0xFF34C759, 0xFF00C7BE, 0xFF30B0C7),
        listOf(0xFF3F51B5, 0xFF009688, 0xFF795548, 0xFF607D8B, 0xFF212121)
    ).map { row -> row.map { it.toInt() } }

    private val adapter = ThemeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val pages = listOf<View>(binding.materialColors, binding.hsvPicker.root)
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = listOf("Palette", "Custom")[position]
            // Both pages are existing views from the binding; instantiateItem returns them without
            // adding them to container, and destroyItem leaves them alone.
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position]
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {}
            override fun isViewFromObject(view: View, item: Any) = view == item
        }
        binding.tabs.setPager(binding.pager)
        adapter.setData(palettes)
        binding.materialColors.adapter = adapter
        adapter.colorClicks.`as`(autoDisposable(from(this))).subscribe { prefs.theme().set(it) }

        val hsv = binding.hsvPicker
        var picked = prefs.theme().get()
        hsv.picker.setColor(picked)
        hsv.hex.setText(hex(picked))
        hsv.picker.selectedColor.`as`(autoDisposable(from(this))).subscribe {
            picked = it
            hsv.hex.setText(hex(it))
        }
        hsv.hex.doAfterTextChanged { text ->
            val color = text?.takeIf { it.length == 6 }?.let { runCatching { Color.parseColor("#$it") }.getOrNull() }
            // Text set from the picker parses back equal to picked, so the picker isn't reset from
            // the hex, which carries no hue for a grey.
            if (color != null && color != picked) {
                picked = color
                hsv.picker.setColor(color)
            }
            // Apply shows only for a valid colour that differs from the saved theme.
            hsv.applyGroup.isVisible = color != null && color != prefs.theme().get()
        }
        hsv.clear.setOnClickListener { hsv.hex.setText("") }
        hsv.apply.setOnClickListener { prefs.theme().set(picked) }

        theme.`as`(autoDisposable(from(this))).subscribe { theme ->
            adapter.selected = theme.theme
            hsv.apply.setTextColor(theme.theme)
            hsv.clear.setTint(theme.theme)
            hsv.applyGroup.isVisible = picked != theme.theme
        }
    }

    // Drops alpha, so 0xFF007AFF becomes "007AFF".
    private fun hex(color: Int) = "%06X".format(color and 0xFFFFFF)
}

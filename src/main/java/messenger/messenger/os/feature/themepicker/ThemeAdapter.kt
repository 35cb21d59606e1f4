/*
 * Shows each palette row as a strip of swatches, checks every swatch whose colour equals selected,
 * and sends a tapped swatch's colour on colorClicks. Setting selected calls notifyDataSetChanged,
 * so all rows rebind and the check moves.
 */
package messenger.messenger.os.feature.themepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.extensions.setBackgroundTint
import messenger.messenger.os.databinding.ThemeListItemBinding
import messenger.messenger.os.databinding.ThemePaletteListItemBinding

/** Rows of palette colours; the [selected] one is checked, and a tap gives its colour. */
class ThemeAdapter : QkAdapter<List<Int>, ThemePaletteListItemBinding>() {

    val colorClicks: Subject<Int> = PublishSubject.create()

    var selected: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QkViewHolder(parent, ThemePaletteListItemBinding::inflate)

    override fun onBindViewHolder(holder: QkViewHolder<ThemePaletteListItemBinding>, position: Int) {
        val palette = holder.binding.palette
        // Holders are reused, so the row's old swatches must go before its colours are inflated
        // again; otherwise a recycled row would keep the previous row's swatches.
        palette.removeAllViews()
        getItem(position)?.forEach { color ->
            ThemeListItemBinding.inflate(LayoutInflater.from(palette.context), palette, true).apply {
                theme.setBackgroundTint(color)
                // Matching is by colour value, so a colour appearing in two rows is checked in
                // both.
                check.isVisible = color == selected
                root.setOnClickListener { colorClicks.onNext(color) }
            }
        }
    }
}

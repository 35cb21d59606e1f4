/*
 * Abstract RecyclerView view holder whose subclasses must implement three callbacks: one for
 * absorbed fling velocity, one for pull delta changes and one for release. It keeps no state of
 * its own.
 */
package messenger.messenger.os.common.widget.bouncy.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BouncyViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onAbsorb(velocity: Int)

    abstract fun onPulled(delta: Float)

    abstract fun onRelease()
}

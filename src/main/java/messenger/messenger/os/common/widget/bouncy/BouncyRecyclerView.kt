package messenger.messenger.os.common.widget.bouncy

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import messenger.messenger.os.common.widget.bouncy.util.BouncyViewHolder

/**
 * A RecyclerView that hands its over-scroll to the visible BouncyViewHolders: pulls (as a
 * fraction of the list's size, negative at the end edge), flings absorbed at an edge and releases.
 */
class BouncyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        edgeEffectFactory = object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                val sign = if (direction == DIRECTION_BOTTOM || direction == DIRECTION_RIGHT) -1 else 1
                return object : EdgeEffect(view.context) {
                    override fun onPull(deltaDistance: Float, displacement: Float) {
                        super.onPull(deltaDistance, displacement)
                        holders { onPulled(sign * deltaDistance) }
                    }

                    override fun onRelease() {
                        super.onRelease()
                        holders { onRelease() }
                    }

                    override fun onAbsorb(velocity: Int) {
                        super.onAbsorb(velocity)
                        holders { onAbsorb(sign * velocity) }
                    }
                }
            }
        }
    }

    private fun holders(action: BouncyViewHolder.() -> Unit) {
        for (i in 0 until childCount) (getChildViewHolder(getChildAt(i)) as? BouncyViewHolder)?.action()
    }
}

/*
 * Custom ConstraintLayout that shows string labels in a menu card. On show, the card grows from
 * zero size while the root view fades to the dialog background color, and on hide it shrinks back.
 * Setting menu pushes the labels into the nested adapter, and setting itemClick forwards the
 * callback so that tapping a label reports its position. showAsTop and hideMenu flip isShowing,
 * and every animation callback checks that flag, so the later call wins when animations overlap.
 * Each call also emits its state on showOrHideIdle.
 */
package messenger.messenger.os.common.widget.menu

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.moez.QKSMS.common.util.extensions.getColorCompat

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.extension.animColor
import messenger.messenger.os.databinding.ItemMenuBinding
import messenger.messenger.os.databinding.ViewMenuBinding

class LsMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = ViewMenuBinding.inflate(LayoutInflater.from(context),this,true)
    private val menuAdapter by lazy { MenuAdapter() }
    var menu: List<String> = listOf()
        set(value) {
            field = value
            // The adapter gets a new mutable copy, so later changes to the caller's list do not
            // reach it.
            menuAdapter.setData(value.toMutableList())
        }
    /**
     * Show-side listeners act only while this is true, and hide-side ones only while it is false,
     * so a still-running animation from the opposite call stops writing.
     */
    var isShowing = false
    init {
        initView()
        listenerView()
    }
    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = menuAdapter
    }
    private fun listenerView() {
        findViewById<View>(R.id.root).setOnClickListener {
            hideMenu()
        }
        // This must come after setOnClickListener, which makes the view clickable again. Taps stay
        // ignored until the show fade ends.
        findViewById<View>(R.id.root).isClickable = false
    }
    fun showAsTop(activity: Activity, view: View) {
        // Dismiss taps are blocked until the fade-in completes.
        binding.root.isClickable = false
        isShowing = true
        // Fades over 300 ms from 0 (transparent) to backgroundDialog, and only then enables
        // tap-to-dismiss.
        context.animColor(
            initialColor = 0,
            finalColor = context.getColorCompat(R.color.backgroundDialog),
            timeAnim = 300,
            onUpdate = { color ->
                if (isShowing)
                    findViewById<View>(R.id.root).setBackgroundColor(color)
            },
            onEnd = {
                findViewById<View>(R.id.root).isClickable = true
            }
        )
        // The card width grows from 0 to _150sdp over 250 ms. Reassigning layoutParams each frame
        // triggers a relayout.
        val animator = ValueAnimator.ofInt(0, context.resources.getDimension(R.dimen._150sdp).toInt())
        animator.addUpdateListener { valueAnimator ->
            if (isShowing) {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.cardMenu).layoutParams
                layoutParams.width = value
                findViewById<View>(R.id.cardMenu).layoutParams = layoutParams
            }
        }
        animator.duration = 250
        animator.start()

        // The height is one _35sdp row per item. For example, 3 items with _35sdp at 100 px
        // animate from 0 to 300 px. An empty menu leaves the height at 0.
        val valueAnimator = ValueAnimator.ofInt(0, context.resources.getDimension(R.dimen._35sdp).toInt() * menu.size)
        valueAnimator.addUpdateListener { valueAnimator ->
            if (isShowing) {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.cardMenu).layoutParams
                layoutParams.height = value
                findViewById<View>(R.id.cardMenu).layoutParams = layoutParams
            }
        }
        valueAnimator.duration = 250
        valueAnimator.start()
        // Emits at the start of the animations, not when they finish.
        showOrHideIdle.onNext(true)
    }

    fun hideMenu() {
        findViewById<View>(R.id.root).isClickable = false
        isShowing = false
        // There is no onEnd here, so the root stays non-clickable after hiding.
        context.animColor(
            initialColor = context.getColorCompat(R.color.backgroundDialog),
            finalColor = 0,
            timeAnim = 300,
            onUpdate = { color ->
                if (!isShowing)
                    binding.root.setBackgroundColor(color)
            }
        )
        // Always starts from full width, so hiding mid-show first jumps the card to full size.
        val animator = ValueAnimator.ofInt(context.resources.getDimension(R.dimen._150sdp).toInt(), 0)
        animator.addUpdateListener { valueAnimator ->
            if (!isShowing) {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.cardMenu).layoutParams
                layoutParams.width = value
                findViewById<View>(R.id.cardMenu).layoutParams = layoutParams
            }
        }
        animator.duration = 250
        animator.start()

        // Uses the current menu.size, so a menu changed while shown shrinks from the new item
        // count.
        val valueAnimator = ValueAnimator.ofInt(context.resources.getDimension(R.dimen._35sdp).toInt() * menu.size, 0)
        valueAnimator.addUpdateListener { valueAnimator ->
            if (!isShowing) {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.cardMenu).layoutParams
                layoutParams.height = value
                findViewById<View>(R.id.cardMenu).layoutParams = layoutParams
            }
        }
        valueAnimator.duration = 250
        valueAnimator.start()
        showOrHideIdle.onNext(false)
    }
    /**
     * A PublishSubject replays nothing, so subscribers only see show or hide events emitted after
     * they subscribe.
     */
    val showOrHideIdle: Subject<Boolean> = PublishSubject.create()
    var itemClick: ItemClick? = null
        set(value){
            field =value
            // Forwarded on every set, so it works whether it is assigned before or after menu.
            menuAdapter.itemClick = value
        }
    fun interface ItemClick{
        fun itemClicks(position:Int)
    }

    class MenuAdapter : QkAdapter<String, ItemMenuBinding>() {
        var itemClick: ItemClick? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ItemMenuBinding> {
            return QkViewHolder(parent, ItemMenuBinding::inflate)
        }

        override fun onBindViewHolder(holder: QkViewHolder<ItemMenuBinding>, position: Int) {
            // The click reports the position captured at bind time. Nothing is reported while
            // itemClick is null.
            holder.binding.label.text = getItem(position)
            holder.binding.label.setOnClickListener {
                itemClick?.itemClicks(position)
            }
        }
    }
}

package messenger.messenger.os.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View

/** Animates a colour from [from] to [to] (ARGB) over [duration] ms, giving each step to [update]. */
fun Context.animColor(from: Int, to: Int, duration: Long, update: (Int) -> Unit) {
    animColor(initialColor = from, finalColor = to, timeAnim = duration, onUpdate = update)
}

/** As the other form; [onEnd] runs when the animation ends. */
fun Context.animColor(initialColor: Int, finalColor: Int, timeAnim: Long, onUpdate: (Int) -> Unit, onEnd: () -> Unit = {}) {
    ValueAnimator.ofArgb(initialColor, finalColor).apply {
        duration = timeAnim
        addUpdateListener { onUpdate(it.animatedValue as Int) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}

/** Animates a number from [from] to [to] over [duration] ms: [startAnim] first, [update] each step, [end] last. */
fun Context.animInt(from: Int, to: Int, duration: Long, update: (Int) -> Unit, end: () -> Unit, startAnim: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { update(it.animatedValue as Int) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = startAnim()
            override fun onAnimationEnd(animation: Animator) = end()
        })
        start()
    }
}

/**
 * Shakes the view sideways by [offset] px, four swings, each [dampingRatio] smaller than the one
 * before (0: all as wide).
 */
fun View.animateHorizontalShake(offset: Float, dampingRatio: Float = 0.5f) {
    val swings = (0 until 4).map { offset * Math.pow(1.0 - dampingRatio, it.toDouble()).toFloat() * if (it % 2 == 0) 1 else -1 }
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, *swings.toFloatArray(), 0f).setDuration(400).start()
}

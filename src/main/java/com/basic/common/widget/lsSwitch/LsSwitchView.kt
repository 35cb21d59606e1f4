/*
 * Draws a pill-shaped on/off switch: a thumb image inflated from a layout slides to one end by
 * translationX, and the background tint shows the state. The start state comes from the isChecked
 * XML attribute and is applied once in init through checked() or unchecked(). Those helpers need
 * the thumb found first, and the unchecked tint also needs the injected preferences. Touches scale
 * the thumb up and back, and the view registers with UIManager only while it is attached to a
 * window.
 */
package com.basic.common.widget.lsSwitch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.basic.R
import com.basic.common.extension.getColorCompat
import com.basic.common.extension.resolveAttrColor
import com.basic.common.util.theme.UIChangedListener
import com.basic.common.util.theme.UIManager
import com.basic.data.LsPrefs
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.intuit.sdp.R.dimen
import messenger.messenger.os.injection.getAppComponent

class LsSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), UIChangedListener {
    /**
     * Set by injection in init; unchecked() reads its themeId, so injection must come before that
     * call.
     */
    lateinit var lsPrefs: LsPrefs
    private lateinit var thumb: ImageView
    private val tension = 3.5f
    /**
     * These three sizes give the thumb's travel distance in checked() and unchecked().
     */
    private val switchWidth: Int = context.resources.getDimensionPixelOffset(dimen._40sdp)
    private val padding: Int = context.resources.getDimensionPixelOffset(dimen._5sdp)
    private val thumbWidth = context.resources.getDimensionPixelOffset(dimen._15sdp)
    private var isChecked = false

    init {
        // Skipped when isInEditMode is true, and lsPrefs then stays unset.
        if (!isInEditMode) getAppComponent().inject(this)
        val rootView = LayoutInflater.from(context).inflate(R.layout.switch_view, this, true)
        // This width equals switchWidth, which the thumb travel math assumes.
        layoutParams = LayoutParams(context.resources.getDimensionPixelSize(dimen._40sdp), LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(dimen._5sdp)
        setPadding(padding, padding, padding, padding)
        minimumWidth = resources.getDimensionPixelOffset(dimen._40sdp)
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        // A large corner radius rounds both ends fully, giving the track shape that
        // backgroundTintList colours.
        background = MaterialShapeDrawable(ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, 100f).build())
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LsSwitchView)
        isChecked = typedArray.getBoolean(R.styleable.LsSwitchView_isChecked, false)
        typedArray.recycle()
        // The thumb must be looked up before checked() or unchecked(), which move it.
        thumb = rootView.findViewById(R.id.switch_thumb)
        // With clipping off, the thumb can draw past the padding and this view's bounds when it is
        // scaled to 1.5x on touch.
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        // Clickable, so a touch's later events (and the thumb's shrink on ACTION_UP) reach this view.
        isClickable = true
        if (isChecked) checked()
        else unchecked()

        this.requestLayout()
    }

    fun setOnSwitchCheckedChangeListener(switchCallbacks: SwitchCallbacks) {

    }

    /**
     * A press grows the thumb to 1.5x over 500 ms, and a release or any move shrinks it back. The
     * super call's result decides whether the later events of the touch still arrive.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> thumb.animate().scaleX(1.5f).scaleY(1.5f).setInterpolator(DecelerateInterpolator(1.5f)).setDuration(500).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> thumb.animate().scaleX(1f).scaleY(1f).setInterpolator(DecelerateInterpolator(1.5f)).setDuration(500).start()
        }
        return super.onTouchEvent(event)
    }

    private fun unchecked() {
        // Travel is the inner width minus the thumb: switchWidth − 2·padding − thumbWidth, so 40 −
        // 10 − 15 = 15 sdp in pixels. Unchecked sits at the start edge, which is 0 in LTR and full
        // travel in RTL.
        thumb.translationX = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) (switchWidth - 2 * padding - thumbWidth).toFloat() else 0f
        val themeId = lsPrefs.themeId.get()
        // The off tint follows the saved theme: switchLight for LIGHT_MODE and switchDark for any
        // other id.
        backgroundTintList = ColorStateList.valueOf(context.getColorCompat(if (themeId == LsPrefs.LIGHT_MODE) R.color.switchLight else R.color.switchDark))
    }

    private fun checked() {
        // This mirrors unchecked(): the thumb goes to the end edge and takes the theme's
        // colorAccent.
        thumb.translationX = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) 0f else (switchWidth - 2 * padding - thumbWidth).toFloat()
        backgroundTintList = ColorStateList.valueOf(context.resolveAttrColor(android.R.attr.colorAccent))
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        thumb.clearAnimation()
    }

    override fun onAttachedToWindow() {
        // Registration lasts only while attached and is paired with the removal in
        // onDetachedFromWindow.
        UIManager.addListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        UIManager.removeListener(this)
        super.onDetachedFromWindow()
    }
}

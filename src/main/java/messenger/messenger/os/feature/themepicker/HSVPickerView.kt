/*
 * Keeps the picked colour in one hsv array that drawing, the color getter, setColor and touches
 * all share. setColor overwrites the array and redraws without emitting. A touch updates
 * saturation and value in the left square, or hue in the right bar, then redraws and emits the new
 * colour on selectedColor.
 */
package messenger.messenger.os.feature.themepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A colour picker: saturation (left to right) and value (top to bottom) in the square, hue in the
 * bar at the right. A touch picks a colour and emits it through [selectedColor].
 */
class HSVPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val selectedColor: Subject<Int> = PublishSubject.create()

    /**
     * Hue, saturation, value in the order Color.HSVToColor takes; starts at hue 0 with full
     * saturation and value.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val marker = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    /**
     * Both widths are recomputed from width on every read: a 400px view gives a 50px bar from
     * x=350 and a 325px square, leaving a 25px gap.
     */
    private val barWidth get() = width / 8f
    private val squareWidth get() = width - barWidth * 1.5f

    val color: Int get() = Color.HSVToColor(hsv)

    /** Shows [color] as the picked one, without emitting it. */
    fun setColor(color: Int) {
        Color.colorToHSV(color, hsv)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = squareWidth
        val h = height.toFloat()
        // The first pass goes from white to the pure hue across the square; the second fades from
        // transparent to black downward, so lower rows have lower value.
        paint.shader = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f)), Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.shader = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        // Seven stops at 0, 60 … 360 degrees, so the bar ends on red again at the bottom.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        paint.shader = LinearGradient(0f, 0f, 0f, h, hues, null, Shader.TileMode.CLAMP)
        canvas.drawRect(width - barWidth, 0f, width.toFloat(), h, paint)
        paint.shader = null
        canvas.drawCircle(hsv[1] * w, (1 - hsv[2]) * h, barWidth / 4, marker)
        canvas.drawRect(width - barWidth, hsv[0] / 360 * h - 2, width.toFloat(), hsv[0] / 360 * h + 2, marker)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        val x = event.x.coerceIn(0f, width.toFloat())
        // y becomes a 0..1 fraction, and any x past squareWidth, including the gap, sets hue.
        val y = event.y.coerceIn(0f, height.toFloat()) / height
        if (x <= squareWidth) {
            hsv[1] = x / squareWidth
            hsv[2] = 1 - y
        } else {
            // A touch at the very bottom would give 360; it is held just below, inside the hue
            // range HSVToColor takes.
            hsv[0] = (y * 360).coerceAtMost(359.9f)
        }
        invalidate()
        if (event.action == MotionEvent.ACTION_UP) performClick()
        // Emits on every event the view receives, so a drag sends a stream of colours, not just
        // the final one.
        selectedColor.onNext(color)
        return true
    }

    override fun performClick() = super.performClick()
}

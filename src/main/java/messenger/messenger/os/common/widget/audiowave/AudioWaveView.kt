package messenger.messenger.os.common.widget.audiowave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The wave of an audio part: one bar per amplitude it is fed, scaled to the loudest; the bars
 * before [progress] (0..1, the played share) take [progressColor].
 */
class AudioWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var amplitudes: List<Int> = emptyList()

    var waveColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    var progressColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun setAmplitudes(amplitudes: List<Int>) {
        this.amplitudes = amplitudes
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (amplitudes.isEmpty()) return
        val step = (width - paddingLeft - paddingRight).toFloat() / amplitudes.size
        val height = (height - paddingTop - paddingBottom).toFloat()
        val middle = paddingTop + height / 2
        val loudest = amplitudes.maxOrNull()?.takeIf { it > 0 } ?: 1
        paint.strokeWidth = step * 0.6f
        amplitudes.forEachIndexed { index, amp ->
            val half = (height * amp / loudest).coerceAtLeast(paint.strokeWidth) / 2
            val x = paddingLeft + step * (index + 0.5f)
            paint.color = if ((index + 0.5f) / amplitudes.size <= progress) progressColor else waveColor
            canvas.drawLine(x, middle - half, x, middle + half, paint)
        }
    }
}

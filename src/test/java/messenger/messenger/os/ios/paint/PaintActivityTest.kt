/*
 * Runs under native graphics, so drawing really produces pixels. The test opens PaintActivity,
 * picks red and draws one stroke with synthetic touch events. It then counts red pixels in the
 * paint view's bitmap, clears it, and checks that none are left. A second stroke is saved with
 * storage permission granted, and the file at the returned path is decoded; backing out instead
 * must cancel.
 */
package messenger.messenger.os.ios.paint

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import messenger.messenger.os.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J25: drawing in a chosen colour, clearing, and handing back the picture's file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open() = Robolectric.buildActivity(PaintActivity::class.java).setup().get()

    /**
     * Copies every pixel into an array and counts exact ARGB matches, so anti-aliased edges in
     * other shades are not counted.
     */
    private fun Bitmap.count(color: Int) = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.count { it == color }

    /**
     * Down at (10,10), move to (60,60) and up at (120,120), all stamped with the same time t, so
     * the stroke runs diagonally.
     */
    private fun PaintActivity.stroke() {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, xy) ->
            binding.viewPaint.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0))
        }
    }

    @Test
    fun drawsInTheChosenColourClearsAndReturnsTheFile() {
        val screen = open()
        val red = ContextCompat.getColor(app, R.color.red)
        screen.binding.colorRed.performClick()
        screen.stroke()
        assertTrue(screen.binding.viewPaint.obtainBitmap().count(red) > 0)
        assertEquals(View.VISIBLE, screen.binding.imageClean.visibility)
        screen.binding.imageClean.performClick()
        assertEquals(0, screen.binding.viewPaint.obtainBitmap().count(red))

        screen.stroke()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).mkdirs()
        screen.binding.completePaint.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picture = BitmapFactory.decodeFile(shadowOf(screen).resultIntent.getStringExtra("path"))
        assertEquals(1080, picture.width)
    }

    @Test
    fun backCancels() {
        val screen = open()
        screen.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}

/*
 * Full-screen drawing screen where the user sketches on a fixed 1080x1920 canvas, picks one of
 * seven stroke colours and a stroke width, then saves the picture as a JPEG and returns its file
 * path to the caller. One DrawableViewConfig holds the colour and width; it is handed to the paint
 * view once, and later taps change that same object. keyColor records the selected swatch, so each
 * swatch tap can draw a ring on the new swatch and erase the ring on the old one. Saving needs
 * storage permission, and when it is missing the permission result callback finishes the save.
 */
package messenger.messenger.os.ios.paint

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.SeekBar

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.moez.QKSMS.common.util.extensions.getColorRes
import com.moez.QKSMS.common.util.extensions.makeToast
import com.moez.QKSMS.manager.PermissionManager

import dagger.android.AndroidInjection

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import me.lormelia.drawableview.DrawableViewConfig

import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.databinding.ActivityPaintBinding

class PaintActivity : QkThemedActivity<ActivityPaintBinding>(ActivityPaintBinding::inflate), PaintView {
    /**
     * Created on first use in initPaintView and kept for the activity's life, so the seek bar and
     * the swatches all update the same object.
     */
    private val config by lazy {
        DrawableViewConfig()
    }

    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaintViewModel::class.java)
    }
    /**
     * Index of the selected swatch: 0 white, 1 blue, 2 green, 3 red, 4 yellow, 5 pink, 6
     * blueLight. It starts at 0 to match the white stroke set in initPaintView.
     */
    private var keyColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first read, because the
        // lazy viewModel needs viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        viewModel.bindView(this)
        initPaintView()

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used unchanged as the stroke width, so position 12 gives 12f.
                config.setStrokeWidth(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The clear button is shown once a stroke is drawn and hidden again by a clear.
        binding.viewPaint.setOnPathListener {
            if (binding.imageClean.visibility == View.GONE) {
                binding.imageClean.visibility = View.VISIBLE
            }
        }

        binding.imageClean.setOnClickListener {
            if (binding.imageClean.visibility == View.VISIBLE) {
                binding.imageClean.visibility = View.GONE
            }
            binding.viewPaint.clear()
        }

        binding.completePaint.setOnClickListener {
            if (permissionManager.hasStorage()) {
                // A failed save yields null, and the click then ends silently without a toast.
                val savedFile = binding.viewPaint.obtainBitmap().saveBitmapToFile() ?: return@setOnClickListener
                if (savedFile.exists()) {
                    // The path goes back on the same intent that started this screen, under the
                    // key path.
                    intent.putExtra("path", savedFile.path)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    makeToast("Something wrong, please check again!")
                }
            } else {
                // Request code 1001 is what onRequestPermissionsResult checks before it retries
                // the save.
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1001)
            }
        }

        // Every swatch follows the same steps. It sets the stroke colour; if the swatch is not
        // already selected, it rings it in black and clears the old ring through unChooseColor,
        // which still sees the previous keyColor; only then does it record the new index. For
        // example, with blue (1) selected, tapping red rings red, clears blue and sets keyColor to
        // 3.
        binding.colorWhite.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.white))
            if (keyColor != 0) {
                binding.colorWhite.setImageResource(R.drawable.circle)
                binding.colorWhite.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 0
        }

        binding.colorBlue.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.blue))
            if (keyColor != 1) {
                binding.colorBlue.setImageResource(R.drawable.circle)
                binding.colorBlue.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 1
        }

        binding.colorGreen.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.green))
            if (keyColor != 2) {
                binding.colorGreen.setImageResource(R.drawable.circle)
                binding.colorGreen.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 2
        }

        binding.colorRed.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.red))
            if (keyColor != 3) {
                binding.colorRed.setImageResource(R.drawable.circle)
                binding.colorRed.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 3
        }

        binding.colorYellow.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.yellow))
            if (keyColor != 4) {
                binding.colorYellow.setImageResource(R.drawable.circle)
                binding.colorYellow.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 4
        }

        binding.colorPink.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.pink))
            if (keyColor != 5) {
                binding.colorPink.setImageResource(R.drawable.circle)
                binding.colorPink.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 5
        }

        binding.colorBlueLight.setOnClickListener {
            config.setStrokeColor(getColorRes(R.color.blueLight))
            if (keyColor != 6) {
                binding.colorBlueLight.setImageResource(R.drawable.circle)
                binding.colorBlueLight.setTint(getColorRes(R.color.black))
                unChooseColor()
            }
            keyColor = 6
        }

        binding.viewOpen.setOnClickListener {
            // Closing here sets no result, so the caller gets the activity's default cancelled
            // result.
            finish()
        }
    }

    /**
     * Clears the ring on the swatch whose index is in keyColor. It must run before keyColor is
     * overwritten, or it would erase the ring just drawn.
     */
    private fun unChooseColor() {
        when (keyColor) {
            0 -> {
                binding.colorWhite.setImageDrawable(null)
            }
            1 -> {
                binding.colorBlue.setImageDrawable(null)
            }
            2 -> {
                binding.colorGreen.setImageDrawable(null)
            }
            3 -> {
                binding.colorRed.setImageDrawable(null)
            }
            4 -> {
                binding.colorYellow.setImageDrawable(null)
            }
            5 -> {
                binding.colorPink.setImageDrawable(null)
            }
            6 -> {
                binding.colorBlueLight.setImageDrawable(null)
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 60 in memory, then writes the bytes to a
     * dot-prefixed file named by the current millisecond time plus .jpg, inside the Pictures
     * folder of external storage. Any exception is printed and turned into null.
     */
    private fun Bitmap.saveBitmapToFile(): File? {
        return try {
            val outStream = ByteArrayOutputStream()
            compress(Bitmap.CompressFormat.JPEG, 60, outStream)

            val f = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "." + System.currentTimeMillis() + ".jpg"
            )
            f.createNewFile()
            FileOutputStream(f).use { it.write(outStream.toByteArray()) }
            f
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This runs the same save as the completePaint click once the storage prompt closes with
        // the permission granted.
        if (requestCode == 1001 && permissionManager.hasStorage()) {
            val savedFile = binding.viewPaint.obtainBitmap().saveBitmapToFile() ?: return
            if (savedFile.exists()) {
                intent.putExtra("path", savedFile.path)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                makeToast("Something wrong, please check again!")
            }
        }
    }

    /**
     * Reports a cancelled result with the original intent and closes, in place of the default back
     * handling.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * PaintState carries nothing this screen shows, so rendering does nothing.
     */
    override fun render(state: PaintState) {

    }

    private fun initPaintView() {
        config.setStrokeColor(getColorRes(R.color.white))
        config.setShowCanvasBounds(true)
        config.setStrokeWidth(5f)
        // Equal minimum and maximum zoom of 1 keep the canvas at its natural scale.
        config.setMinZoom(1f)
        config.setMaxZoom(1f)
        config.setCanvasHeight(1920)
        config.setCanvasWidth(1080)

        binding.viewPaint.setConfig(config)
    }
}

/*
 * Shows an exit prompt over MainActivity, with a native ad when one may be shown. onViewCreated
 * resets canExit and starts the ad path. The exit button finishes the activity only once the ad
 * request has reported back or the ad was skipped. The back key finishes it at any time.
 */
package messenger.messenger.os.feature.main

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.basic.common.base.LsBottomSheet
import com.basic.common.extension.clicks
import com.basic.common.extension.isNetworkAvailable
import com.basic.common.extension.tryOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messenger.messenger.os.R
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.databinding.ViewBackMainBinding

class BottomSheetBackMain : LsBottomSheet<ViewBackMainBinding>(ViewBackMainBinding::inflate) {

    /**
     * Null when the host is not a MainActivity; then the back key, the exit button and the ad load
     * all do nothing.
     */
    private val mainActivity by lazy {
        requireActivity() as? MainActivity
    }

    // Set once the native ad request has finished; the exit button only works after that
    var canExit = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.navigationBarColor = Color.parseColor("#C8C8C8")
        // Reacting only to ACTION_UP means one press calls finish once. It ignores canExit, so
        // back always leaves, even mid-load.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                mainActivity?.finish()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onViewCreated() {
        // Reset on each view creation so a reshown sheet waits for its own ad result again.
        canExit = false
        loadNativeAds()
        binding.exit.clicks {
            if (canExit)
            mainActivity?.finish()
        }
    }

    private fun loadNativeAds() {
        // An upgraded app, no network or a disabled flag each hide the ad area and allow exit at
        // once.
        if (QKApplication.instances.prefs.isUpgradeApp().get()
            || !QKApplication.instances.isNetworkAvailable() || !QKApplication.instances.isNativeBackMain
        ) {
            binding.viewAd.isVisible = false
            canExit = true
            return
        }
        loadNativeAdmob()
    }

    private fun loadNativeAdmob() {
        mainActivity?.let { myActivity ->
            tryOrNull {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.viewAd.isVisible = true
                    binding.viewNative.root.isVisible = true
                    binding.viewNative.holderLoading.root.isVisible = true
                    binding.viewNative.holderLoading.root.startShimmer()
                    // canExit turns true whether the load succeeded or failed. The shimmer is
                    // hidden and stopped only on success.
                    binding.viewNative.nativeAd.loadAdMulti(myActivity,getString(R.string.key_native_search)) {
                        if(it){
                            binding.viewNative.holderLoading.root.isVisible = false
                            binding.viewNative.holderLoading.root.stopShimmer()
                        }
                        canExit = true
                    }
                }
            }
        }
    }

    override fun isFull() = false

}

/*
 * Shows an app-open ad on a transparent screen, then closes itself. initView clears the
 * application's canOpenBackground flag and loads the ad. When loading ends, a success shows the ad
 * after 500 ms, and a failure just waits 500 ms. Either way the task then finishes the screen
 * through the back dispatcher. onDestroy sets the flag back to true.
 */
package messenger.messenger.os.feature.open_ad

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.basic.common.extension.lightStatusBar
import com.basic.common.extension.tryOrNull
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.extension.transparent
import messenger.messenger.os.databinding.ActivityOpenAdBinding

class OpenAdActivity: QkThemedActivity<ActivityOpenAdBinding>(ActivityOpenAdBinding::inflate) {
    /**
     * Stays false until the ad flow's task runs, so the back callback ignores user presses while
     * the ad loads or shows.
     */
    var isCanBack = false
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        handleOnBack()
    }

    override fun onDestroy() {
        // Restores the flag that initView cleared, whichever way the screen closes.
        QKApplication.instances.canOpenBackground = true
        super.onDestroy()
    }
    private fun handleOnBack() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCanBack) {
                        finish()
                    }
                }
            }
        )
    }
    private fun initView() {
        transparent()
        lightStatusBar()
        val task = {
            tryOrNull {
                isCanBack = true
                // Setting isCanBack first lets this dispatched press reach the callback in
                // handleOnBack and finish the activity; tryOrNull swallows any exception thrown
                // here.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Cleared for this screen's lifetime and set back to true in onDestroy.
        QKApplication.instances.canOpenBackground = false

        loadAndShowOpenAdmob { task() }
    }

    private fun loadAndShowOpenAdmob(task: () -> Unit) {
        QKApplication.instances.openBackground.loadAd(this) { isSuccess ->
            if (isSuccess) {
                // Both branches run on the main thread in lifecycleScope, so the delayed work is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    // The callback passed here runs the finishing task once the show attempt ends.
                    QKApplication.instances.openBackground.loadOrShowIfAvailable(this@OpenAdActivity, false) {
                        task.invoke()
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    task.invoke()
                }
            }
        }

    }
}

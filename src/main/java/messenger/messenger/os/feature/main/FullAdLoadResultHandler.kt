/*
 * Continues a flow once an ad load finishes. If the ad loaded, it goes to the shared full-screen
 * holder, and the task runs from that call's completion callback. Otherwise the task runs at once.
 * Both paths run on the main dispatcher in the activity's lifecycle scope.
 */
package messenger.messenger.os.feature.main

import androidx.lifecycle.lifecycleScope
import com.moez.QKSMS.util.tryOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messenger.messenger.os.common.QKApplication

class FullAdLoadResultHandler(
    private val activity: MainActivity,
    private val task: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isAdLoaded: Boolean) {
        if (isAdLoaded)
            QKApplication.instances.fullItemMessage.loadOrShowIfAvailable(activity, false) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Short pause after the ad before continuing
                    delay(500)
                    // Each step has its own tryOrNull, so a failed dismiss still lets the task
                    // run.
                    tryOrNull {
                        QKApplication.instances.dialogLoadingAds.dismiss()
                    }
                    tryOrNull {
                        task.invoke()
                    }
                }
            }
        else
            activity.lifecycleScope.launch(Dispatchers.Main) {
                tryOrNull {
                    QKApplication.instances.dialogLoadingAds.dismiss()
                }
                tryOrNull {
                    task.invoke()
                }
            }
    }
}

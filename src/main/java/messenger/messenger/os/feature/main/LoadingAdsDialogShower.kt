/*
 * Shows the shared loading dialog held by QKApplication, passing this activity to the project's
 * show extension.
 */
package messenger.messenger.os.feature.main

import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.extension.show

internal class LoadingAdsDialogShower(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = QKApplication.instances.dialogLoadingAds.show(activity)
}

/*
 * Dismisses the app-wide loading dialog held by the QKApplication instance.
 */
package messenger.messenger.os.feature.main

import messenger.messenger.os.common.QKApplication

private object DismissLoadingAdsDialog : () -> Unit {
    override fun invoke() = QKApplication.instances.dialogLoadingAds.dismiss()
}

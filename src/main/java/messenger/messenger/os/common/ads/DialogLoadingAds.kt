package messenger.messenger.os.common.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import messenger.messenger.os.databinding.DialogLoadingAdsBinding

/** The "loading ad" dialog shown while a full-screen ad loads; it can't be cancelled by the user. */
class DialogLoadingAds : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogLoadingAdsBinding.inflate(inflater, container, false).root
    }

    /** Closes the dialog; nothing happens when it isn't shown. */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // never shown: no fragment manager to remove it from
        }
    }
}

package messenger.messenger.os.common.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** An app-open ad of unit [adUnitId], or of [fallbackAdUnitId] when the first has none. */
class OpenAdManager(private val adUnitId: String, private val fallbackAdUnitId: String) {

    private var ad: AppOpenAd? = null

    /** Loads an ad; [onResult] says whether one is ready to show. */
    fun loadAd(activity: Activity, onResult: (Boolean) -> Unit) {
        if (ad != null) return onResult(true)
        load(activity, adUnitId) { loaded ->
            if (loaded || fallbackAdUnitId == adUnitId) onResult(loaded) else load(activity, fallbackAdUnitId, onResult)
        }
    }

    private fun load(activity: Activity, unit: String, onResult: (Boolean) -> Unit) {
        AppOpenAd.load(activity, unit, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                this@OpenAdManager.ad = ad
                onResult(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = onResult(false)
        })
    }

    /**
     * Shows the loaded ad and calls [onDone] when it closes. With none loaded, loads one first when
     * [loadIfNotAvailable], else calls [onDone] at once.
     */
    fun loadOrShowIfAvailable(activity: Activity, loadIfNotAvailable: Boolean, onDone: () -> Unit) {
        val ad = ad
        if (ad == null) {
            if (loadIfNotAvailable) loadAd(activity) { if (it) loadOrShowIfAvailable(activity, false, onDone) else onDone() }
            else onDone()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onDone()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
        }
        this.ad = null
        ad.show(activity)
    }
}

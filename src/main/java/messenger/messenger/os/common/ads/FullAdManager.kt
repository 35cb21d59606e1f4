package messenger.messenger.os.common.ads

import android.app.Activity
import android.os.SystemClock
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * An interstitial ad of unit [adUnitId], or of [fallbackAdUnitId] when the first has none. After one is
 * shown, none is loaded again for [interval] ms.
 */
class FullAdManager(private val adUnitId: String, private val fallbackAdUnitId: String, private val interval: Long = 0) {

    private var ad: InterstitialAd? = null
    private var lastShown = 0L

    /** Loads an ad; [onResult] says whether one is ready to show. */
    fun loadAd(activity: Activity, onResult: (Boolean) -> Unit) {
        when {
            ad != null -> onResult(true)
            lastShown != 0L && SystemClock.elapsedRealtime() - lastShown < interval -> onResult(false)
            else -> load(activity, adUnitId) { loaded ->
                if (loaded || fallbackAdUnitId == adUnitId) onResult(loaded) else load(activity, fallbackAdUnitId, onResult)
            }
        }
    }

    private fun load(activity: Activity, unit: String, onResult: (Boolean) -> Unit) {
        InterstitialAd.load(activity, unit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                this@FullAdManager.ad = ad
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
        lastShown = SystemClock.elapsedRealtime()
        ad.show(activity)
    }
}

/*
 * Loads native ads into this frame and shows each one as a vertical headline, body and button
 * inside a NativeAdView. A delivered ad goes through show, which destroys the ad held before,
 * builds and registers the new views and replaces the frame's only child. The caller hears of
 * success only after that.
 */
package messenger.messenger.os.common.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Shows a native ad: its headline, body and call to action. */
class NativeAdsMod(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The ad now on screen, kept so that the next one can destroy it.
     */
    private var nativeAd: NativeAd? = null

    /** Loads an ad of unit [adUnitId] and shows it; [onResult] says whether one came. */
    fun loadAdMulti(activity: Activity, adUnitId: String, onResult: (Boolean) -> Unit) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                show(ad)
                onResult(true)
            }
            .withAdListener(object : AdListener() {
                // A failure leaves the frame and the ad already shown as they were.
                override fun onAdFailedToLoad(error: LoadAdError) = onResult(false)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun show(ad: NativeAd) {
        nativeAd?.destroy()
        nativeAd = ad
        val headline = TextView(context).apply { text = ad.headline }
        val body = TextView(context).apply { text = ad.body }
        val action = Button(context).apply { text = ad.callToAction }
        val adView = NativeAdView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(headline)
                addView(body)
                addView(action)
            })
            headlineView = headline
            bodyView = body
            callToActionView = action
            // Bound after the three asset views are assigned, so the ad knows which views carry
            // its headline, body and action.
            setNativeAd(ad)
        }
        removeAllViews()
        addView(adView)
    }
}

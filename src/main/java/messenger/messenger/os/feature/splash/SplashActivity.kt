/*
 * Runs the launch screen. A one-second debounced signal asks for ad consent and starts the ads SDK
 * once consent allows. It then fetches remote config flags into QKApplication.instances. When that
 * fetch completes, whether it succeeded or not, doTaskAfterSyncRemoteConfig picks the next screen
 * from the upgrade preference, network state and the fetched flags, sometimes showing a
 * full-screen ad first. An AtomicBoolean keeps the ads SDK start to a single run, though two
 * places reach it, and every path ends by opening another screen and finishing this one.
 */
package messenger.messenger.os.feature.splash

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.moez.QKSMS.manager.PermissionManager
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.ads.GoogleMobileAdsConsentManager
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.databinding.ActivitySplashBinding
import messenger.messenger.os.domain.manager.AnalyticManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : QkThemedActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var configApp: ConfigApp

    /**
     * Lazy, so getInstance runs only when the consent subscription first reads this property.
     */
    private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager by lazy {
        GoogleMobileAdsConsentManager.getInstance(this)
    }
    /**
     * Set to true by the first initializeMobileAdsSdk call; getAndSet does the check and the mark
     * in one atomic step, so the direct check and the consent callback cannot both initialize.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Receives a single emission from onCreate, which the debounce below holds for one second
     * before consent work begins.
     */
    private val subjectCreatedSplash: Subject<Unit> = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are filled before anything
        // later in onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        QKApplication.instances.loadReviewManager()

        initView()

        // autoDisposable ties the subscription to the activity lifecycle, so it is disposed at the
        // end event matching onCreate, which is destroy, and a destroyed activity never starts
        // consent work.
        subjectCreatedSplash.debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this)).subscribe {
                // The callback runs after consent gathering ends and gets a non-null error on
                // failure; remote config sync and navigation start only from here, so they wait
                // for consent to finish.
                googleMobileAdsConsentManager.gatherConsent(this@SplashActivity) { error ->
                    if (error != null) {
                        // Consent not obtained in current session.
                        Log.w("Main12345", String.format("%s: %s", error.errorCode, error.message))
                    }

                    if (googleMobileAdsConsentManager.canRequestAds) {
                        initializeMobileAdsSdk()
                    }

                    syncRemoteConfig()
                }

                // Uses consent already stored from an earlier session to start ads without waiting
                // for the callback; the later call inside the callback then returns early.
                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }
            }

        subjectCreatedSplash.onNext(Unit)
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // These identifiers are registered as test devices through RequestConfiguration before
        // initialize, so the setting applies to every ad request after startup.
        val d1 = "07C522742A963A250A7322534F3CC425"
        val d2 = "4C712C2697F26CA779CD641CE8FCA5DE"
        val d3 = "2F5BB4121AB2058916253F4DFA5CBD13"

        val d4 = "0602D9CBAC74F8618785506234D59782"
        val d10 = "4A77CC7AB3AEB4A1E2BDAC2973CBF022"

        val testDeviceIds = arrayListOf(d1, d2, d3, d4, d10)
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {
            // The completion callback logs each adapter's name, description and latency from the
            // initialization status map.
            for ((key, adapter) in it.adapterStatusMap) {
                Log.d("Main1234567", String.format("Adapter name: %s, Description: %s, Latency: %d", key, adapter.description, adapter.latency))
            }
        }

    }

    private fun syncRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero minimum interval fetches fresh values on every launch instead of reusing
            // cached ones; the timeout caps the wait at five seconds.
            minimumFetchIntervalInSeconds = 0
            fetchTimeoutInSeconds = 5
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // This listener runs on success and on failure; after a failure the fields keep whatever
        // values QKApplication.instances already held.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    QKApplication.instances.isAllAds = remoteConfig.getBoolean("isAllAds")

                    // takeIf passes the fetched value only when isAllAds is true and yields null
                    // otherwise, which the elvis turns into false; for example isAllAds=false with
                    // isFullSplash_2=true gives isFullSplash=false, and the same gating applies to
                    // each flag below.
                    QKApplication.instances.isFullSplash =
                        remoteConfig.getBoolean("isFullSplash_2").takeIf { QKApplication.instances.isAllAds }
                            ?: false

                    QKApplication.instances.isFullItemMessage = remoteConfig.getBoolean("isFullItemMessage_2").takeIf { QKApplication.instances.isAllAds }
                        ?: false

                    QKApplication.instances.isOpenBackground =
                        remoteConfig.getBoolean("isOpenBackground")
                            .takeIf { QKApplication.instances.isAllAds } ?: false
                    QKApplication.instances.isNativeSearch =
                        remoteConfig.getBoolean("isNativeSearch")
                            .takeIf { QKApplication.instances.isAllAds } ?: false

                    QKApplication.instances.isNativeBackMain = remoteConfig.getBoolean("isNativeBackMain")
                            .takeIf { QKApplication.instances.isAllAds } ?: false

                    QKApplication.instances.isNativeCompose = remoteConfig.getBoolean("isNativeCompose")
                            .takeIf { QKApplication.instances.isAllAds } ?: false

                    QKApplication.instances.isBannerHome = remoteConfig.getBoolean("isBannerHome")
                            .takeIf { QKApplication.instances.isAllAds } ?: false

                    QKApplication.instances.isFullIAP = remoteConfig.getBoolean("isFullIAP").takeIf { QKApplication.instances.isAllAds } ?: false

                    // An empty result falls back to "0", the variant that shows the splash ad
                    // before moving on.
                    QKApplication.instances.abTestFullSplash = remoteConfig.getString("abTestFullSplash").takeIf { it.isNotEmpty() } ?: "0"

                    QKApplication.instances.intervalFullItemMessage = remoteConfig.getLong("intervalFullItemMessage")
                }

                // Sits outside the success branch so the splash still leaves when the fetch fails
                // or times out.
                doTaskAfterSyncRemoteConfig()
            }
    }

    private fun doTaskAfterSyncRemoteConfig() {
        // Marks the first launch as done, sends upgraded users to the main screen and others to
        // the purchase screen, then finishes so back cannot return here.
        fun goToNext() {
            prefs.isFirstTime().set(false)
            if ((prefs.isUpgradeApp().get())) {
                navigator.showMain()
            } else {
                navigator.showIap(false)
            }
            finish()
        }

        when {
            (prefs.isUpgradeApp().get()) -> {
                goToNext()
            }
            // The ad path needs a non-upgraded user, a connection, isFullSplash and variant "0";
            // goToNext runs once the ad flow ends or the load fails.
            !(prefs.isUpgradeApp().get()) && this@SplashActivity.isNetworkAvailable() && QKApplication.instances.isFullSplash && QKApplication.instances.abTestFullSplash == "0" -> {
                loadAndShowFullAdmob {
                    goToNext()
                }
            }
            // Variant "1" skips the ad and opens the purchase screen with an extra true argument;
            // unlike goToNext it leaves isFirstTime unchanged.
            !(prefs.isUpgradeApp().get()) && this@SplashActivity.isNetworkAvailable() && QKApplication.instances.isFullSplash && QKApplication.instances.abTestFullSplash == "1" -> {
                navigator.showIap(false, true)
                finish()
            }
            else -> {
                // Covers no network, ads turned off, and any variant other than "0" or "1".
                goToNext()
            }
        }
    }

    private fun loadAndShowFullAdmob(block: () -> Unit) {
        // The progress view stays up for the whole load and is hidden just before the ad is shown.
        binding.viewProgressAds.visibility = View.VISIBLE
        QKApplication.instances.fullSplash.loadAd(this) {
            if (it) {
                // Runs on Main in lifecycleScope, so if the activity is destroyed during the 500
                // ms delay, the coroutine is cancelled and block never runs.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    binding.viewProgressAds.visibility = View.GONE
                    QKApplication.instances.fullSplash.loadOrShowIfAvailable(
                        this@SplashActivity,
                        false
                    ) {
                        // block is handed to the show call as its completion, so navigation waits
                        // for that call to report back.
                        block.invoke()
                    }
                }
            } else {
                // A failed load goes straight on to navigation.
                block.invoke()
            }
        }
    }

    /**
     * Returns false when there is no active network; otherwise returns the connected state of
     * activeNetworkInfo.
     */
    fun Context.isNetworkAvailable(): Boolean {
        var result = false
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.let {
            val networkInfo = it.activeNetworkInfo
            networkInfo?.let { _ ->
                result = networkInfo.isConnected
            }
        }
        return result
    }

    /**
     * Back finishes the splash directly instead of using the superclass handling.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun initView() {
    }
}

/*
 * Bootstraps the process when it starts and holds process-wide ad, review and billing state for
 * the rest of the app. onCreate runs a fixed order: Firebase, the RxJava error handler, Dagger
 * injection that fills the lateinit fields, Firebase sync, Realm setup and migration, theme, emoji
 * font, RxDogTag, activity tracking, the process lifecycle observer and billing. The activity
 * callbacks record the most recently started activity. onMoveToForeground reads that activity when
 * the process returns to the foreground and may launch OpenAdActivity. Ad switches and lazily
 * built ad managers are public mutable members, reachable through the companion's instances
 * reference.
 */
package messenger.messenger.os.common

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.moez.QKSMS.migration.QkMigration
import com.moez.QKSMS.migration.QkRealmMigration
import com.moez.QKSMS.util.NightModeManager
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import com.uber.rxdogtag.RxDogTag
import com.uber.rxdogtag.autodispose.AutoDisposeConfigurer

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector

import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.Locale
import javax.inject.Inject

import messenger.messenger.os.R
import messenger.messenger.os.common.ads.AdType
import messenger.messenger.os.common.ads.DialogLoadingAds
import messenger.messenger.os.common.ads.FullAdManager
import messenger.messenger.os.common.ads.OpenAdManager
import messenger.messenger.os.data.interator.SyncFirebase
import messenger.messenger.os.domain.manager.AnalyticManager
import messenger.messenger.os.domain.manager.BillingManager
import messenger.messenger.os.feature.open_ad.OpenAdActivity
import messenger.messenger.os.feature.splash.SplashActivity
import messenger.messenger.os.injection.AppComponentManager
import messenger.messenger.os.injection.getAppComponent
import messenger.messenger.os.ios.inapp.InAppActivity

class QKApplication : Application(),
    HasActivityInjector,
    HasBroadcastReceiverInjector,
    HasServiceInjector,
    LifecycleObserver {

    init {
        // Assigned during construction, so instances exists before onCreate, but its injected
        // fields are usable only after the inject call in onCreate.
        instances = this
    }

    @Inject
    lateinit var qkMigration: QkMigration

    @Inject
    lateinit var syncFirebase: SyncFirebase

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var dispatchingBroadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var realmMigration: QkRealmMigration

    @Inject
    lateinit var nightModeManager: NightModeManager

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Checked together with isOpenBackground in onMoveToForeground; setting it false suppresses
     * the open ad without changing the isOpenBackground switch.
     */
    var canOpenBackground = true
    /**
     * Written only by onActivityStarted and never reset here, so it holds the last activity that
     * started.
     */
    private var currentActivity: Activity? = null

    var lastedAdLastShownTime: Long = 0L
    var lastedAdTypeShown: AdType = AdType.None
    /**
     * Stays null until a loadReviewManager request completes successfully.
     */
    var reviewInfo: ReviewInfo? = null
    val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(this)
    }
    val dialogLoadingAds: DialogLoadingAds by lazy { DialogLoadingAds() }
    /**
     * Defaults to a no-op so callers can invoke it without a null check.
     */
    var doTaskAfterIap: () -> Unit = {}

    /**
     * All ad switches default to true and the item-message interval to 0 until something
     * overwrites them.
     */
    var isAllAds = true
    var isFullSplash = true
    var isFullItemMessage = true
    var isOpenBackground = true
    var isNativeSearch = true
    var isNativeBackMain = true
    var isNativeCompose = true
    var isBannerHome = true
    var isFullIAP = true
    var intervalFullItemMessage: Long = 0
    var abTestFullSplash: String = "1"

    val fullSplash: FullAdManager by lazy {
        // The same resource string is passed for both constructor arguments.
        FullAdManager(getString(R.string.key_full_splash), getString(R.string.key_full_splash))
    }
    /**
     * intervalFullItemMessage is read once, on first access; assigning it later does not reach
     * this manager.
     */
    val fullItemMessage: FullAdManager by lazy {
        FullAdManager(getString(R.string.key_full_item_message), getString(R.string.key_full_item_message), intervalFullItemMessage)
    }

    val fullIAP: FullAdManager by lazy {
        FullAdManager(getString(R.string.key_full_iap), getString(R.string.key_full_iap))
    }

    val openBackground: OpenAdManager by lazy {
        OpenAdManager(getString(R.string.key_open_background), getString(R.string.key_open_background))
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Replaces RxJava's default behaviour, which sends undeliverable errors to the thread's
        // uncaught-exception handler, with a log line only.
        RxJavaPlugins.setErrorHandler { error -> Log.e("Main12345", "Error: $error") }
        AppComponentManager.init(this)
        // Must precede syncFirebase.execute and every later use of an injected field.
        getAppComponent().inject(this)
        syncFirebase.execute(Unit)

        Realm.init(this)
        // compactOnLaunch shrinks the file when it is opened. Schema version 11 is compared with
        // the stored version to decide whether realmMigration has to run.
        val realmConfiguration = RealmConfiguration.Builder()
            .compactOnLaunch()
            .migration(realmMigration)
            .schemaVersion(11)
            .deleteRealmIfMigrationNeeded()
            .build()
        // Set before qkMigration runs so any default Realm instance it opens uses this
        // configuration.
        Realm.setDefaultConfiguration(realmConfiguration)
        qkMigration.performMigration()

        nightModeManager.updateCurrentTheme()

        // Initialize the [EmojiCompat] singleton with a downloadable emoji font
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // The font request is resolved asynchronously through the font provider, so emoji support
        // may not be ready right after init.
        val config = FontRequestEmojiCompatConfig(this, fontRequest)
        EmojiCompat.init(config)

        // Install RxDogTag with AutoDispose support
        RxDogTag.builder().configureWith(AutoDisposeConfigurer::configure).install()
        // Only onActivityStarted does work; it keeps currentActivity current for
        // onMoveToForeground.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Registers this object so ProcessLifecycleOwner calls onMoveToForeground when the app as
        // a whole returns to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        billingManager.init()

    }

    /**
     * The open ad is launched only when every gate passes. For example, resuming onto a chat
     * screen with no upgrade purchased, a connected network and both flags true launches it.
     * Resuming onto SplashActivity, or with the upgrade bought, does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        currentActivity?.let {
            if (it !is SplashActivity && it !is InAppActivity && it !is OpenAdActivity) {
                if (!prefs.isUpgradeApp().get() && isNetworkAvailable(this)) {
                    if (isOpenBackground && canOpenBackground) {
                        tryOrNull {
                            // Posted 250 ms later on the main looper and started from the tracked
                            // activity rather than the application context.
                            Handler(Looper.getMainLooper()).postDelayed({
                                it.startActivity(
                                    Intent(
                                        this,
                                        OpenAdActivity::class.java
                                    )
                                )
                            }, 250)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asynchronous; reviewInfo is replaced only on success, so a failed request leaves the
     * previous value.
     */
    fun loadReviewManager() {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    /**
     * Returns false when there is no active network or it is not connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Dagger calls these three injectors to inject activities, receivers and services that the app
     * component declares.
     */
    override fun activityInjector(): AndroidInjector<Activity>? {
        return dispatchingActivityInjector
    }

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver>? {
        return dispatchingBroadcastReceiverInjector
    }

    override fun serviceInjector(): AndroidInjector<Service>? {
        return dispatchingServiceInjector
    }

    /**
     * Calls back synchronously. A configured language "es" gives Pair(true, "es"), and "en" gives
     * Pair(false, "en"). An empty language falls back to Locale.getDefault(). If that lookup
     * yields null, the result is Pair(false, null).
     */
    fun isLocationSubTopic(callback: (Pair<Boolean, String?>) -> Unit) {
        val locale = if (resources.configuration.locales[0].language.isNullOrEmpty()) {
            tryOrNull {
                Locale.getDefault().language
            }
        } else {
            resources.configuration.locales[0].language
        }
        Log.d("FCMNotification", "isLocationSubTopic: $locale")
        val isLocationSubTopic = locale in listOf("hi", "es", "ar")
        callback.invoke(Pair(isLocationSubTopic, locale))
    }

    companion object {
        /**
         * Set in init, so it is available once the Application object has been constructed.
         */
        lateinit var instances: QKApplication
    }
}

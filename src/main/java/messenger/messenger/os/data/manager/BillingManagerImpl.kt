/*
 * Wraps an IapConnector so the app can start purchases and observe prices and premium status
 * through Rx subjects. init must run before buy, because it creates the lateinit connector. init
 * passes the connector fixed product key lists and the shared statePremium subject, then registers
 * connection, purchase and subscription listeners. Price callbacks push into BehaviorSubjects, so
 * late subscribers still get the latest list. Recognised skus set premium to true and save the
 * upgrade flags in Preferences, while cancel callbacks from either listener clear premium and log
 * a debounced analytics event.
 */
package messenger.messenger.os.data.manager

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import messenger.messenger.os.domain.manager.BillingManager
import messenger.messenger.os.iap.BillingClientConnectionListener
import messenger.messenger.os.iap.DataWrappers.ProductDetails
import messenger.messenger.os.iap.DataWrappers.PurchaseInfo
import messenger.messenger.os.iap.IapConnector
import messenger.messenger.os.iap.PurchaseServiceListener
import messenger.messenger.os.iap.SubscriptionServiceListener

class BillingManagerImpl(private val context: Context,
                         private val prefs: Preferences)
    : BillingManager {

    private lateinit var iapConnector: IapConnector
    /**
     * Dispatches on the type string, and any value other than "subs" or "inapp" does nothing.
     * Calling this before init throws, because iapConnector is lateinit.
     */
    override fun buy(activity: Activity, productId: String, type: String) {
        if (type == "subs") {
            iapConnector.subscribe(activity, productId)
        } else if (type == "inapp") {
            iapConnector.purchase(activity, productId)
        }
    }

    /**
     * This elapsedRealtime timestamp in milliseconds is shared by both cancel callbacks, so one
     * window covers purchase and subscription cancels together.
     */
    private var lastTimeCancel: Long = 0
    private val subscriptionKeys: List<String> by lazy { listOf("buy_year_3daytrial") }
    private val nonConsumableKeys: List<String> by lazy { listOf("lifetime") }
    private val consumableKeys: List<String> by lazy {
        listOf()
    }
    /**
     * Written with LiveData setValue, which only works on the main thread.
     */
    private val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Each list holds pairs of a product key and its details, and BehaviorSubject replays the last
     * list to new subscribers.
     */
    private val nonConsumablePrices: Subject<List<Pair<String, List<ProductDetails>>>> = BehaviorSubject.create()
    private val consumablePrices: Subject<List<Pair<String, List<ProductDetails>>>> = BehaviorSubject.create()
    private val subscriptionPrices: Subject<List<Pair<String, List<ProductDetails>>>> = BehaviorSubject.create()
    /**
     * Shared with the connector through init, so premium changes can come from both this class and
     * the connector.
     */
    private val statePremium: Subject<Boolean> = BehaviorSubject.create()
    override fun nonConsumablePrices(): Subject<List<Pair<String, List<ProductDetails>>>> {
        return nonConsumablePrices
    }

    override fun subscriptionPrices(): Subject<List<Pair<String, List<ProductDetails>>>> {
        return subscriptionPrices
    }

    override fun init() {
        // Repeat calls keep the first connector and do not register the listeners twice.
        if (::iapConnector.isInitialized) return
        iapConnector = IapConnector(context,
                nonConsumableKeys = nonConsumableKeys,
                consumableKeys = consumableKeys,
                subscriptionKeys = subscriptionKeys,
                enableLogging = true,
                prefs = prefs,
                state = statePremium
        )
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                isBillingClientConnected.value = status
            }

        })

        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // The map becomes a list of pairs, e.g. {"lifetime" to [d]} turns into
                // [("lifetime", [d])].
                nonConsumablePrices.onNext(iapKeyPrices.toList())
            }

            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                // Only the "lifetime" sku grants premium, and other skus are ignored here.
                if (purchaseInfo.sku == "lifetime") {
                    statePremium.onNext(true)
                    prefs.isUpgradeApp.set(true)
                    prefs.skuPurchased.set("lifetime")
                    // tryOrNull keeps an analytics failure from escaping the callback after the
                    // flags are saved. With country "US" the event is "purchased_lifetime_US".
                    tryOrNull(false) {
                        FirebaseAnalytics.getInstance(context).logEvent("purchased_lifetime_" + Locale.getDefault().country, bundleOf())
                    }
                }
            }

            // Restores save the same state as a purchase but log no analytics event.
            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
                if (purchaseInfo.sku == "lifetime") {
                    statePremium.onNext(true)
                    prefs.isUpgradeApp.set(true)
                    prefs.skuPurchased.set("lifetime")
                }
            }

            override fun cancelPurchase(skuCancel: String?) {
                // Premium is cleared before the debounce check, so every cancel clears it even
                // when the event is not logged.
                statePremium.onNext(false)
                tryOrNull(false) {
                    val timeCurren = SystemClock.elapsedRealtime()
                    // Ignore cancel events arriving within a second of the previous one
                    if (timeCurren - lastTimeCancel < 1000) return@tryOrNull
                    // The timestamp is updated only when an event is logged, so a cancel within
                    // 1000 ms of the last logged one is dropped.
                    lastTimeCancel = timeCurren
                    // For sku "lifetime" and country "DE" this gives
                    // "purchase_lifetime_cancel_DE". A null or empty sku gives
                    // "purchase_cancel_DE".
                    val name =
                        (if (skuCancel.isNullOrEmpty()) "purchase_" else "purchase_" + skuCancel + "_") + "cancel_" + Locale.getDefault().country
                    Log.d("TAG", "cancelPurchase: $name")
                    FirebaseAnalytics.getInstance(context).logEvent(name, bundleOf())
                }
            }
        })

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                // Only this subscription sku grants premium and is saved as the purchased sku.
                if (purchaseInfo.sku == "buy_year_3daytrial") {
                    statePremium.onNext(true)
                    prefs.isUpgradeApp.set(true)
                    prefs.skuPurchased.set("buy_year_3daytrial")
                }
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                if (purchaseInfo.sku == "buy_year_3daytrial") {
                    statePremium.onNext(true)
                    prefs.isUpgradeApp.set(true)
                    prefs.skuPurchased.set("buy_year_3daytrial")
                    tryOrNull(false) {
                        FirebaseAnalytics.getInstance(context).logEvent("purchased_year_3days_trial_" + Locale.getDefault().country, bundleOf())
                    }
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                // Subscription prices go to their own subject, kept apart from the in-app prices.
                subscriptionPrices.onNext(iapKeyPrices.toList())
            }

            override fun cancelPurchase(skuCancel: String?) {
                // Same handling as the purchase listener's cancel, and it shares lastTimeCancel. A
                // purchase cancel and a subscription cancel within one second log only once.
                statePremium.onNext(false)
                tryOrNull(false) {
                    val timeCurren = SystemClock.elapsedRealtime()
                    // Ignore cancel events arriving within a second of the previous one
                    if (timeCurren - lastTimeCancel < 1000) return@tryOrNull
                    lastTimeCancel = timeCurren
                    val name =
                        (if (skuCancel.isNullOrEmpty()) "purchase_" else "purchase_" + skuCancel + "_") + "cancel_" + Locale.getDefault().country
                    Log.d("TAG", "cancelPurchase: $name")
                    FirebaseAnalytics.getInstance(context).logEvent(name, bundleOf())
                }
            }
        })
    }

}

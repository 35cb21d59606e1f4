package messenger.messenger.os.iap

import android.app.Activity
import android.content.Context
import android.util.Log
import com.moez.QKSMS.util.Preferences
import io.reactivex.subjects.Subject

/**
 * Connects the app to the store. The billing service can't be had here, so the store answers as an
 * unavailable one: the connection reports BILLING_UNAVAILABLE, no product is offered (no prices), no
 * purchase is held and a purchase flow can't start. Only a test's own call ([deliverPurchase],
 * [deliverCancel]) reports a purchase to the registered listeners; no app code calls them.
 */
class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val consumableKeys: List<String>,
    private val subscriptionKeys: List<String>,
    private val enableLogging: Boolean,
    prefs: Preferences,
    state: Subject<Boolean>
) {
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    init {
        last = this
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        log("billing service unavailable")
        listener.onConnected(false, BILLING_UNAVAILABLE)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners += listener
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners += listener
    }

    fun subscribe(activity: Activity, sku: String) = log("subscribe $sku: billing service unavailable")

    fun purchase(activity: Activity, sku: String) = log("purchase $sku: billing service unavailable")

    /** For tests only: the store reports a purchase (or a restore) of [sku] to the listeners. */
    fun deliverPurchase(sku: String, restored: Boolean = false) {
        val info = DataWrappers.PurchaseInfo(sku)
        if (sku in subscriptionKeys) subscriptionListeners.toList().forEach {
            if (restored) it.onSubscriptionRestored(info) else it.onSubscriptionPurchased(info)
        } else if (sku in nonConsumableKeys || sku in consumableKeys) purchaseListeners.toList().forEach {
            if (restored) it.onProductRestored(info) else it.onProductPurchased(info)
        }
    }

    /** For tests only: the purchase flow of [sku] ends without a purchase. */
    fun deliverCancel(sku: String) {
        if (sku in subscriptionKeys) subscriptionListeners.toList().forEach { it.cancelPurchase(sku) }
        else purchaseListeners.toList().forEach { it.cancelPurchase(sku) }
    }

    private fun log(msg: String) {
        if (enableLogging) Log.d("IapConnector", msg)
    }

    companion object {
        const val BILLING_UNAVAILABLE = 3

        /** The connector made last, for a test to deliver a purchase through. */
        var last: IapConnector? = null
            private set
    }
}

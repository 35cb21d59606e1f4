package messenger.messenger.os.domain.manager

import android.app.Activity

import io.reactivex.subjects.Subject

import messenger.messenger.os.iap.DataWrappers

/**
 * Prices come back through Subjects, so callers subscribe and receive later emissions instead of a
 * single return value.
 */
interface BillingManager {
    /**
     * Get subscription prices
     */
    fun subscriptionPrices(): Subject<List<Pair<String, List<DataWrappers.ProductDetails>>>>

    /**
     * Get non-consumable prices
     */
    fun nonConsumablePrices(): Subject<List<Pair<String, List<DataWrappers.ProductDetails>>>>

    /**
     * Initialize the billing manager
     */
    fun init()

    /**
     * Launch the billing flow for a sku
     */
    fun buy(activity: Activity, productId: String, type: String)
}

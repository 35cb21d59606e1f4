/*
 * Callbacks for store events: the connection result with its response code, new prices as lists of
 * product details per key, purchases and restores of products and of subscriptions, and purchase
 * flows that end without a purchase.
 */
package messenger.messenger.os.iap

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    /** The purchase flow of [skuCancel] ended without a purchase. */
    fun cancelPurchase(skuCancel: String?)
}

interface SubscriptionServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun cancelPurchase(skuCancel: String?)
}

package messenger.messenger.os.iap

class DataWrappers {
    /** A product as the store offers it; a price is known only when the store answers one. */
    data class ProductDetails(val priceAmount: Double?, val priceCurrencyCode: String?)

    /** A purchase the store reports, by product id. */
    data class PurchaseInfo(val sku: String)
}

package unnamed

/**
 * The shop of an order row ("Merchant_info" in OrderItem's JSON). No caller reads its fields yet, so
 * Gson fills nothing here.
 */
class MerchantInfo

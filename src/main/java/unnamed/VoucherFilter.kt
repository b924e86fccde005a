package unnamed

/** The filter chips over the voucher wallet: each keeps the voucher types it shows. */
enum class VoucherFilter(val voucherTypes: List<String>, private val trackingName: String) {
    FREESHIP(listOf("shipping"), "freeship"),
    DISCOUNT(listOf("sendo", "sendo_pc3", "sendo_og", "shop", "offer", "follow_shop"), "discount"),
    CASHBACK(listOf("cashback_pc3", "cashback_og", "cashback_sendo"), "cashback");

    fun getNameForTracking(): String = trackingName
}

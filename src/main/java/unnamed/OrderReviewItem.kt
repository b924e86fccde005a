/*
 * Holds one order line's product, shop, rating and status data as a mutable record, and every
 * property has a default.
 */
package unnamed

/**
 * shopId is the only nullable property, so readers must handle null there; the others default to
 * empty strings, zero, false or empty lists.
 */
class OrderReviewItem(
    var orderID: String = "",
    var incrementID: String = "",
    var updateDate: Long = 0L,
    var productImage: String = "",
    var productName: String = "",
    var productOptions: String = "",
    var shopName: String = "",
    var star: Int = 0,
    var productID: String = "",
    var isCertified: String = "",
    var isSenMall: String = "",
    var numberOfSkuInOrder: Int = 0, // so luong san pham trong 1 don hang
    var ratingID: String = "", // ID danh gia san pham
    var listImage: MutableList<String> = arrayListOf(),
    var listIndex: MutableList<Int> = mutableListOf(),
    var note: String = "",
    var status: String = "",
    var statusLabel: String = "",
    var totalPrice: String = "",
    var logoShop: String = "",
    var listIconShop: MutableList<IconSpec> = arrayListOf(),
    var anonymous: Boolean = false,
    var shopId: String? = ""
) : BaseModel()

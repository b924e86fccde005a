package unnamed

/**
 * One product row of an order, as the order list and order detail show it. The list's rebuy code
 * reads the same fields under its own names (id, qty, extra, isCombo, parentId, parentHash).
 */
data class ItemProduct(
    var imageUrl: String = "",
    var name: String = "",
    var finalPrice: String = "",
    var attribute: String = "",
    var quantity: String = "",
    var productId: String = "",
    var paymentId: String = "",
    var options: Map<String, Any?>? = null,
    var isComboDiscount: Boolean = false,
    var comboParentProductId: String? = null,
    var comboParentProductHash: String? = null,
    var productHash: String = "",
    var productUrl: String = "",
    var insurances: List<InsuranceItem> = listOf()
) {
    val id: String get() = productId
    val qty: String get() = quantity
    val extra: String get() = productHash
    val isCombo: Boolean get() = isComboDiscount
    val parentId: String? get() = comboParentProductId
    val parentHash: String? get() = comboParentProductHash
}

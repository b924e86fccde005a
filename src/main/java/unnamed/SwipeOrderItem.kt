package unnamed

/**
 * One recent order in the account tab's swiping order strip: its picture, status texts, the status
 * code that picks its step icon, and where a tap leads (detail deeplink or repayment link).
 */
data class SwipeOrderItem(
    var id: String = "",
    var orderId: String = "",
    var orderCode: String = "",
    var imageUrl: String = "",
    var statusText: String = "",
    var subTitle: String = "",
    var listCode: String = "",
    var orderStatus: Int = 0,
    var canRepay: Boolean = false,
    var repaymentLink: String = "",
    var deepLink: String = "",
    var isShopOrder: Boolean = false
)

package unnamed

/**
 * Tab entry with active and inactive icons, notification count, step and status codes.
 */
data class ItemIconOrder(
    var iconNotActive: Int = 0,
    var icon: Int = 0,
    var title: String = "",
    var tabID: String = "",
    var isActive: Boolean = false,
    var numberNoti: Int = 0,
    var step: Int = 0,
    var listCodeStatus: MutableList<String> = mutableListOf()
) {
    // The order numbers standing in this step, its server description and where a tap leads.
    var orderNumbers: ArrayList<String> = ArrayList()
    var description: String = ""
    var deeplink: String = ""
    val listOrderId: List<String> get() = orderNumbers
}

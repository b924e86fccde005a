/*
 * Holds an analytics event's placement, action and nullable item id.
 */
package unnamed

class AnalyticsEvent(
    val blockPlacement: String? = "",
    val action: String? = "",
    val itemId: String? = null
) {
    companion object {
    }
}

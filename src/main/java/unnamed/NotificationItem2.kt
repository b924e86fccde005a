/*
 * Holds one notification entry's display data; every field has a default, so no-argument
 * construction works.
 */
package unnamed

class NotificationItem2(
    val iconHeader: Int = 0,
    var title: String = "",
    var numberNoti: Int = 0,
    var tag: String = "",
    var icon: String = "",
    var deeplink: String = ""
) {
}

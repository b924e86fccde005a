/*
 * Gson-mapped notification group whose fields default to empty text and an empty list when keys
 * are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationGroup {
        @SerializedName("group_title") val groupTitle: String = ""
        @SerializedName("notifications") val notifications: MutableList<NotificationMessage> = arrayListOf()
}

/*
 * Gson model of a notification message; keys missing from the JSON keep the initial values below,
 * since the class has a no-argument constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationMessage {

    @SerializedName("message_id")
    val messageId: String = ""

    @SerializedName("template_id")
    val templateId: String = ""

    @SerializedName("is_read")
    val isRead: Boolean? = false

    @SerializedName("created_at")
    val createdAt: Long? = 0L

    @SerializedName("data")
    val data: ProductOrder = ProductOrder()
}

/*
 * Describes a notification that is both a LoganSquare JSON object and an ORMLite row in the
 * "notification" table. Each property carries a column name and a JSON name, and the two differ
 * only for time, which is the time column and the created_time key. Every constructor parameter
 * has a default, which is what lets the JSON mapper build an instance with Notification().
 * setTypeFromPushKey turns push key names into the type strings from EnumNotification. equals and
 * hashCode cover all seven properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "notification")
@JsonObject
class Notification(
    @field:DatabaseField(columnName = "id", canBeNull = false, id = true)
    @field:JsonField(name = ["id"])
    var id: Long? = 0,
    @field:DatabaseField(columnName = "type")
    @field:JsonField(name = ["type"])
    var type: String? = "",
    @field:DatabaseField(columnName = "content")
    @field:JsonField(name = ["content"])
    var content: String? = "",
    @field:DatabaseField(columnName = "time")
    @field:JsonField(name = ["created_time"])
    var time: Long? = 0,
    @field:DatabaseField(columnName = "url")
    @field:JsonField(name = ["url"])
    var url: String? = "",
    @field:DatabaseField(columnName = "isRead")
    @field:JsonField(name = ["isRead"])
    var isRead: Int? = 0,
    @field:DatabaseField(columnName = "imgUrl")
    @field:JsonField(name = ["imgUrl"])
    var imgUrl: String? = ""
) {
    /**
     * value holds the lowercase string that is stored in type, for example ORDER maps to "order".
     */
    enum class EnumNotification(var value: String) {
        EVENT("event"),
        SHOP("shop"),
        ORDER("order"),
        COMMENT("comment");
    }

    /**
     * Looks pushKey up in a fixed table. For example "orderPush" and "privateOfferPush" both give
     * "order", and "commentPush" gives "comment". Any other non-null key sets type to null, and a
     * null pushKey leaves type as it is.
     */
    fun setTypeFromPushKey(pushKey: String?) {
        if (pushKey != null) {
            val hashMap = hashMapOf<String, String>()
            val msgPattern = EnumNotification.ORDER.value
            hashMap["orderPush"] = msgPattern
            hashMap["privateOfferPush"] = msgPattern
            hashMap["commentPush"] = EnumNotification.COMMENT.value
            this.type = hashMap[pushKey]
        }
    }


    /**
     * Compares every field, including content and read state, so two rows with the same id but
     * different isRead values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false
        if (this.id != other.id) return false
        if (this.type != other.type) return false
        if (this.content != other.content) return false
        if (this.time != other.time) return false
        if (this.url != other.url) return false
        if (this.isRead != other.isRead) return false
        if (this.imgUrl != other.imgUrl) return false

        return true
    }

    /**
     * Combines the same seven fields as equals in a 31-multiplier chain, and uses 0 for each null
     * field.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Notification(id=$id, type=$type, content=$content, time=$time, url=$url, isRead=$isRead, imgUrl=$imgUrl)"
    }


}

/*
 * Notification record that is both a LoganSquare JSON object and an ORMLite row in the
 * notification table.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * id is the primary key column and may not be null. The JSON key created_time maps to the time
 * property and the time column, and the other keys match their names. Properties default to 0 or
 * an empty string, and the mapper keeps these defaults when a key is absent.
 */
@DatabaseTable(tableName = "notification")
@JsonObject
data class Notification(
        @DatabaseField(id = true, canBeNull = false, columnName = "id")
        @JsonField(name = ["id"])
        var id: Long? = 0,

        @DatabaseField(columnName = "type")
        @JsonField(name = ["type"])
        var type: String? = "",

        @DatabaseField(columnName = "content")
        @JsonField(name = ["content"])
        var content: String? = "",

        @DatabaseField(columnName = "time")
        @JsonField(name = ["created_time"])
        var time: Long? = 0,

        @DatabaseField(columnName = "url")
        @JsonField(name = ["url"])
        var url: String? = "",

        @DatabaseField(columnName = "isRead")
        @JsonField(name = ["isRead"])
        var isRead: Int? = 0,

        @DatabaseField(columnName = "imgUrl")
        @JsonField(name = ["imgUrl"])
        var imgUrl: String? = ""

)

package com.garlano.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.AppLogger

@Keep
@JsonObject
data class CurrentCartRequest(
    @JsonField(name = ["data"]) var dataReq: MutableList<CurrentCartDataReqItem>? = arrayListOf(),
    @JsonField var version: String? = ""
) {
    /**
     * The list passed to the constructor is copied into a new list, so copy() or a call with data
     * keeps its items; callers may also add items after construction.
     */
    init {
        // Always starts with its own list, holding any items that were passed in
        dataReq = ArrayList(dataReq.orEmpty())
    }

    /**
     * Serializes only the item list, not version, so the text is a bare JSON array; any
     * serialization error gives an empty string.
     */
    override fun toString(): String {
        return try {
            AppLogger.logVerbose("CART Req Data", LoganSquare.serialize(dataReq, CurrentCartDataReqItem::class.java))
            LoganSquare.serialize(dataReq, CurrentCartDataReqItem::class.java)
        } catch (e: Exception) {
            ""
        }
    }
}

package com.garlano.user.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.Logger4

@Keep
@JsonObject
data class CurrentCartRequest(
    @JsonField(name = ["data"])
    var dataReq: MutableList<CurrentCartDataReqItem>? = mutableListOf()
) {
    /**
     * The init block runs after the constructor argument is assigned and copies any list passed to
     * the constructor into a new one.
     */
    init {
        dataReq = dataReq.orEmpty().toMutableList()
    }

    /**
     * Serializes the list twice, once for the verbose log and once for the result; any
     * serialization failure yields an empty string.
     */
    override fun toString(): String {
        return try {
            Logger4.logVerbose(
                "CART Req Data",
                LoganSquare.serialize(dataReq, CurrentCartDataReqItem::class.java)
            )
            LoganSquare.serialize(dataReq, CurrentCartDataReqItem::class.java)
        } catch (e: Exception) {
            ""
        }
    }
}

/*
 * Holds one order tab's key and display name, which LoganSquare maps to JSON and which is passed
 * between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderTabList(
    @JsonField(name = ["tab_name"])
    var tabName: String? = "",
    @JsonField(name = ["tab_key"])
    var tabKey: String? = ""
) : Parcelable {
    /**
     * Reads tabName then tabKey, the same order writeToParcel writes them; changing the order on
     * either side would swap the two values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeString(tabName)
        writeString(tabKey)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks it up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTabList> = object : Parcelable.Creator<OrderTabList> {
            override fun createFromParcel(source: Parcel): OrderTabList = OrderTabList(source)
            override fun newArray(size: Int): Array<OrderTabList?> = arrayOfNulls(size)
        }
    }
}

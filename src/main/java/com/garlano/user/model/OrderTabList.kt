/*
 * Models a single tab as a display name and a key. It is annotated for LoganSquare JSON mapping
 * and implements Parcelable, writing and reading both strings in the same fixed order.
 */
package com.garlano.user.model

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
     * Reads tabName first, then tabKey, which matches the order writeToParcel writes them. Both
     * values may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tabName)
        writeString(tabKey)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTabList> = object : Parcelable.Creator<OrderTabList> {
            override fun createFromParcel(source: Parcel): OrderTabList = OrderTabList(source)
            override fun newArray(size: Int): Array<OrderTabList?> = arrayOfNulls(size)
        }
    }
}

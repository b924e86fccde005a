/*
 * Holds the tab list and last order status. It maps to JSON through the annotated keys and passes
 * between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A parse starts from these defaults, so a missing last_order_status reads as wait_confirm and a
 * missing tab_list as an empty list.
 */
@JsonObject
data class OrderMetaData(
    @JsonField(name = ["tab_list"])
    var tabList: MutableList<OrderTabList>? = mutableListOf(),
    @JsonField(name = ["last_order_status"])
    var lastOrderStatus: String? = "wait_confirm"
) : Parcelable {
    /**
     * Reads the list first and the status second, matching writeToParcel, and rebuilds list items
     * with OrderTabList's class loader.
     */
    constructor(source: Parcel) : this(
        ArrayList<OrderTabList>().apply { source.readList(this, OrderTabList::class.java.classLoader) },
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(tabList)
        writeString(lastOrderStatus)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMetaData> = object : Parcelable.Creator<OrderMetaData> {
            override fun createFromParcel(source: Parcel): OrderMetaData = OrderMetaData(source)
            override fun newArray(size: Int): Array<OrderMetaData?> = arrayOfNulls(size)
        }
    }
}

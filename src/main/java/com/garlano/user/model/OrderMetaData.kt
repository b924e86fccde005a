/*
 * Holds the order tabs and the last order status, which the JSON mapper fills and which pass
 * between Android components as a Parcelable. The defaults, an empty list and "wait_confirm",
 * apply whenever the JSON lacks the key.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderMetaData(
    @JsonField(name = ["tab_list"]) var tabList: List<OrderTabList>? = arrayListOf(),
    @JsonField(name = ["last_order_status"]) var lastOrderStatus: String? = "wait_confirm"
): Parcelable {
    /**
     * Reads the list first, then the status, matching writeToParcel. The list is read into a new
     * ArrayList using the OrderTabList class loader so its elements can be rebuilt.
     */
    constructor(source: Parcel) : this(
        ArrayList<OrderTabList>().apply { source.readList(this, OrderTabList::class.java.classLoader) },
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcel.writeList writes the size and then each element through writeValue.
            writeList(tabList)
            writeString(lastOrderStatus)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMetaData> = object : Parcelable.Creator<OrderMetaData> {
            override fun createFromParcel(source: Parcel): OrderMetaData =
                OrderMetaData(
                    source
                )
            override fun newArray(size: Int): Array<OrderMetaData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a list of Order objects together with a count and an OrderMetaData. LoganSquare reads them
 * under the data, total_count and meta_data keys, and the class is passed between Android
 * components as a Parcelable. The Parcel constructor reads metaData, totalCount and data in the
 * same order that writeToParcel writes them.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderResponde(
    @JsonField(name = ["meta_data"])
    var metaData: OrderMetaData? = null,
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,
    @JsonField(name = ["data"])
    var data: List<Order>? = arrayListOf()
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readParcelable<OrderMetaData>(OrderMetaData::class.java.classLoader),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(Order.CREATOR)
    )

    /**
     * writeParcelable stores the class name with the object, which is why the constructor passes
     * the OrderMetaData class loader to readParcelable. A null metaData is written as a null
     * marker and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(metaData, 0)
        // writeValue tags the Int, so a null totalCount comes back as null rather than 0.
        writeValue(totalCount)
        // Pairs with createTypedArrayList(Order.CREATOR) in the constructor. A null list is
        // written as length -1 and read back as null.
        writeTypedList(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponde> = object : Parcelable.Creator<OrderResponde> {
            override fun createFromParcel(source: Parcel): OrderResponde = OrderResponde(source)
            override fun newArray(size: Int): Array<OrderResponde?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one page of orders together with their metadata and a total count. LoganSquare maps the
 * annotated properties to JSON keys, and Parcelable lets the object travel between Android
 * components.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * JSON parsing starts from the no-argument constructor, so keys missing from the JSON keep
 * totalCount 0 and an empty data list.
 */
@JsonObject
data class OrderResponde(
    @JsonField(name = ["meta_data"])
    var metaData: OrderMetaData? = null,
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,
    @JsonField(name = ["data"])
    var data: List<Order>? = mutableListOf()
) : Parcelable {
    /**
     * Reads by position in the same order writeToParcel writes: metadata, count, list. Changing
     * one side without the other mixes up the fields.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<OrderMetaData>(OrderMetaData::class.java.classLoader),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(Order.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(metaData, 0)
        // writeValue tags the type, so a null count comes back as null rather than 0.
        writeValue(totalCount)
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

/*
 * FilterCate3Item wraps a nullable list of nullable Filter entries and is Parcelable, so it can be
 * written inline by FilterCate3 or on its own. The parcel layout is a presence flag, then the list
 * size, then for each element a flag followed by that Filter's own fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable

@JsonObject
class FilterCate3Item constructor(
        @JsonField(name = ["filters"]) var filters: List<Filter?>? = ArrayList()
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val filters2 = filters
        if (filters2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list [f, null] is written as 1, 2, 1, the fields of f, then 0.
            dest.writeInt(filters2.size)
            for (item in filters2) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterCate3Item> {
        override fun createFromParcel(parcel: Parcel): FilterCate3Item = FilterCate3Item().apply {
            // Reads back in write order; the size read here presizes the list and bounds the loop.
            filters = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Filter?>(size).apply {
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else Filter.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }

        override fun newArray(size: Int): Array<FilterCate3Item?> = arrayOfNulls(size)
    }
}

/*
 * Carries a query map, an input type and a page size across a Parcel. writeToParcel writes the map
 * size, then each key and value, then inputType and pageSize; createFromParcel must read them back
 * in exactly that order.
 */
package com.garlano.module.product.view.filter

import android.os.Parcel
import android.os.Parcelable

class SendoFilter (
    var queryMap: HashMap<String, String> = HashMap(),
    var inputType: Int = 0,
    var pageSize: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(queryMap.size)
        queryMap.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
        out.writeInt(inputType)
        out.writeInt(pageSize)
    }

    class ParcelCreator : Parcelable.Creator<SendoFilter> {
        override fun newArray(size: Int): Array<SendoFilter?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SendoFilter {
            val mapSize = source.readInt()
            val map = java.util.HashMap<String, String>(mapSize)
            for (index in 0 until mapSize) {
                // Each pair is read key first, then value, matching the write order.
                map[source.readString()!!] = source.readString()!!
            }
            val inputType = source.readInt()
            val pageSize = source.readInt()
            return SendoFilter(map, inputType, pageSize)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android's Parcelable lookup reads the class's static
         * CREATOR.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<SendoFilter> = ParcelCreator()
    }
}

/*
 * Carries a string query map together with an input type and a page size across a Parcel, writing
 * the map size, then each key and value, then the two ints.
 */
package com.garlano.module.product.view.filter2

import android.os.Parcel
import android.os.Parcelable

class SendoFilter(
    var queryMap: HashMap<String, String> = hashMapOf(),
    var inputType: Int = 0,
    var pageSize: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many key and value pairs to
        // read.
        out.writeInt(queryMap.size)
        for ((key, value) in queryMap) {
            out.writeString(key)
            out.writeString(value)
        }
        out.writeInt(inputType)
        out.writeInt(pageSize)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SendoFilter> = SendoFilterCreator()
    }

    class SendoFilterCreator : Parcelable.Creator<SendoFilter> {

        override fun createFromParcel(parcel: Parcel): SendoFilter {

            // Reads back in exactly the order writeToParcel wrote, and any null key or value
            // becomes an empty string.
            val size = parcel.readInt()
            val map = HashMap<String, String>(size)
            for (index in 0 until size) {
                val key = parcel.readString() ?: ""
                val value = parcel.readString() ?: ""
                map[key] = value
            }
            // Named arguments are evaluated in order, so inputType is read before pageSize.
            return SendoFilter(
                    queryMap = map,
                    inputType = parcel.readInt(),
                    pageSize = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendoFilter?> {
            return arrayOfNulls(size)
        }
    }
}

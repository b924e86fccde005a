/*
 * Holds the list parsed from the "data" key and flattens it into a Parcel and back, so
 * writeToParcel and the nested Creator must write and read values in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HomeModelItemRes(
        @JsonField(name = ["data"])
        var data: MutableList<HomeModelItem?>? = mutableListOf()
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, the size and then every item follow
        if (data == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(data!!.size)
            for (item in data!!) {
                out.writeParcelable(item, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : android.os.Parcelable.Creator<HomeModelItemRes> {
        override fun createFromParcel(parcel: Parcel): HomeModelItemRes {
            // Reads the flag first, then the size and that many items, so a two-item list travels
            // as 1, 2, item, item and a null list as a lone 0; items are loaded with this class's
            // class loader.
            return  HomeModelItemRes(
                    if (parcel.readInt()!=0) parcel.readInt().let { size -> ArrayList<HomeModelItem?> (
                            size).apply { repeat(size){this.add(parcel.readParcelable(HomeModelItemRes::class.java.classLoader))}
                            } } else null)
        }
        override fun newArray(size: Int): Array<HomeModelItemRes?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeModelItemRes> = Creator()
    }
}

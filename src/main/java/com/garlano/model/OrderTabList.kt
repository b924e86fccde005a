/*
 * Holds one tab's display name and key, parsed from JSON and passed between Android components as
 * a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderTabList(
        @field:JsonField(name = ["tab_name"]) var tabName : String? ="",
        @field:JsonField(name = ["tab_key"]) var tabKey : String? =""
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(tabName)
            writeString(tabKey)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the strings in the order writeToParcel writes them, tabName then tabKey; swapping
     * either side would exchange the two values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    companion object {
        // JvmField exposes CREATOR as a static field, which the Parcelable contract requires.
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTabList> = object : Parcelable.Creator<OrderTabList> {
            override fun createFromParcel(source: Parcel): OrderTabList = OrderTabList(source)
            override fun newArray(size: Int): Array<OrderTabList?> = arrayOfNulls(size)
        }
    }

}

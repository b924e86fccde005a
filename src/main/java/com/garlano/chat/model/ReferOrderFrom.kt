/*
 * Carries a name and a list of OrderRefer entries. LoganSquare maps them to the keys name and
 * order_detail, and Parcelable lets the object cross Android component boundaries. Both properties
 * default to empty values, not null.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReferOrderFrom(@JsonField(name = arrayOf("name")) var name: String? = "",
						  @JsonField(name = arrayOf("order_detail")) var orderRefer: List<OrderRefer>? = ArrayList()): Parcelable {
    /**
     * Reads the name and then the typed list, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(OrderRefer.CREATOR))

    /**
     * Uses a typed list, so each OrderRefer is written through its own Parcelable code without
     * class names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(orderRefer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferOrderFrom> = object : Parcelable.Creator<ReferOrderFrom> {
            override fun createFromParcel(parcel: Parcel): ReferOrderFrom {
                return ReferOrderFrom(parcel)
            }

            override fun newArray(size: Int): Array<ReferOrderFrom?> {
                return arrayOfNulls(size)
            }
        }
    }
}

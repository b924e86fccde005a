/*
 * Holds a name and a list of OrderRefer entries, mapped to the JSON keys "name" and "order_detail"
 * and passable between Android components as a Parcelable. The Parcel constructor reads the fields
 * in the same order writeToParcel writes them, so the two must change together. equals and
 * hashCode compare both fields by value.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ReferOrderFrom() : Parcelable {
    @JsonField(name = ["name"])
    var name: String? = ""

    @JsonField(name = ["order_detail"])
    var orderRefer: List<OrderRefer>? = arrayListOf()

    constructor(name: String?, orderRefer: List<OrderRefer>?) : this() {
        this.name = name
        this.orderRefer = orderRefer
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // survives the round trip as null.
        orderRefer = parcel.createTypedArrayList(OrderRefer.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(orderRefer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferOrderFrom> {
        override fun createFromParcel(parcel: Parcel): ReferOrderFrom {
            return ReferOrderFrom(parcel)
        }

        override fun newArray(size: Int): Array<ReferOrderFrom?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ReferOrderFrom(name=$name, orderRefer=$orderRefer)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferOrderFrom) return false

        if (name != other.name) return false
        // List equality compares the elements in order, relying on OrderRefer's own equals.
        if (orderRefer != other.orderRefer) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with a multiplier of 31, and a null field counts as 0.
        // When both fields are null, the result is 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (orderRefer?.hashCode() ?: 0)
        return result
    }

}

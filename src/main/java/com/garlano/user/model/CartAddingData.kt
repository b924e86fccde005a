/*
 * Holds one cart-add record as a LoganSquare JSON model and an Android Parcelable. Every property
 * is nullable but starts with a non-null default, and each JSON key is set by its @JsonField. The
 * parcel constructor and writeToParcel must list the properties in the same order, because Parcel
 * values are read back by position.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartAddingData(
    @JsonField(name = ["_id"]) var id: String? = "",
    @JsonField(name = ["customer_id"]) var customerId: Int? = 0,
    @JsonField(name = ["cart_total"]) var cartTotal: Int? = 0,
    @JsonField(name = ["from_source"]) var fromSource: Int? = 0,
    @JsonField(name = ["created_at"]) var createdAt: Int? = 0,
    @JsonField(name = ["updated_at"]) var updatedAt: Int? = 0,
    @JsonField(name = ["is_session"]) var isSession: Boolean? = false,
    @JsonField(name = ["buynow"]) var buyNow: String? = "",
    @JsonField(name = ["hash"]) var hash: String? = "") : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: id, the five Ints, the Boolean, buyNow,
     * then hash. readValue gives back a written null as null, and the safe cast turns a value of
     * the wrong type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(customerId)
        parcel.writeValue(cartTotal)
        parcel.writeValue(fromSource)
        parcel.writeValue(createdAt)
        parcel.writeValue(updatedAt)
        parcel.writeValue(isSession)
        parcel.writeString(buyNow)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAddingData> = object : Parcelable.Creator<CartAddingData> {
            override fun createFromParcel(parcel: Parcel): CartAddingData {
                return CartAddingData(parcel)
            }

            override fun newArray(size: Int): Array<CartAddingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

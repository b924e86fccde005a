/*
 * Holds nine cart fields that its mapper reads from JSON keys such as cart_total and customer_id,
 * and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. CREATOR rebuilds instances through that constructor.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartAddingData(
        @field:JsonField(name = ["_id"])
        var id: String? = "",
        @field:JsonField(name = ["customer_id"])
        var customerId: Int? = 0,
        @field:JsonField(name = ["cart_total"])
        var cartTotal: Int? = 0,
        @field:JsonField(name = ["from_source"])
        var fromSource: Int? = 0,
        @field:JsonField(name = ["created_at"])
        var createdAt: Int? = 0,
        @field:JsonField(name = ["updated_at"])
        var updatedAt: Int? = 0,
        @field:JsonField(name = ["is_session"])
        var isSession: Boolean? = false,
        @field:JsonField(name = ["buynow"])
        var buyNow: String? = "",
        @field:JsonField(name = ["hash"])
        var hash: String? = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: one string, five nullable Ints,
     * one nullable Boolean, then two strings. readValue returns null where writeValue stored null,
     * so null stays distinct from 0, and as? turns any unexpected type into null.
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

    /**
     * The numbers and the flag go through writeValue so that a null survives the round trip.
     * Adding or reordering a field here needs the same change in the Parcel constructor.
     */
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

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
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

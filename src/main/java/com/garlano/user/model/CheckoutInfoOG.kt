/*
 * Model for checkout data with a nullable repurchase flag and an order number. LoganSquare maps it
 * to JSON, and Android passes it across a Parcel. toString shows the JSON form, and equals and
 * hashCode use the same two properties. writeToParcel and CREATOR share one byte layout, so a
 * change to one needs the same change in the other.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.CrashReporter

@JsonObject
class CheckoutInfoOG(
    @JvmField
    @JsonField(name = arrayOf("is_repurchase"))
    var isRepurchase: Boolean? = false,

    @JsonField(name = arrayOf("order_number"))
    var orderNumber: String? = ""
) : Parcelable {

    override fun toString(): String {
        // With default values this returns
        // {"checkoutInfoOG":{"is_repurchase":false,"order_number":""}}. If serialization fails,
        // the error goes to CrashReporter and an empty string is returned.
        return try {
            "{\"checkoutInfoOG\":" + LoganSquare.serialize(this) + "}"
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            ""
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckoutInfoOG) return false

        if (isRepurchase != other.isRepurchase)
            return false
        if (orderNumber != other.orderNumber)
            return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes to 0. For the defaults false and an empty string the result is 1237 *
        // 31 + 0 = 38347.
        var result = isRepurchase.hashCode()
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        val repurchase = isRepurchase
        if (repurchase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (repurchase) 1 else 0)
        }
        dest.writeString(orderNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutInfoOG> =
            object : Parcelable.Creator<CheckoutInfoOG> {
                override fun createFromParcel(source: Parcel): CheckoutInfoOG = CheckoutInfoOG(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()
                )

                override fun newArray(size: Int): Array<CheckoutInfoOG?> = arrayOfNulls(size)
            }
    }
}

/*
 * Holds a cart summary whose properties map to JSON keys through LoganSquare annotations, and can
 * also travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel follow the same field order and the same presence flags, so a change to
 * one must be mirrored in the other. Every constructor parameter has a default, which lets the
 * JSON mapper build an empty instance and fill it.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults give zeros, false and empty lists; only warningMessage starts as null.
 */
@JsonObject
data class CartProductDetail(
        @JsonField(name = ["type"])
        var type: Int? = 0,

        @JsonField(name = ["data"])
        var data: List<ProductDetail?>? = ArrayList(),

        @JsonField(name = ["total_price"])
        var totalPrice: Long? = 0,

        @JsonField(name = ["msg_shipping_instance"])
        var warningMessage: String? = null,

        @JsonField(name = ["is_installment"])
        var isInstallment: Boolean? = false,

        @JsonField(name = ["msg_shipping_discount"])
        var shippingDiscount: List<String>? = ArrayList(),

        @JsonField(name = ["total_order"])
        var totalOrder: Long? = 0,

        @JsonField(name = ["is_paylater"])
        var isPaylater: Boolean? = false

) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes first so the reader knows how many entries to loop over, and each
            // entry carries its own flag; for example, [a, null] is written as 1, 2, 1, a's
            // fields, 0.
            dest.writeInt(data.size)
            for (detail in data) {
                if (detail == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // This writes ProductDetail's own layout, which createFromParcel reads back
                    // through ProductDetail.CREATOR at the same position.
                    detail.writeToParcel(dest, flags)
                }
            }
        }
        val totalPrice = this.totalPrice
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalPrice)
        }
        // writeString encodes null by itself, so this field has no separate flag, and readString
        // mirrors it.
        dest.writeString(warningMessage)
        val isInstallment = this.isInstallment
        if (isInstallment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isInstallment) 1 else 0)
        }
        // writeStringList also encodes a null list itself, and createStringArrayList returns null
        // for it.
        dest.writeStringList(shippingDiscount)
        val totalOrder = this.totalOrder
        if (totalOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalOrder)
        }
        val isPaylater = this.isPaylater
        if (isPaylater == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaylater) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CartProductDetail> {
        override fun createFromParcel(source: Parcel): CartProductDetail {
            // The flag is read before the value, because both sides of the if read from the same
            // stream in order.
            val type = if (source.readInt() == 0) null else source.readInt()
            val data: ArrayList<ProductDetail?>?
            if (source.readInt() == 0) {
                data = null
            } else {
                val size = source.readInt()
                data = ArrayList(size)
                for (index in 0 until size) {
                    data.add(if (source.readInt() == 0) null else ProductDetail.CREATOR.createFromParcel(source))
                }
            }
            val totalPrice = if (source.readInt() == 0) null else source.readLong()
            val warningMessage = source.readString()
            // After the flag, any nonzero int reads as true, matching the 1 or 0 written for the
            // Boolean.
            val isInstallment = if (source.readInt() == 0) null else source.readInt() != 0
            val shippingDiscount = source.createStringArrayList()
            val totalOrder = if (source.readInt() == 0) null else source.readLong()
            val isPaylater = if (source.readInt() == 0) null else source.readInt() != 0
            return CartProductDetail(type, data, totalPrice, warningMessage, isInstallment, shippingDiscount, totalOrder, isPaylater)
        }

        override fun newArray(size: Int): Array<CartProductDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductDetail> = Creator()
    }
}

/*
 * Holds the result of adding a product to the cart, a numeric code, a text message and a nested
 * CartAddingData, and lets it travel inside an Android Parcel. writeToParcel and CREATOR must
 * agree field by field: each nullable value is preceded by a 1/0 presence flag that tells the
 * reader whether to read a value or use null.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Đại diện cho dữ liệu trả về khi thêm sản phẩm vào giỏ hàng
 */
@JsonObject
data class CartAddingRes (
        /** Mã lỗi trả về */
        @JsonField(name= ["code"])
        var errorCode: Int? = 0,

        /** Thông báo trả về dạng chữ */
        @JsonField(name = ["message"])
        var message: String? = "",

        @JsonField(name = ["data"])
        var data: CartAddingData? = CartAddingData()

): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartAddingRes> = object : Parcelable.Creator<CartAddingRes> {
            // Reads in the same order writeToParcel wrote. For example, ints 1 then 7 give
            // errorCode 7, while a leading 0 gives null without reading another int.
            override fun createFromParcel(source: Parcel): CartAddingRes = CartAddingRes(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() != 0) CartAddingData.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<CartAddingRes?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (errorCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(errorCode!!)
        }
        writeString(message)
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // CartAddingData's writeToParcel must write exactly what its CREATOR reads back, or
            // the parcel stream falls out of step.
            data!!.writeToParcel(this, flags)
        }
    }
}

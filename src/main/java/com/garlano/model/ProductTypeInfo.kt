/*
 * Holds one optional product type string, which LoganSquare maps from the JSON key product_type.
 * It also travels through a Parcel by writing and reading that single string in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductTypeInfo(
    @JsonField(name = ["product_type"])
    var productType: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTypeInfo> = object : Parcelable.Creator<ProductTypeInfo> {
            // Reads back the one string that writeToParcel wrote; a null written there comes back
            // as null.
            override fun createFromParcel(source: Parcel): ProductTypeInfo = ProductTypeInfo(source.readString())
            override fun newArray(size: Int): Array<ProductTypeInfo?> = arrayOfNulls(size)
        }
    }
}

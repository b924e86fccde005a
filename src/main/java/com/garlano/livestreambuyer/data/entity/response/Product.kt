/*
 * Product model that Gson fills from JSON through its serialized names and that is passed between
 * Android components as a Parcelable. writeToParcel and ProductCreator must keep the same field
 * order, because a Parcel carries no field names. discountPercent derives a display percentage
 * from two of the prices.
 */
package com.garlano.livestreambuyer.data.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name") @Expose
    val name: String? = null,
    @SerializedName("product_id") @Expose
    val productId: Int? = null,
    @SerializedName("cat_path") @Expose
    val catPath: String? = null,
    @SerializedName("final_price") @Expose
    val finalPrice: Float? = null,
    @SerializedName("final_price_max") @Expose
    val finalPriceMax: Float? = null,
    @SerializedName("price_max") @Expose
    val priceMax: Float? = null,
    @SerializedName("image") @Expose
    val image: String? = null,
    @SerializedName("sku_user") @Expose
    val userSku: String? = "",
    @SerializedName("order_number") @Expose
    val orderNumber: Int? = 0,
    @SerializedName("is_pinned") @Expose
    val isPinned: Int? = 0,
    @SerializedName("type") @Expose
    val type: Int? = 0,
    @SerializedName("deep_link") @Expose
    val deeplink: String? = "",
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable number is preceded by a 0 or 1 presence flag so that null survives the round
     * trip; strings are written directly because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        if (productId == null) writeInt(0) else {
            writeInt(1)
            writeInt(productId)
        }

        writeString(catPath)
        if (finalPrice == null) writeInt(0) else {
            writeInt(1)
            writeFloat(finalPrice)
        }

        if (finalPriceMax == null) writeInt(0) else {
            writeInt(1)
            writeFloat(finalPriceMax)
        }

        if (priceMax == null) writeInt(0) else {
            writeInt(1)
            writeFloat(priceMax)
        }

        writeString(image)
        writeString(userSku)

        if (orderNumber == null) writeInt(0) else {
            writeInt(1)
            writeInt(orderNumber)
        }

        if (isPinned == null) writeInt(0) else {
            writeInt(1)
            writeInt(isPinned)
        }

        if (type == null) writeInt(0) else {
            writeInt(1)
            writeInt(type)
        }

        writeString(deeplink)

        Unit
    }

    /**
     * Returns the whole-number share of priceMax saved at finalPrice, or an empty string when
     * either price is missing; for example, priceMax 200 and finalPrice 150 give 50 / 200 * 100 =
     * "25", and toInt truncates, so 33.9 becomes "33".
     */
    fun discountPercent(): String {
        return if (finalPrice != null && priceMax != null) {
            val discount = priceMax - finalPrice
            val result = ((discount / priceMax) * 100).toInt().toString()
            result
        } else {
            ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()
    }

    class ProductCreator : Parcelable.Creator<Product> {
        /**
         * Reads in exactly the order writeToParcel wrote: for each number a flag is read first,
         * and the value only when the flag is not 0; changing the order on either side would shift
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Product(
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                if (readInt() == 0) null else readFloat(),
                if (readInt() == 0) null else readFloat(),
                if (readInt() == 0) null else readFloat(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }
}

/*
 * Describes one product line of an order. The JSON-mapped properties carry the id, name, category,
 * image URLs, price, quantity, note, rating data and chosen options. starShopRating, starRating,
 * description, score, the isCheckOption flags and lstImagePicker are not touched by the JSON
 * mapper and travel only through a Parcel. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads values in the order writeToParcel writes them.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.esafirm.imagepicker.model.Image
import com.garlano.user.model.OrderProductOptions

import java.util.ArrayList

/**
 * Every property has a default, so OrderProduct() gives the empty instance that the JSON mapper
 * fills. score is the only property that cannot hold null, and it starts at "1".
 */
@JsonObject
data class OrderProduct
(
        @JsonField(name = ["product_id"])
        var productId: Int? = 0,
        @JsonField(name = ["name"])
        var name: String? = "",
        @JsonField(name = ["category"])
        var category: String? = "",
        @JsonField(name = ["img_url"])
        var imgUrl: String? = "",
        @JsonField(name = ["image"])
        var image: String? = "",
        @JsonField(name = ["img_url_mob"])
        var imgUrlMob: String? = "",
        @JsonField(name = ["final_price"])
        var finalPrice: Float? = 0f,
        @JsonField(name = ["quantity"])
        var quantityOrdered: Int? = 0,
        @JsonField(name = ["note"])
        var note: String? = "",
        @JsonField(name = ["reason"])
        var reason: String? = "",
        @JsonField(name = ["star"])
        var star: Float? = 0f,
        @JsonField(name = ["rating_id"])
        var ratingID: String? = "",
        @JsonField(name = ["attribute"])
        var productOptions: List<OrderProductOptions>? = arrayListOf(),
        var starShopRating: Float? = 0f,
        @JsonField(name = ["arr_image"])
        var lstImage: List<String>? = arrayListOf(),
        var starRating: Float? = 0f,
        var description: String? = "",
        var score: String = "1",
        var isCheckOption1: Boolean? = false,
        var isCheckOption2: Boolean? = false,
        var isCheckOption3: Boolean? = false,
        var isCheckOption4: Boolean? = false,
        var lstImagePicker: ArrayList<Image>? = arrayListOf()
) : Parcelable {
    // The argument order must match writeToParcel step for step, because a Parcel has no keys.
    // Nullable numbers and Booleans use readValue, so a null written by writeValue comes back as
    // null and not as 0 or false. lstImage is always rebuilt as a new non-null ArrayList, and
    // score becomes "" if the string read is null.
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.createTypedArrayList(OrderProductOptions.CREATOR),
            source.readValue(Float::class.java.classLoader) as Float?,
            ArrayList<String>().apply { source.readList(this, String::class.java.classLoader) },
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readString() ?: "",
            (source.readValue(Boolean::class.java.classLoader)) as Boolean?,
            (source.readValue(Boolean::class.java.classLoader)) as Boolean?,
            (source.readValue(Boolean::class.java.classLoader)) as Boolean?,
            (source.readValue(Boolean::class.java.classLoader)) as Boolean?,
            source.createTypedArrayList(Image.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(productId)
        writeString(name)
        writeString(category)
        writeString(imgUrl)
        writeString(image)
        writeString(imgUrlMob)
        writeValue(finalPrice)
        writeValue(quantityOrdered)
        writeString(note)
        writeString(reason)
        writeValue(star)
        writeString(ratingID)
        // A null list is written as length -1, which createTypedArrayList on the read side turns
        // back into null.
        writeTypedList(productOptions)
        writeValue(starShopRating)
        // writeList stores a type marker with each String. readList then fills the fresh ArrayList
        // created in the constructor.
        writeList(lstImage)
        writeValue(starRating)
        writeString(description)
        writeString(score)
        writeValue(isCheckOption1)
        writeValue(isCheckOption2)
        writeValue(isCheckOption3)
        writeValue(isCheckOption4)
        // Must stay last to match the final createTypedArrayList(Image.CREATOR) read.
        writeTypedList(lstImagePicker)
    }

    // 0 declares that no file descriptors are written into the Parcel.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(source: Parcel): OrderProduct = OrderProduct(source)
            override fun newArray(size: Int): Array<OrderProduct?> = arrayOfNulls(size)
        }
    }
}

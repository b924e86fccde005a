/*
 * Holds one product line of an order, used both as a JSON model and as an Android Parcelable. The
 * fields with @JsonField are filled from and written to JSON by the OrderProduct mapper. The rest
 * (starShopRating, starRating, description, score, the four isCheckOption flags and
 * lstImagePicker) are never read or written by that mapper, so they survive only through a Parcel.
 * Parcelling writes every field in one fixed order in writeToParcel, and the Parcel constructor,
 * which CREATOR calls, reads them back in that same order. The nested option list and the picked
 * images are parcelled with their own CREATORs.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.esafirm.imagepicker.model.Image

/**
 * Every constructor parameter is nullable and has a default, so OrderProduct() is valid; the JSON
 * mapper relies on that to create an empty instance before setting fields.
 */
@JsonObject
data class OrderProduct constructor(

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
        var finalPrice: Float? = 0.toFloat(),

        @JsonField(name = ["quantity"])
        var quantityOrdered: Int? = 0,

        @JsonField(name = ["note"])
        var note: String? = "",

        @JsonField(name = ["reason"])
        var reason: String? = "",

        @JsonField(name = ["star"])
        var star: Float? = 0.toFloat(),

        @JsonField(name = ["rating_id"])
        var ratingID: String? = "",

        @JsonField(name = ["attribute"])
        var productOptions: List<OrderProductOptions>? = ArrayList(),

        var starShopRating: Float? = 0.toFloat(),

        @JsonField(name = ["arr_image"])
        var lstImage: List<String>? = ArrayList<String>(),

        var starRating: Float? = 0.toFloat(),

        var description: String? = "",

        var score: String? = "1",

        var isCheckOption1: Boolean? = false,

        var isCheckOption2: Boolean? = false,

        var isCheckOption3: Boolean? = false,

        var isCheckOption4: Boolean? = false,

        var lstImagePicker : java.util.ArrayList<Image>? = ArrayList()

) : Parcelable {
    // The order of writes here must match the read order in the Parcel constructor exactly;
    // adding, removing or reordering a field on only one side shifts every later value. writeValue
    // is used for the boxed numbers and booleans so that a null is kept.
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
        // Written with writeTypedList and rebuilt with
        // createTypedArrayList(OrderProductOptions.CREATOR), so each element goes through
        // OrderProductOptions.writeToParcel.
        writeTypedList(productOptions)
        writeValue(starShopRating)
        // On reading, this list is filled into a new ArrayList with readList, so a null lstImage
        // comes back as an empty list, not null.
        writeList(lstImage)
        writeValue(starRating)
        writeString(description)
        writeString(score)
        writeValue(isCheckOption1)
        writeValue(isCheckOption2)
        writeValue(isCheckOption3)
        writeValue(isCheckOption4)
        writeTypedList(lstImagePicker)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an instance from a Parcel by reading the values in writeToParcel order; each
    // readValue result is cast to the nullable boxed type of its parameter.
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
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.createTypedArrayList(Image.CREATOR)
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(source: Parcel): OrderProduct {
                return OrderProduct(source)
            }

            override fun newArray(size: Int): Array<OrderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Holds one product line of an order, which LoganSquare reads from JSON through
 * OrderProduct$$JsonObjectMapper and Android passes between components as a Parcelable. Only the
 * constructor parameters marked with @JsonField take part in JSON. The rest (starShopRating,
 * starRating, description, score, the four check flags and lstImagePicker) travel only through the
 * Parcel. writeToParcel and the Parcel constructor must handle every property in the same order
 * with matching calls, because a Parcel carries no field names. equals, hashCode and toString
 * cover every property, including those outside JSON.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.esafirm.imagepicker.model.Image

/**
 * Every property has a default, so the mapper can create an empty instance and then set fields one
 * key at a time. A key missing from the JSON keeps its default, such as "" or 0, while a JSON null
 * sets the property to null.
 */
@JsonObject
class OrderProduct(@JsonField(name = ["product_id"]) var productId: Int? = 0,
                   @JsonField(name = ["name"]) var name: String? = "",
                   @JsonField(name = ["category"]) var category: String? = "",
                   @JsonField(name = ["img_url"]) var imgUrl: String? = "",
                   @JsonField(name = ["image"]) var image: String? = "",
                   @JsonField(name = ["img_url_mob"]) var imgUrlMob: String? = "",
                   @JsonField(name = ["final_price"]) var finalPrice: Float? = 0F,
                   @JsonField(name = ["quantity"]) var quantityOrdered: Int? = 0,
                   @JsonField(name = ["note"]) var note: String? = "",
                   @JsonField(name = ["reason"]) var reason: String? = "",
                   @JsonField(name = ["star"]) var star: Float? = 0F,
                   @JsonField(name = ["rating_id"]) var ratingID: String? = "",
                   @JsonField(name = ["attribute"]) var productOptions: List<OrderProductOptions>? = arrayListOf(),
                   var starShopRating: Float? = 0f,
                   @JsonField(name = ["arr_image"]) var lstImage: MutableList<String>? = arrayListOf(),
                   var starRating: Float? = 0f,
                   var description: String? = "",
                   var score: String = "1",
                   var isCheckOption1: Boolean? = false,
                   var isCheckOption2: Boolean? = false,
                   var isCheckOption3: Boolean? = false,
                   var isCheckOption4: Boolean? = false,
                   var lstImagePicker: ArrayList<Image>? = arrayListOf()
) : Parcelable {
    // Writes the properties in constructor order. Nullable boxed numbers and booleans go through
    // writeValue so that a null survives the trip. Adding a property means adding a write here and
    // a read at the same position in the Parcel constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(productId)
        dest.writeString(name)
        dest.writeString(category)
        dest.writeString(imgUrl)
        dest.writeString(image)
        dest.writeString(imgUrlMob)
        dest.writeValue(finalPrice)
        dest.writeValue(quantityOrdered)
        dest.writeString(note)
        dest.writeString(reason)
        dest.writeValue(star)
        dest.writeString(ratingID)
        // writeTypedList records a null list as a negative length, and createTypedArrayList in the
        // constructor reads that back as null.
        dest.writeTypedList(productOptions)
        dest.writeValue(starShopRating)
        dest.writeList(lstImage)
        dest.writeValue(starRating)
        dest.writeString(description)
        dest.writeString(score)
        dest.writeValue(isCheckOption1)
        dest.writeValue(isCheckOption2)
        dest.writeValue(isCheckOption3)
        dest.writeValue(isCheckOption4)
        dest.writeTypedList(lstImagePicker)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(source: Parcel): OrderProduct = OrderProduct(source)
            override fun newArray(size: Int): Array<OrderProduct?> = arrayOfNulls(size)
        }
    }

    // Reads values in exactly the order writeToParcel writes them; reordering either side would
    // put values into the wrong fields or misread the stream. lstImage is always rebuilt as a new
    // ArrayList, so it comes back non-null even when null was written. A null score is replaced by
    // "1" because score is not nullable.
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
            source.readString() ?: "1",
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.createTypedArrayList(Image.CREATOR)
    )

    // Compares every property with ==, so two nulls match and lists match element by element. For
    // productOptions this relies on OrderProductOptions.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderProduct) return false

        if (productId != other.productId) return false
        if (name != other.name) return false
        if (category != other.category) return false
        if (imgUrl != other.imgUrl) return false
        if (image != other.image) return false
        if (imgUrlMob != other.imgUrlMob) return false
        if (finalPrice != other.finalPrice) return false
        if (quantityOrdered != other.quantityOrdered) return false
        if (note != other.note) return false
        if (reason != other.reason) return false
        if (star != other.star) return false
        if (ratingID != other.ratingID) return false
        if (productOptions != other.productOptions) return false
        if (starShopRating != other.starShopRating) return false
        if (lstImage != other.lstImage) return false
        if (starRating != other.starRating) return false
        if (description != other.description) return false
        if (score != other.score) return false
        if (isCheckOption1 != other.isCheckOption1) return false
        if (isCheckOption2 != other.isCheckOption2) return false
        if (isCheckOption3 != other.isCheckOption3) return false
        if (isCheckOption4 != other.isCheckOption4) return false
        if (lstImagePicker != other.lstImagePicker) return false

        return true
    }

    // Folds every property compared in equals into a 31-multiplier hash, using 0 for null, so
    // equal objects hash alike. Ints enter as their own value. Example: productId 5 with name null
    // gives 5, then 31 * 5 + 0 = 155 before category is added.
    override fun hashCode(): Int {
        var result = productId ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imgUrlMob?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (quantityOrdered ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (star?.hashCode() ?: 0)
        result = 31 * result + (ratingID?.hashCode() ?: 0)
        result = 31 * result + (productOptions?.hashCode() ?: 0)
        result = 31 * result + (starShopRating?.hashCode() ?: 0)
        result = 31 * result + (lstImage?.hashCode() ?: 0)
        result = 31 * result + (starRating?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // score is not nullable, so it needs no null fallback.
        result = 31 * result + score.hashCode()
        result = 31 * result + (isCheckOption1?.hashCode() ?: 0)
        result = 31 * result + (isCheckOption2?.hashCode() ?: 0)
        result = 31 * result + (isCheckOption3?.hashCode() ?: 0)
        result = 31 * result + (isCheckOption4?.hashCode() ?: 0)
        result = 31 * result + (lstImagePicker?.hashCode() ?: 0)
        return result
    }

    // Prints every property in declaration order as name=value pairs, with null shown as "null".
    override fun toString(): String {
        return "OrderProduct(productId=$productId, name=$name, category=$category, imgUrl=$imgUrl, image=$image, imgUrlMob=$imgUrlMob, finalPrice=$finalPrice, quantityOrdered=$quantityOrdered, note=$note, reason=$reason, star=$star, " +
                "ratingID=$ratingID, productOptions=$productOptions, starShopRating=$starShopRating, lstImage=$lstImage, starRating=$starRating, description=$description, score=$score, isCheckOption1=$isCheckOption1, isCheckOption2=$isCheckOption2, " +
                "isCheckOption3=$isCheckOption3, isCheckOption4=$isCheckOption4, lstImagePicker=$lstImagePicker)"
    }

}

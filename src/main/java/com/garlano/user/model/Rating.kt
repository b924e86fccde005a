/*
 * Holds one rating record with its comments, images and cart attributes. LoganSquare builds a JSON
 * mapper from its @JsonField names, and Android can pass it between components as a Parcelable.
 * Every constructor parameter has a default, which gives the no-argument Rating() the mapper
 * calls, so keys missing from JSON leave empty strings, zeros and empty lists. The Parcel
 * constructor and writeToParcel must list the properties in the same order with matching read and
 * write calls.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * ratingQuantity and quantity share the JSON name "quantity". The mapper fills both from that one
 * key and writes the string form only when the number is null.
 */
@JsonObject
data class Rating(
    @JsonField(name = ["rating_id"])
    var ratingID: String? = "",
    @JsonField(name = ["address"])
    var ratingAddr: String? = "",
    @JsonField(name = ["comment"])
    var ratingComment: String? = "",
    @JsonField(name = ["customer_id"])
    var ratingCustomerID: String? = "",
    @JsonField(name = ["quantity"])
    var ratingQuantity: String? = "",
    @JsonField(name = ["star"])
    var ratingStar: Int? = 0,
    @JsonField(name = ["status"])
    var ratingStatus: String? = "",
    @JsonField(name = ["type"])
    var ratingType: String? = "",
    @JsonField(name = ["update_time"])
    var ratingUpdateTime: String? = "",
    @JsonField(name = ["mob_update_time"])
    var ratingEditTime: String? = "",
    @JsonField(name = ["user_name"])
    var ratingUserName: String? = "",
    @JsonField(name = ["crr_star"])
    var ratingCrrStar: String? = "",
    @JsonField(name = ["cs_star"])
    var ratingCsStar: String? = "",
    @JsonField(name = ["quantity"])
    var quantity: Int? = 0,
    @JsonField(name = ["price"])
    var price: Float? = 0f,
    @JsonField(name = ["list_subComment"])
    var listSubComment: MutableList<String>? = mutableListOf(),
    @JsonField(name = ["arr_image"])
    var attachment: MutableList<String>? = mutableListOf<String>(),
    @JsonField(name = ["like_status"])
    var likeStatus: Boolean? = false,
    @JsonField(name = ["like_count"])
    var likeCount: Int? = 0,
    @JsonField(name = ["total_comment"])
    var totalComment: Int? = 0,
    @JsonField(name = ["image"])
    var image: String? = "",
    @JsonField(name = ["comments"])
    var comments: MutableList<Comment>? = mutableListOf<Comment>(),
    @JsonField(name = ["current_page"])
    var currentPage: Int? = 0,
    @JsonField(name = ["cart_attributes"])
    var cartAttributes: MutableList<AttributeRating>? = mutableListOf<AttributeRating>()
) : Parcelable {
    // Reads values strictly in the order writeToParcel wrote them. Adding or moving a property on
    // one side but not the other shifts every later value into the wrong parameter. readValue
    // keeps nulls for the boxed types, so a null ratingStar comes back null rather than 0.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Float::class.java.classLoader) as Float?,
        source.createStringArrayList(),
        source.createStringArrayList(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.createTypedArrayList(Comment.CREATOR),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(AttributeRating.CREATOR)
    )

    // writeString and writeValue both encode null, and the list writers mark a null list so that
    // the create calls return null, so every nullable property comes back as null. Comment and
    // AttributeRating items are written without class names, which is why the reader passes their
    // CREATORs.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ratingID)
        writeString(ratingAddr)
        writeString(ratingComment)
        writeString(ratingCustomerID)
        writeString(ratingQuantity)
        // writeValue is used because ratingStar is a nullable Int that writeInt could not hold.
        writeValue(ratingStar)
        writeString(ratingStatus)
        writeString(ratingType)
        writeString(ratingUpdateTime)
        writeString(ratingEditTime)
        writeString(ratingUserName)
        writeString(ratingCrrStar)
        writeString(ratingCsStar)
        writeValue(quantity)
        writeValue(price)
        writeStringList(listSubComment)
        writeStringList(attachment)
        writeValue(likeStatus)
        writeValue(likeCount)
        writeValue(totalComment)
        writeString(image)
        writeTypedList(comments)
        writeValue(currentPage)
        writeTypedList(cartAttributes)
    }

    // Returning 0 states that the parcel holds no file descriptors.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(source: Parcel): Rating = Rating(source)
            // Slots start as null, and the caller fills them.
            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }
    }
}

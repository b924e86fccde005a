/*
 * Holds one rating record and lets it travel two ways: as JSON through its LoganSquare mapper, and
 * between Android components as a Parcelable. Every property is nullable and has a default of an
 * empty string, zero, false or an empty list, so a Rating built with no arguments has no nulls.
 * The Parcel constructor and writeToParcel must handle the properties in exactly the same order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The JsonField names are the JSON keys, and the mapper turns each key into the Kotlin property.
 * The primary constructor's parameter order is what the positional Parcel constructor relies on.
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
        var listSubComment: List<String>? = ArrayList(),

        @JsonField(name = ["arr_image"])
        var attachment: List<String>? = ArrayList(),

        @JsonField(name = ["like_status"])
        var likeStatus: Boolean? = false,

        @JsonField(name = ["like_count"])
        var likeCount: Int? = 0,

        @JsonField(name = ["total_comment"])
        var totalComment: Int? = 0,

        @JsonField(name = ["image"])
        var image: String? = "",

        @JsonField(name = ["comments"])
        var comments: List<Comment>? = ArrayList(),

        @JsonField(name = ["current_page"])
        var currentPage: Int? = 0,

        @JsonField(name = ["cart_attributes"])
        var cartAttributes: List<AttributeRating>? = ArrayList()


) : Parcelable {
    // Reads values positionally in the order writeToParcel wrote them, which is also the primary
    // constructor's order. Moving, adding or removing a property on one side only shifts every
    // later value onto the wrong field. The nullable numbers and the Boolean are read with
    // readValue so that a written null comes back as null.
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

    // writeValue is used for the boxed Int, Float and Boolean so that null survives the trip.
    // Strings and lists use writers whose matching readers appear in the constructor above.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ratingID)
        writeString(ratingAddr)
        writeString(ratingComment)
        writeString(ratingCustomerID)
        writeString(ratingQuantity)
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
        // The typed lists depend on Comment and AttributeRating being Parcelable. Their CREATOR
        // objects rebuild the elements on the reading side.
        writeTypedList(comments)
        writeValue(currentPage)
        writeTypedList(cartAttributes)

    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for it
         * when it recreates the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(source: Parcel): Rating = Rating(source)
            // Supplies the typed array that Android needs when unparceling arrays of Rating. Its
            // slots start out null.
            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }
    }
}

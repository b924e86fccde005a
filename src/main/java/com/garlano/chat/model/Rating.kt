/*
 * Holds one rating record with its comments, images, like data and cart attributes. LoganSquare
 * annotations map it to JSON keys, and as a Parcelable it can be passed between Android
 * components. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR uses that constructor to rebuild instances.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable but has a non-null default, so Rating() starts with empty strings,
 * zeros, false and empty lists. Both ratingQuantity and quantity are bound to the "quantity" key.
 */
@JsonObject
data class Rating(
    @JsonField(name = ["rating_id"]) var ratingID: String? = "",
    @JsonField(name = ["address"]) var ratingAddr: String? = "",
    @JsonField(name = ["comment"]) var ratingComment: String? = "",
    @JsonField(name = ["customer_id"]) var ratingCustomerID: String? = "",
    @JsonField(name = ["quantity"]) var ratingQuantity: String? = "",
    @JsonField(name = ["star"]) var ratingStar: Int? = 0,
    @JsonField(name = ["status"]) var ratingStatus: String? = "",
    @JsonField(name = ["type"]) var ratingType: String? = "",
    @JsonField(name = ["update_time"]) var ratingUpdateTime: String? = "",
    @JsonField(name = ["mob_update_time"]) var ratingEditTime: String? = "",
    @JsonField(name = ["user_name"]) var ratingUserName: String? = "",
    @JsonField(name = ["crr_star"]) var ratingCrrStar: String? = "",
    @JsonField(name = ["cs_star"]) var ratingCsStar: String? = "",
    @JsonField(name = ["quantity"]) var quantity: Int? = 0,
    @JsonField(name = ["price"]) var price: Float? = 0F,
    @JsonField(name = ["list_subComment"]) var listSubComment: List<String>? = arrayListOf(),
    @JsonField(name = ["arr_image"]) var attachment: List<String>? = arrayListOf(),
    @JsonField(name = ["like_status"]) var likeStatus: Boolean? = false,
    @JsonField(name = ["like_count"]) var likeCount: Int? = 0,
    @JsonField(name = ["total_comment"]) var totalComment: Int? = 0,
    @JsonField(name = ["image"]) var image: String? = "",
    @JsonField(name = ["comments"]) var comments: List<Comment>? = arrayListOf(),
    @JsonField(name = ["current_page"]) var currentPage: Int? = 0,
    @JsonField(name = ["cart_attributes"]) var cartAttributes: List<AttributeRating>? = arrayListOf(),
) : Parcelable {
    // This must read the same types in the same order that writeToParcel writes them; moving one
    // line in either place without the other shifts every later field. Nullable numbers and the
    // Boolean go through readValue, which restores a written null as null, and the as? casts give
    // null if the value read has a different type.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(Comment.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(AttributeRating.CREATOR)
    ) {
    }

    // writeValue tags each boxed value with its type so that null survives. The list writers mark
    // a null list, so createStringArrayList and createTypedArrayList return null for it rather
    // than an empty list.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingID)
        parcel.writeString(ratingAddr)
        parcel.writeString(ratingComment)
        parcel.writeString(ratingCustomerID)
        parcel.writeString(ratingQuantity)
        parcel.writeValue(ratingStar)
        parcel.writeString(ratingStatus)
        parcel.writeString(ratingType)
        parcel.writeString(ratingUpdateTime)
        parcel.writeString(ratingEditTime)
        parcel.writeString(ratingUserName)
        parcel.writeString(ratingCrrStar)
        parcel.writeString(ratingCsStar)
        parcel.writeValue(quantity)
        parcel.writeValue(price)
        parcel.writeStringList(listSubComment)
        parcel.writeStringList(attachment)
        parcel.writeValue(likeStatus)
        parcel.writeValue(likeCount)
        parcel.writeValue(totalComment)
        parcel.writeString(image)
        parcel.writeTypedList(comments)
        parcel.writeValue(currentPage)
        parcel.writeTypedList(cartAttributes)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}

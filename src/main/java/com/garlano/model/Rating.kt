/*
 * Holds one rating, with its comments, images and cart attributes, as a mutable data class. The
 * Rating mapper fills it from JSON, and it travels between Android components as a Parcelable. The
 * secondary constructor and writeToParcel move all 26 properties through a Parcel in declaration
 * order. Those two sequences and the constructor parameters must stay in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.AttributeRating
import unnamed.DateUtils

/**
 * Two properties carry the JSON name "quantity". The mapper fills both from that one key: quantity
 * as a number and ratingQuantity as text.
 */
@JsonObject
data class Rating(
    @JsonField(name = ["rating_id"])
    var ratingID: String? = "",
    @JsonField(name = ["address"])
    var ratingAddr: String? = "",
    @JsonField(name = ["comment_title"])
    var comment: String? = "",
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
    @JsonField(name = ["update_time_temp"])
    var ratingUpdateTime: String? = "",
    @JsonField(name = ["update_time"])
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
    var listSubComment: List<String>? = arrayListOf(),
    @JsonField(name = ["images"])
    var attachment: List<String>? = null,
    @JsonField(name = ["like_status"])
    var likeStatus: Boolean? = false,
    @JsonField(name = ["like_count"])
    var likeCount: Int? = 0,
    @JsonField(name = ["total_comment"])
    var totalComment: Int? = 0,
    @JsonField(name = ["avatar"])
    var image: String? = "",
    @JsonField(name = ["comments"])
    var comments: List<Comment>? = arrayListOf(),
    @JsonField(name = ["current_page"])
    var currentPage: Int? = 0,
    @JsonField(name = ["customer_logo"])
    var customerLogo: String? = "",
    @JsonField(name = ["cart_attributes"])
    var cartAttributes: List<AttributeRating>? = arrayListOf()
) : Parcelable {

    // The arguments are positional, so each read must match both the parameter at that position
    // and the write at the same position in writeToParcel. A single shift misreads every later
    // value.
    constructor(source: Parcel) : this(
        source.readString(),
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
        source.readString(),
        source.createTypedArrayList(AttributeRating.CREATOR)
    )

    // ratingEditTime comes from the key "update_time". Calling toString on a null value gives the
    // text "null", which is what the formatter then receives.
    fun getFormattedEditTime(): String? = DateUtils.formatter.format(ratingEditTime.toString(), shortDate = true)

    // writeValue is used for the boxed Int, Float and Boolean, so a null comes back as null
    // instead of 0 or false. writeStringList and writeTypedList mark a null list, and the matching
    // create calls read that mark back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingID)
        dest.writeString(ratingAddr)
        dest.writeString(comment)
        dest.writeString(ratingComment)
        dest.writeString(ratingCustomerID)
        dest.writeString(ratingQuantity)
        dest.writeValue(ratingStar)
        dest.writeString(ratingStatus)
        dest.writeString(ratingType)
        dest.writeString(ratingUpdateTime)
        dest.writeString(ratingEditTime)
        dest.writeString(ratingUserName)
        dest.writeString(ratingCrrStar)
        dest.writeString(ratingCsStar)
        dest.writeValue(quantity)
        dest.writeValue(price)
        dest.writeStringList(listSubComment)
        dest.writeStringList(attachment)
        dest.writeValue(likeStatus)
        dest.writeValue(likeCount)
        dest.writeValue(totalComment)
        dest.writeString(image)
        dest.writeTypedList(comments)
        dest.writeValue(currentPage)
        dest.writeString(customerLogo)
        dest.writeTypedList(cartAttributes)
    }

    // 0 means the written contents carry no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(source: Parcel): Rating {
                return Rating(source)
            }

            // Only allocates the array. Every slot starts as null.
            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }

}

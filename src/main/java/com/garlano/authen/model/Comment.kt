/*
 * Holds one comment record that is read from JSON through the LoganSquare annotations and written
 * to or read from an Android Parcel. Replies nest as a list of the same type, so both JSON parsing
 * and parceling recurse into listSubComment. Every property is nullable and has a default, which
 * gives the no-argument constructor that the JSON mapper starts from.
 */
package com.garlano.authen.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Any key missing from the JSON leaves its default in place. commentParentID is the one string
 * that starts as "0" rather than empty, and isFollow is matched against the camel-case key
 * "isFollow" rather than a snake_case one.
 */
@JsonObject
data class Comment(
        @JsonField(name = ["id"])
        var commentID: String? = "",

        @JsonField(name = ["product_id"])
        var commentProductID: Int? = 0,

        @JsonField(name = ["product_url"])
        var productUrl: String? = "",

        @JsonField(name = ["customer_id"])
        var commentCustomerID: String? = "",

        @JsonField(name = ["is_shop"])
        var isShop: Boolean? = false,

        @JsonField(name = ["customer_name"])
        var commentCustomerName: String? = "",

        @JsonField(name = ["customer_logo"])
        var commentCustomerLogo: String? = "",

        @JsonField(name = ["owner_id"])
        var commentOwnerID: String? = "",

        @JsonField(name = ["status"])
        var commentStatus: String? = "",

        @JsonField(name = ["time"])
        var commentTime: String? = "",

        @JsonField(name = ["time_update"])
        var commentTimeUpdate: String? = "",

        @JsonField(name = ["parent_id"])
        var commentParentID: String? = "0",

        @JsonField(name = ["data"])
        var commentContent: String? = "",

        @JsonField(name = ["sub"])
        var listSubComment: List<Comment>? = null,

        @JsonField(name = ["is_sub"])
        var commentIsSub: String? = "",

        @JsonField(name = ["total_sub"])
        var totalSubComment: Int? = 0,

        @JsonField(name = ["merchant_cid"])
        var merchant_cid: String? = "",

        @JsonField(name = ["created_time"])
        var createdTime: String? = "",

        @JsonField(name = ["isFollow"])
        var isFollow: Boolean? = false
) : Parcelable {
    // Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no names,
    // so reordering either side shifts every later value into the wrong property. Int and Boolean
    // values go through readValue, so a written null comes back as null, and sub-comments are
    // rebuilt recursively through CREATOR.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(CREATOR),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?) {
    }

    // Writes all 19 properties by position. writeValue tags each boxed Int or Boolean with its
    // type, null included. writeTypedList writes a length of -1 for a null list, which
    // createTypedArrayList turns back into null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentID)
        dest.writeValue(commentProductID)
        dest.writeString(productUrl)
        dest.writeString(commentCustomerID)
        dest.writeValue(isShop)
        dest.writeString(commentCustomerName)
        dest.writeString(commentCustomerLogo)
        dest.writeString(commentOwnerID)
        dest.writeString(commentStatus)
        dest.writeString(commentTime)
        dest.writeString(commentTimeUpdate)
        dest.writeString(commentParentID)
        dest.writeString(commentContent)
        dest.writeTypedList(listSubComment)
        dest.writeString(commentIsSub)
        dest.writeValue(totalSubComment)
        dest.writeString(merchant_cid)
        dest.writeString(createdTime)
        dest.writeValue(isFollow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment {
                return Comment(source)
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one comment as a mutable data class of nullable properties that LoganSquare fills from
 * JSON by the key names in the @JsonField annotations and that Android can pass between components
 * as a Parcelable. Replies nest as a list of Comment, handled recursively both in JSON and in the
 * parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.DateUtils

/**
 * Defaults are empty strings, zero or false, except commentParentID "0" and the reply list null; a
 * Comment built with no arguments, as the JSON mapper builds it, starts from these values.
 */
@JsonObject
data class Comment(

        @field:JsonField(name = ["id"])
        var commentID: String? = "",

        @field:JsonField(name = ["product_id"])
        var commentProductID: Int? = 0,

        @field:JsonField(name = ["product_url"])
        var productUrl: String? = "",

        @field:JsonField(name = ["customer_id"])
        var commentCustomerID: String? = "",

        @field:JsonField(name = ["is_shop"])
        var isShop: Boolean? = false,

        @field:JsonField(name = ["customer_name"])
        var commentCustomerName: String? = "",

        @field:JsonField(name = ["customer_logo"])
        var commentCustomerLogo: String? = "",

        @field:JsonField(name = ["owner_id"])
        var commentOwnerID: String? = "",

        @field:JsonField(name = ["status"])
        var commentStatus: String? = "",

        @field:JsonField(name = ["time"])
        var commentTime: String? = "",

        @field:JsonField(name = ["time_update"])
        var commentTimeUpdate: String? = "",

        @field:JsonField(name = ["parent_id"])
        var commentParentID: String? = "0",

        @field:JsonField(name = ["data"])
        var commentContent: String? = "",

        @field:JsonField(name = ["sub"])
        var listSubComment: List<Comment>? = null,

        @field:JsonField(name = ["is_sub"])
        var commentIsSub: String? = "",

        @field:JsonField(name = ["total_sub"])
        var totalSubComment: Int? = 0,

        @field:JsonField(name = ["merchant_cid"])
        var merchant_cid: String? = "",

        @field:JsonField(name = ["created_time"])
        var createdTime: String? = "",

        @field:JsonField(name = ["isFollow"])
        var isFollow: Boolean? = false

) : Parcelable {

    // Passes createdTime to DateUtils.formatTime with true, substituting an empty string when it
    // is null; computed on each read, not stored.
    val formattedCreatedTime: String
        get() = DateUtils.formatTime(createdTime ?: "", true)

    // Reads in writeToParcel's order; Int and Boolean values come through readValue so a written
    // null returns as null, and the reply list is rebuilt through CREATOR, recursing for each
    // nested Comment.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(CREATOR),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?) {
    }

    // Strings use writeString and nullable Int or Boolean use writeValue, which records the type
    // and allows null; moving or adding a line here needs the same change in the Parcel
    // constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentID)
        parcel.writeValue(commentProductID)
        parcel.writeString(productUrl)
        parcel.writeString(commentCustomerID)
        parcel.writeValue(isShop)
        parcel.writeString(commentCustomerName)
        parcel.writeString(commentCustomerLogo)
        parcel.writeString(commentOwnerID)
        parcel.writeString(commentStatus)
        parcel.writeString(commentTime)
        parcel.writeString(commentTimeUpdate)
        parcel.writeString(commentParentID)
        parcel.writeString(commentContent)
        // Writes each reply through its own writeToParcel, so a tree of replies is written
        // recursively.
        parcel.writeTypedList(listSubComment)
        parcel.writeString(commentIsSub)
        parcel.writeValue(totalSubComment)
        parcel.writeString(merchant_cid)
        parcel.writeString(createdTime)
        parcel.writeValue(isFollow)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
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

/*
 * Models one comment, with its author, product, status and timestamps, and with replies nested as
 * further Comment objects. It is filled from JSON through its mapper and moved between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must list the properties in
 * the same order, because a Parcel holds values by position, not by name. CREATOR wraps the
 * constructor, and the reply list is written and rebuilt through that same CREATOR, so every
 * nested reply passes through these same two methods.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, equals and hashCode compare every property, including the full reply list.
 * commentParentID defaults to "0" rather than the empty string.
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
    /**
     * The nullable Int and Boolean properties use readValue, so a null that was written comes back
     * as null. createTypedArrayList returns null when writeTypedList was given a null list.
     */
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
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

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
        // Writes the list size and then each reply through that reply's own writeToParcel, which
        // is what the createTypedArrayList call in the constructor reads back.
        parcel.writeTypedList(listSubComment)
        parcel.writeString(commentIsSub)
        parcel.writeValue(totalSubComment)
        parcel.writeString(merchant_cid)
        parcel.writeString(createdTime)
        parcel.writeValue(isFollow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment = Comment(parcel)

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}

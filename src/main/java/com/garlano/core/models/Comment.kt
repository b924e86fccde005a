/*
 * Holds one comment record, with any nested replies, in a form LoganSquare maps from JSON through
 * the @JsonField names and Android can pass between components as a Parcelable. The parcel
 * constructor and writeToParcel form a pair that must read and write the same nineteen values in
 * the same order, and both recurse into the reply list through CREATOR. equals and hashCode cover
 * every property, including the reply list, so two comments are equal only when their whole reply
 * trees are equal.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * These defaults fill in for keys missing from the JSON, since the mapper builds Comment() and
 * sets only the keys it sees. Strings start as "", parent_id as "0", the numbers as 0, the flags
 * as false and the reply list as null.
 */
@JsonObject
class Comment(
    @JsonField(name = ["id"]) var commentID: String? = "",
    @JsonField(name = ["product_id"]) var commentProductID: Int? = 0,
    @JsonField(name = ["product_url"]) var productUrl: String? = "",
    @JsonField(name = ["customer_id"]) var commentCustomerID: String? = "",
    @JsonField(name = ["is_shop"]) var isShop:Boolean? = false,
    @JsonField(name = ["customer_name"]) var commentCustomerName: String? = "",
    @JsonField(name = ["customer_logo"]) var commentCustomerLogo: String? = "",
    @JsonField(name = ["owner_id"]) var commentOwnerID: String? = "",
    @JsonField(name = ["status"]) var commentStatus: String? = "",
    @JsonField(name = ["time"]) var commentTime: String? = "",
    @JsonField(name = ["time_update"]) var commentTimeUpdate: String? = "",
    @JsonField(name = ["parent_id"]) var commentParentID: String? = "0",
    @JsonField(name = ["data"]) var commentContent: String? = "",
    @JsonField(name = ["sub"]) var listSubComment: MutableList<Comment>? = null,
    @JsonField(name = ["is_sub"]) var commentIsSub: String? = "",
    @JsonField(name = ["total_sub"]) var totalSubComment: Int? = 0,
    @JsonField(name = ["merchant_cid"]) var merchant_cid: String? = "",
    @JsonField(name = ["created_time"]) var createdTime: String? = "",
    @JsonField(name = ["isFollow"]) var isFollow: Boolean? = false
) : Parcelable {
    /**
     * Arguments bind by position to the primary constructor, so each read must line up with both
     * the parameter order and the write order in writeToParcel; a shift puts values in the wrong
     * property or makes a cast fail. readValue gives back a written null for the nullable Int and
     * Boolean fields. createTypedArrayList returns null when writeTypedList was given null, so a
     * null reply list survives the round trip.
     */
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
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * Compares all nineteen properties with Kotlin's null-safe ==. The reply lists use list
     * equality, which calls this method on each pair of elements in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Comment) return false

        if (commentID != other.commentID) return false
        if (commentProductID != other.commentProductID) return false
        if (productUrl != other.productUrl) return false
        if (commentCustomerID != other.commentCustomerID) return false
        if (isShop != other.isShop) return false
        if (commentCustomerName != other.commentCustomerName) return false
        if (commentCustomerLogo != other.commentCustomerLogo) return false
        if (commentOwnerID != other.commentOwnerID) return false
        if (commentStatus != other.commentStatus) return false
        if (commentTime != other.commentTime) return false
        if (commentTimeUpdate != other.commentTimeUpdate) return false
        if (commentParentID != other.commentParentID) return false
        if (commentContent != other.commentContent) return false
        if (listSubComment != other.listSubComment) return false
        if (commentIsSub != other.commentIsSub) return false
        if (totalSubComment != other.totalSubComment) return false
        if (merchant_cid != other.merchant_cid) return false
        if (createdTime != other.createdTime) return false
        if (isFollow != other.isFollow) return false

        return true
    }

    /**
     * Combines every property that equals compares, so equal comments hash alike. A null commentID
     * hashes to 0 through Kotlin's nullable hashCode, and the Int properties add their value
     * directly. For example, with commentID null and commentProductID 5, result is 31 * 0 + 5 = 5
     * after the second step. Hashing the reply list walks the whole reply tree.
     */
    override fun hashCode(): Int {
        var result = commentID.hashCode()
        result = 31 * result + (commentProductID ?: 0)
        result = 31 * result + (productUrl?.hashCode() ?: 0)
        result = 31 * result + (commentCustomerID?.hashCode() ?: 0)
        result = 31 * result + (isShop?.hashCode() ?: 0)
        result = 31 * result + (commentCustomerName?.hashCode() ?: 0)
        result = 31 * result + (commentCustomerLogo?.hashCode() ?: 0)
        result = 31 * result + (commentOwnerID?.hashCode() ?: 0)
        result = 31 * result + (commentStatus?.hashCode() ?: 0)
        result = 31 * result + (commentTime?.hashCode() ?: 0)
        result = 31 * result + (commentTimeUpdate?.hashCode() ?: 0)
        result = 31 * result + (commentParentID?.hashCode() ?: 0)
        result = 31 * result + (commentContent?.hashCode() ?: 0)
        result = 31 * result + (listSubComment?.hashCode() ?: 0)
        result = 31 * result + (commentIsSub?.hashCode() ?: 0)
        result = 31 * result + (totalSubComment ?: 0)
        result = 31 * result + (merchant_cid?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (isFollow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Comment(commentID=$commentID, commentProductID=$commentProductID, productUrl=$productUrl, commentCustomerID=$commentCustomerID, isShop=$isShop, commentCustomerName=$commentCustomerName, commentCustomerLogo=$commentCustomerLogo, commentOwnerID=$commentOwnerID, commentStatus=$commentStatus, commentTime=$commentTime, commentTimeUpdate=$commentTimeUpdate, commentParentID=$commentParentID, commentContent=$commentContent, listSubComment=$listSubComment, commentIsSub=$commentIsSub, totalSubComment=$totalSubComment, merchant_cid=$merchant_cid, createdTime=$createdTime, isFollow=$isFollow)"
    }

    /**
     * This write order is the contract the parcel constructor reads against. Adding a property
     * means inserting its write here and its read there at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(commentID)
        writeValue(commentProductID)
        writeString(productUrl)
        writeString(commentCustomerID)
        writeValue(isShop)
        writeString(commentCustomerName)
        writeString(commentCustomerLogo)
        writeString(commentOwnerID)
        writeString(commentStatus)
        writeString(commentTime)
        writeString(commentTimeUpdate)
        writeString(commentParentID)
        writeString(commentContent)
        // writeTypedList writes a length, -1 for a null list, and then each reply through that
        // reply's own writeToParcel, recursing down the tree.
        writeTypedList(listSubComment)
        writeString(commentIsSub)
        writeValue(totalSubComment)
        writeString(merchant_cid)
        writeString(createdTime)
        writeValue(isFollow)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment = Comment(source)
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models one product comment, with its nested replies held as a list of Comment. It travels as
 * JSON through the LoganSquare annotations read by the Comment mapper, and between Android
 * components as a Parcelable. Every property is nullable and seeded from a constructor parameter
 * with a default. The no-argument form the JSON mapper uses therefore starts with empty strings,
 * zeros, false, a null reply list and a parent id of "0". The Parcel constructor and writeToParcel
 * must list the nineteen values in the same order, and equals, hashCode and toString cover all
 * nineteen.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Comment(commentID: String? = "",
              commentProductID: Int? = 0,
              productUrl: String? = "",
              commentCustomerID: String? = "",
              isShop: Boolean? = false,
              commentCustomerName: String? = "",
              commentCustomerLogo: String? = "",
              commentOwnerID: String? = "",
              commentStatus: String? = "",
              commentTime: String? = "",
              commentTimeUpdate: String? = "",
              commentParentID: String? = "0",
              commentContent: String? = "",
              listSubComment : List<Comment>? = null,
              commentIsSub: String? = "",
              totalSubComment : Int? = 0,
              merchant_cid : String? = "",
              createdTime : String? = "",
              isFollow : Boolean? = false
) : Parcelable {

    @JsonField(name = ["id"])
    var commentID: String? = commentID

    @JsonField(name = ["product_id"])
    var commentProductID: Int? = commentProductID

    @JsonField(name = ["product_url"])
    var productUrl: String? = productUrl

    @JsonField(name = ["customer_id"])
    var commentCustomerID: String? = commentCustomerID

    @JvmField
    @JsonField(name = ["is_shop"])
    var isShop: Boolean? = isShop

    @JsonField(name = ["customer_name"])
    var commentCustomerName: String? = commentCustomerName

    @JsonField(name = ["customer_logo"])
    var commentCustomerLogo: String? = commentCustomerLogo

    @JsonField(name = ["owner_id"])
    var commentOwnerID: String? = commentOwnerID

    @JsonField(name = ["status"])
    var commentStatus: String? = commentStatus

    @JsonField(name = ["time"])
    var commentTime: String? = commentTime

    @JsonField(name = ["time_update"])
    var commentTimeUpdate: String? = commentTimeUpdate

    /**
     * Defaults to "0" rather than empty, so a comment built without a parent id, or parsed from
     * JSON lacking parent_id, carries "0" and serializes it back as "parent_id": "0".
     */
    @JsonField(name = ["parent_id"])
    var commentParentID: String? = commentParentID

    @JsonField(name = ["data"])
    var commentContent: String? = commentContent

    /**
     * The only property whose default is null; JSON parsing replaces it with a list only when
     * "sub" is an array.
     */
    @JsonField(name = ["sub"])
    var listSubComment: List<Comment>? = listSubComment

    @JsonField(name = ["is_sub"])
    var commentIsSub: String? = commentIsSub

    @JsonField(name = ["total_sub"])
    var totalSubComment: Int? = totalSubComment

    @JsonField(name = ["merchant_cid"])
    var merchant_cid: String? = merchant_cid

    @JsonField(name = ["created_time"])
    var createdTime: String? = createdTime

    @JvmField
    @JsonField(name = ["isFollow"])
    var isFollow: Boolean? = isFollow

    /**
     * Reads must stay in the exact order of writeToParcel, since a Parcel holds values by
     * position, not by name. The boxed Int and Boolean come back through readValue, so a written
     * null stays null rather than becoming 0 or false. The reply list is rebuilt recursively by
     * CREATOR.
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
            source.createTypedArrayList(Comment.CREATOR),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * writeValue is used for the nullable Int and Boolean fields because it records the type and
     * allows null. writeTypedList lets each nested Comment write itself, and createTypedArrayList
     * reads a null list back as null.
     */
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
            override fun createFromParcel(source: Parcel): Comment = Comment(source)
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality is by value across all nineteen properties. listSubComment uses List equality,
     * which compares replies element by element and so recurses into this method.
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
     * Combines all nineteen field hashes, with null counting as 0, multiplying by 31 at each step
     * and wrapping on Int overflow. Because it reads the same fields as equals, equal comments
     * hash alike, and the reply list's hash recurses into each reply.
     */
    override fun hashCode(): Int {
        var result = commentID?.hashCode() ?: 0
        result = 31 * result + (commentProductID?.hashCode() ?: 0)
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
        result = 31 * result + (totalSubComment?.hashCode() ?: 0)
        result = 31 * result + (merchant_cid?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (isFollow?.hashCode() ?: 0)
        return result
    }

    /**
     * Each reply's own toString is included through the list, so a deep reply tree produces a long
     * string.
     */
    override fun toString(): String {
        return "Comment(commentID=$commentID, commentProductID=$commentProductID, productUrl=$productUrl, commentCustomerID=$commentCustomerID, isShop=$isShop, commentCustomerName=$commentCustomerName, commentCustomerLogo=$commentCustomerLogo, commentOwnerID=$commentOwnerID, commentStatus=$commentStatus, commentTime=$commentTime, commentTimeUpdate=$commentTimeUpdate, commentParentID=$commentParentID, commentContent=$commentContent, listSubComment=$listSubComment, commentIsSub=$commentIsSub, totalSubComment=$totalSubComment, merchant_cid=$merchant_cid, createdTime=$createdTime, isFollow=$isFollow)"
    }


}

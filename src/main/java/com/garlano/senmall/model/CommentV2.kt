/*
 * Holds one product comment and its nested replies as a data class that both the JSON mapper and
 * an Android Parcel can fill. Parcelling is a mirrored pair: writeToParcel emits the properties in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * recursing into each reply. Nullable numbers and booleans travel behind a presence flag, while
 * strings rely on the Parcel's own null handling. equals and hashCode cover the same eighteen
 * properties, including the reply list.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, so the JSON mapper can call CommentV2() and overwrite only the
 * keys present; a missing comment_id leaves commentParentID at "0" and a missing id leaves
 * commentID as "".
 */
@JsonObject
data class CommentV2(
    @JsonField(name = ["id"]) var commentID: String? = "",
    @JsonField(name = ["product_id"]) var commentProductID: Int? = 0,
    @JsonField(name = ["product_url"]) var productUrl: String? = "",
    @JsonField(name = ["customer_id"]) var commentCustomerID: String? = "",
    @JsonField(name = ["is_shop"]) var isShop: Boolean? = false,
    @JsonField(name = ["customer_name"]) var commentCustomerName: String? = "",
    @JsonField(name = ["customer_logo"]) var commentCustomerLogo: String? = "",
    @JsonField(name = ["owner_id"]) var commentOwnerID: String? = "",
    @JsonField(name = ["status"]) var commentStatus: String? = "",
    @JsonField(name = ["time_create"]) var commentTime: Long? = 0L,
    @JsonField(name = ["time_update"]) var commentTimeUpdate: Long? = 0L,
    @JsonField(name = ["comment_id"]) var commentParentID: String? = "0",
    @JsonField(name = ["content"]) var commentContent: String? = "",
    @JsonField(name = ["reply"]) var listSubComment: List<CommentV2?>? = null,
    @JsonField(name = ["is_sub"]) var commentIsSub: String? = "",
    @JsonField(name = ["total_sub"]) var totalSubComment: Int? = 0,
    @JsonField(name = ["merchant_cid"]) var merchant_cid: String? = "",
    @JsonField(name = ["isFollow"]) var isFollow: Boolean? = false
) : Parcelable {

    /**
     * Reads are positional, so any change to property order or encoding here must match
     * writeToParcel exactly; one mismatch shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<CommentV2> {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        override fun createFromParcel(parcel: Parcel): CommentV2 {
            return CommentV2(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Reply layout: the list's presence flag, then the element count, then for
                    // each element a flag that is followed, when 1, by that reply's full field
                    // sequence. Two replies with the second null read as 1, 2, 1, <reply fields>,
                    // 0.
                    val size = parcel.readInt()
                    val list = ArrayList<CommentV2?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Returns size empty slots; a negative size makes arrayOfNulls throw.
         */
        override fun newArray(size: Int): Array<CommentV2?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Returns false at the first differing property; a null other fails the type check.
     * listSubComment uses List equality, so replies are compared element by element through this
     * same method, down the whole reply tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentV2) return false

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
        if (isFollow != other.isFollow) return false

        return true
    }

    /**
     * Folds the same eighteen properties as equals with a 31 multiplier, each null counting as 0,
     * so equal objects hash equally; an instance with every property null hashes to 0. All
     * properties are var, so changing one after storing the object in a hash-based collection
     * changes its hash.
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
        result = 31 * result + (isFollow?.hashCode() ?: 0)
        return result
    }




    /**
     * 0 means writeToParcel writes no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each nullable Int, Long or Boolean is first copied to a local so the smart cast holds on a
     * var property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentID)
        val productId = commentProductID
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productId)
        }
        out.writeString(productUrl)
        out.writeString(commentCustomerID)
        val shop = isShop
        if (shop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints: true is 1, 1, false is 1, 0, and null a single 0;
            // createFromParcel restores it with != 0.
            out.writeInt(if (shop) 1 else 0)
        }
        out.writeString(commentCustomerName)
        out.writeString(commentCustomerLogo)
        out.writeString(commentOwnerID)
        out.writeString(commentStatus)
        val time = commentTime
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(time)
        }
        val timeUpdate = commentTimeUpdate
        if (timeUpdate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeUpdate)
        }
        out.writeString(commentParentID)
        out.writeString(commentContent)
        val subComments = listSubComment
        if (subComments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subComments.size)
            // Each reply writes itself inline, so the whole tree lands in one Parcel depth first;
            // null entries keep their slot as a 0 flag, so list size and positions survive the
            // round trip.
            for (subComment in subComments) {
                if (subComment == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                subComment.writeToParcel(out, flags)
            }
        }
        out.writeString(commentIsSub)
        val totalSub = totalSubComment
        if (totalSub == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSub)
        }
        out.writeString(merchant_cid)
        val follow = isFollow
        if (follow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (follow) 1 else 0)
        }
    }

    override fun toString(): String {
        return "CommentV2(commentID=$commentID, commentProductID=$commentProductID, productUrl=$productUrl, commentCustomerID=$commentCustomerID, isShop=$isShop, commentCustomerName=$commentCustomerName, commentCustomerLogo=$commentCustomerLogo, commentOwnerID=$commentOwnerID, commentStatus=$commentStatus, commentTime=$commentTime, commentTimeUpdate=$commentTimeUpdate, commentParentID=$commentParentID, commentContent=$commentContent, listSubComment=$listSubComment, commentIsSub=$commentIsSub, totalSubComment=$totalSubComment, merchant_cid=$merchant_cid, isFollow=$isFollow)"
    }


}

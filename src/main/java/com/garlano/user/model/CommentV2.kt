/*
 * Holds one product comment, with its nested replies, as read from JSON, and lets it be passed
 * between Android components as a Parcelable. JSON keys are bound through LoganSquare annotations,
 * and the paired mapper fills a default-constructed instance, so keys missing from the JSON keep
 * the defaults declared here. writeToParcel and the private Parcel constructor must keep the same
 * field order. Nullable primitives and the reply list each carry a leading 0/1 presence flag, and
 * replies recurse through the same format. equals and hashCode cover all eighteen properties, the
 * reply list included.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable with a non-null default except listSubComment, which defaults to
 * null. commentParentID defaults to "0" rather than an empty string. A JSON null therefore gives
 * null, while a missing key leaves the default in place.
 */
@JsonObject
class CommentV2 (
        @JsonField(name = ["id"])
        var commentID: String? = "",

        @JsonField(name = ["product_id"])
        var commentProductID: Int? = 0,

        @JsonField(name = ["product_url"])
        var productUrl: String? = "",

        //user who write the comment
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

        // time to write a comment
        @JsonField(name = ["time_create"])
        var commentTime: Long? = 0,

        @JsonField(name = ["time_update"])
        var commentTimeUpdate: Long? = 0,

        // parent_id, if has parent_id
        @JsonField(name = ["comment_id"])
        var commentParentID: String? = "0",

        // content of comment
        @JsonField(name = ["content"])
        var commentContent: String? = "",

        // replies of comment
        @JsonField(name = ["reply"])
        var listSubComment: List<CommentV2?>? = null,


        @JsonField(name = ["is_sub"])
        var commentIsSub: String? = "",

        // total_sub is the total sub comment
        @JsonField(name = ["total_sub"])
        var totalSubComment: Int? = 0,


        @JsonField(name = ["merchant_cid"])
        var merchant_cid: String? = "",

        @JsonField(name = ["isFollow"])
        var isFollow: Boolean? = false
) : Parcelable {


        // writeToParcel writes only strings, ints and longs and no file descriptors, so the
        // content-description bitmask is 0.
        override fun describeContents(): Int {
                return 0
        }

        // Compares value by value, and two null fields count as equal. listSubComment is compared
        // with List.equals, which checks replies element by element and so recurses into this
        // method for each nested reply.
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

        // Folds each property's hash with the usual multiply-by-31 step, in the same order as
        // equals and using 0 for null, so objects that are equal under equals get equal hashes.
        // The reply list's hash recurses into every nested reply.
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

        // listSubComment is printed through the list's own toString, which calls this method on
        // each reply, so whole reply threads appear inline.
        override fun toString(): String {
                return "CommentV2(" +
                        "commentID=$commentID, " +
                        "commentProductID=$commentProductID, " +
                        "productUrl=$productUrl, " +
                        "commentCustomerID=$commentCustomerID, " +
                        "isShop=$isShop, " +
                        "commentCustomerName=$commentCustomerName, " +
                        "commentCustomerLogo=$commentCustomerLogo, " +
                        "commentOwnerID=$commentOwnerID, " +
                        "commentStatus=$commentStatus, " +
                        "commentTime=$commentTime, " +
                        "commentTimeUpdate=$commentTimeUpdate, " +
                        "commentParentID=$commentParentID, " +
                        "commentContent=$commentContent, " +
                        "listSubComment=${listSubComment}, " +
                        "commentIsSub=$commentIsSub, " +
                        "totalSubComment=$totalSubComment, " +
                        "merchant_cid=$merchant_cid, " +
                        "isFollow=$isFollow)"
        }

        // Kotlin evaluates named arguments in the order they are written, which keeps these reads
        // in step with the order writeToParcel writes. Changing one side without the other
        // misreads every later field. Each nullable Int, Long or Boolean is preceded by a presence
        // int: 0 means null and nothing follows, while any other value means the payload follows.
        // For example, commentProductID = 42 was written as 1 then 42, so the first readInt()
        // gives 1 and the second gives 42. A Boolean comes back true for any non-zero int.
        private constructor(parcel: Parcel) : this(
                commentID = parcel.readString(),
                commentProductID = if (parcel.readInt() == 0) null else parcel.readInt(),
                productUrl = parcel.readString(),
                commentCustomerID = parcel.readString(),
                isShop = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                commentCustomerName = parcel.readString(),
                commentCustomerLogo = parcel.readString(),
                commentOwnerID = parcel.readString(),
                commentStatus = parcel.readString(),
                commentTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                commentTimeUpdate = if (parcel.readInt() == 0) null else parcel.readLong(),
                commentParentID = parcel.readString(),
                commentContent = parcel.readString(),
                listSubComment = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<CommentV2?>(size).apply {
                                // The reply list arrives as a presence flag, then a count, then
                                // for each slot its own flag and, if set, a full comment rebuilt
                                // recursively through CREATOR. Null slots stay as null entries, so
                                // the list's size and positions survive the round trip.
                                repeat(size) {
                                        add(if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
                                }
                        }
                },
                commentIsSub = parcel.readString(),
                totalSubComment = if (parcel.readInt() == 0) null else parcel.readInt(),
                merchant_cid = parcel.readString(),
                isFollow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        // Strings go straight to writeString, which records null itself. Nullable primitives get a
        // 0/1 flag first because writeInt and writeLong cannot carry null. The !! after each null
        // check is needed because smart casts do not apply to mutable properties.
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(commentID)
                if (commentProductID == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeInt(commentProductID!!)
                }
                out.writeString(productUrl)
                out.writeString(commentCustomerID)
                if (isShop == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeInt(if (isShop!!) 1 else 0)
                }
                out.writeString(commentCustomerName)
                out.writeString(commentCustomerLogo)
                out.writeString(commentOwnerID)
                out.writeString(commentStatus)
                if (commentTime == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeLong(commentTime!!)
                }
                if (commentTimeUpdate == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeLong(commentTimeUpdate!!)
                }
                out.writeString(commentParentID)
                out.writeString(commentContent)
                if (listSubComment == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeInt(listSubComment!!.size)
                        // Each reply is written inline by calling its own writeToParcel rather
                        // than as a tagged Parcelable, so no class name is stored and the reader
                        // must use CREATOR directly. For example, a list [a, null] is written as
                        // 1, 2, 1, then a's fields, then 0.
                        listSubComment!!.forEach {
                                if (it == null) out.writeInt(0) else {
                                        out.writeInt(1)
                                        it.writeToParcel(out, flags)
                                }
                        }
                }
                out.writeString(commentIsSub)
                if (totalSubComment == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeInt(totalSubComment!!)
                }
                out.writeString(merchant_cid)
                if (isFollow == null) out.writeInt(0) else {
                        out.writeInt(1)
                        out.writeInt(if (isFollow!!) 1 else 0)
                }
        }

        // Android locates the Parcelable creator through the static CREATOR field, and @JvmField
        // exposes it as a plain static field. The private constructor also uses it to rebuild
        // nested replies.
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CommentV2> = object : Parcelable.Creator<CommentV2>{
                        override fun createFromParcel(parcel: Parcel) = CommentV2(parcel)
                        // Returns an array of null slots for the framework to fill when it
                        // unparcels arrays of comments.
                        override fun newArray(size: Int) = arrayOfNulls<CommentV2>(size)
                }

        }
}

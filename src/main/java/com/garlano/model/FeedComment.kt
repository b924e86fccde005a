/*
 * Holds one feed comment, which may carry a list of nested comments of the same type, and moves it
 * between processes as a Parcelable. The @JsonField names are what the JSON mapper reads and
 * writes. writeToParcel and the Parcel constructor share one fixed field order, with an int flag
 * before each nullable number, boolean and the list, and nested comments written recursively; any
 * change to one side must be matched on the other. equals, hashCode and toString cover all
 * eighteen properties, nested comments included.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable and mutable, and each has a default, so FeedComment() builds an
 * instance with empty strings, zeros, false and an empty list.
 */
@JsonObject
class FeedComment(
    @JsonField(name = ["id"])
    var id: String? = "",
    @JsonField(name = ["feed_id"])
    var feedId: Int? = 0,
    @JsonField(name = ["product_url"])
    var productUrl: String? = "",
    @JsonField(name = ["customer_id"])
    var customerId: Int? = 0,
    @JsonField(name = ["is_shop"])
    var isShop: Boolean? = false,
    @JsonField(name = ["customer_name"])
    var customerName: String? = "",
    @JsonField(name = ["customer_logo"])
    var customerLogo: String? = "",
    @JsonField(name = ["owner_id"])
    var ownerId: String? = "",
    @JsonField(name = ["status"])
    var status: Int? = 0,
    @JsonField(name = ["time"])
    var time: Long? = 0,
    @JsonField(name = ["time_update"])
    var timeUpdate: String? = "",
    @JsonField(name = ["parent_id"])
    var parentId: String? = "",
    @JsonField(name = ["data"])
    var data: String? = "",
    @JsonField(name = ["is_sub"])
    var isSub: Boolean? = false,
    @JsonField(name = ["total_sub"])
    var totalSub: Int? = 0,
    @JsonField(name = ["merchant_cid"])
    var merchantCid: Int? = 0,
    @JsonField(name = ["sub"])
    var subComments: List<FeedComment?>? = ArrayList(),
    @JsonField(name = ["created_time"])
    var createTime: Long? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedComment> =
            object : Parcelable.Creator<FeedComment> {
                override fun createFromParcel(source: Parcel): FeedComment {
                    return FeedComment(source)
                }

                override fun newArray(size: Int): Array<FeedComment?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * 0 since no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Arguments are evaluated left to right, so the reads happen in parameter order, matching
     * writeToParcel. For each flagged field a 0 flag gives null and its value is not read; e.g.
     * the ints 1, 7 give feedId = 7, while 0 gives null and the next read is productUrl's string.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readLong() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        if (source.readInt() == 0)
            null
        else
            source.readInt().let { size ->
                ArrayList<FeedComment?>(size).apply {
                    // each entry is preceded by a presence flag
                    for (index in 0 until size) {
                        // Each present entry is read by the same CREATOR, recursively.
                        add(if (source.readInt() == 0) null else CREATOR.createFromParcel(source))
                    }
                }
            },
        source.readInt().takeIf { it != 0 }?.let { source.readLong() }
    )

    /**
     * Strings go through writeString, which records null itself; other nullable fields get a 1 or
     * 0 flag, then the value only when present.
     */
    override fun writeToParcel(sink: Parcel, flags: Int) {
        sink.writeString(id)
        sink.writeInt(if (feedId != null) 1 else 0)
        feedId?.apply { sink.writeInt(this) }
        sink.writeString(productUrl)
        sink.writeInt(if (customerId != null) 1 else 0)
        customerId?.apply { sink.writeInt(this) }
        sink.writeInt(if (isShop != null) 1 else 0)
        // Booleans are stored as int 1 or 0, which the constructor turns back with != 0.
        isShop?.apply { sink.writeInt(if (this) 1 else 0) }
        sink.writeString(customerName)
        sink.writeString(customerLogo)
        sink.writeString(ownerId)
        sink.writeInt(if (status != null) 1 else 0)
        status?.apply { sink.writeInt(this) }
        sink.writeInt(if (time != null) 1 else 0)
        time?.apply { sink.writeLong(this) }
        sink.writeString(timeUpdate)
        sink.writeString(parentId)
        sink.writeString(data)
        sink.writeInt(if (isSub != null) 1 else 0)
        isSub?.apply { sink.writeInt(if (this) 1 else 0) }
        sink.writeInt(if (totalSub != null) 1 else 0)
        totalSub?.apply { sink.writeInt(this) }
        sink.writeInt(if (merchantCid != null) 1 else 0)
        merchantCid?.apply { sink.writeInt(this) }
        // The list is written as a flag, its size, then a flag per entry followed by that entry's
        // own full parcel, so null entries keep their positions.
        sink.writeInt(if (subComments == null) 0 else 1)
        subComments?.apply {
            sink.writeInt(this.size)
            for (subComment in subComments!!) {
                sink.writeInt(if (subComment == null) 0 else 1)
                subComment?.apply { subComment.writeToParcel(sink, flags) }
            }
        }
        sink.writeInt(if (createTime != null) 1 else 0)
        createTime?.apply { sink.writeLong(this) }
    }

    /**
     * Two instances are equal only when all eighteen properties are equal; subComments uses List
     * equality, which compares nested comments element by element through this method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedComment) return false
        if (this.id != other.id) return false
        if (this.feedId != other.feedId) return false
        if (this.productUrl != other.productUrl) return false
        if (this.customerId != other.customerId) return false
        if (this.isShop != other.isShop) return false
        if (this.customerName != other.customerName) return false
        if (this.customerLogo != other.customerLogo) return false
        if (this.ownerId != other.ownerId) return false
        if (this.status != other.status) return false
        if (this.time != other.time) return false
        if (this.timeUpdate != other.timeUpdate) return false
        if (this.parentId != other.parentId) return false
        if (this.data != other.data) return false
        if (this.isSub != other.isSub) return false
        if (this.totalSub != other.totalSub) return false
        if (this.merchantCid != other.merchantCid) return false
        if (this.subComments != other.subComments) return false
        if (this.createTime != other.createTime) return false

        return true
    }

    /**
     * Combines the same properties as equals with the 31 multiplier, null counting as 0, so equal
     * instances hash the same; an instance with every property null hashes to 0. Since all
     * properties are var, changing one after using the instance as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (productUrl?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (isShop?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerLogo?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (timeUpdate?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (isSub?.hashCode() ?: 0)
        result = 31 * result + (totalSub?.hashCode() ?: 0)
        result = 31 * result + (merchantCid?.hashCode() ?: 0)
        result = 31 * result + (subComments?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)

        return result
    }

    /**
     * Nested comments print through their own toString, so the output grows with the whole tree.
     */
    override fun toString(): String {
        return "FeedComment(id=$id, feedId=$feedId, productUrl=$productUrl, customerId=$customerId, isShop=$isShop, customerName=$customerName, customerLogo=$customerLogo, ownerId=$ownerId, status=$status, time=$time, timeUpdate=$timeUpdate, parentId=$parentId, data=$data, isSub=$isSub, totalSub=$totalSub, merchantCid=$merchantCid, subComments=$subComments, createTime=$createTime)"
    }
}

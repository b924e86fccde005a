/*
 * Holds a feed header's type string and its nested FeedHeaderInfo, mapped to JSON through
 * LoganSquare annotations and flattened into an Android Parcel. The parcel constructor must read
 * the fields in exactly the order writeToParcel writes them, with an int flag in front of the
 * nullable info.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FeedHeader(
    @JsonField(name = ["type"]) var type: String? = "",
    @JsonField(name = ["info"]) var feedHeaderInfo: FeedHeaderInfo? = FeedHeaderInfo()
) : Parcelable {
    /**
     * Pairs each constant with a lower-case string held in value; type itself stays a plain
     * String.
     */
    enum class FeedHeaderType(var value: String) {
        SHOP("shop"),
        RECOMMEND("recommend");
    }
    
    /**
     * Reads type first and then the flag: a 0 gives null info, and any other value lets
     * FeedHeaderInfo read its own fields next.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    if (parcel.readInt() == 0) null else FeedHeaderInfo.CREATOR.createFromParcel(parcel)) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedHeader) return false
        if (type != other.type) return false
        if (feedHeaderInfo != other.feedHeaderInfo) return false
        return true
    }

    /**
     * Example: type "a" (hash 97) with null info gives 31 * 97 + 0 = 3007, and both fields null
     * give 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (feedHeaderInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedHeader(type=$type, feedHeaderInfo=$feedHeaderInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A leading 0/1 marks whether the nullable value follows.
        val info = feedHeaderInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedHeader> = object : Parcelable.Creator<FeedHeader> {
            override fun createFromParcel(parcel: Parcel): FeedHeader {
                return FeedHeader(parcel)
            }

            override fun newArray(size: Int): Array<FeedHeader?> {
                return arrayOfNulls(size)
            }
        }

    }

}

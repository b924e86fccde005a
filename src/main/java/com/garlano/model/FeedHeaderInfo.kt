/*
 * Holds a feed header's title, image, deep link, description, creation time and shop details,
 * mapped to JSON keys through LoganSquare annotations and written to an Android Parcel.
 * writeToParcel and the parcel constructor share one layout: four strings, then a flag and a long
 * for createdTime, then a flag and ShopInfo's own fields. A change to one side has to be made the
 * same way on the other, or every later field is read from the wrong place.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FeedHeaderInfo(
    @JsonField(name = ["title"]) var title: String? = "",
    @JsonField(name = ["image"]) var image: String? = "",
    @JsonField(name = ["deeplink"]) var deepLink: String? = "",
    @JsonField(name = ["description"]) var description: String? = "",
    @JsonField(name = ["created_time"]) var createdTime: Long? = 0,
    @JsonField(name = ["shop_info"]) var shopInfo: ShopInfo? = ShopInfo()
) : Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so each readInt flag is read just before the value
     * it guards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) ShopInfo.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Compares all six properties; shopInfo relies on ShopInfo's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedHeaderInfo) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (deepLink != other.deepLink) return false
        if (description != other.description) return false
        if (createdTime != other.createdTime) return false
        if (shopInfo != other.shopInfo) return false
        return true
    }

    /**
     * Folds the six hashes with factor 31, using 0 for null: if only createdTime is set, to 5L
     * (hash 5), the result is 31 * 5 = 155 after the last step.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (shopInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedHeaderInfo(title=$title, image=$image, deepLink=$deepLink, description=$description, createdTime=$createdTime, shopInfo=$shopInfo)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(deepLink)
        parcel.writeString(description)
        // A leading 0/1 marks whether the nullable value follows.
        val time = createdTime
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
        // Same flag scheme for shopInfo; ShopInfo writes its own fields directly after the 1.
        val shop = shopInfo
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedHeaderInfo> = object : Parcelable.Creator<FeedHeaderInfo> {
            override fun createFromParcel(parcel: Parcel): FeedHeaderInfo {
                return FeedHeaderInfo(parcel)
            }

            // Returns an array of the given length filled with nulls, for the parcel framework to
            // fill in.
            override fun newArray(size: Int): Array<FeedHeaderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

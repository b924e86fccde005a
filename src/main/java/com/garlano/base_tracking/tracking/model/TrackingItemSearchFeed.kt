/*
 * Holds one search-feed item as fifteen nullable strings, which LoganSquare reads and writes as
 * JSON under snake_case keys and which passes between Android components as a Parcelable. Every
 * field defaults to an empty string, but JSON parsing or parcel reading can set any field to null.
 * writeToParcel writes the fields in one fixed order, and TrackingItemSearchFeedCreator reads them
 * back in that same order, so the two sequences must always change together.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Keep stops code shrinking from removing or renaming this class, whose constructor and CREATOR
 * field are reached from outside the class.
 */
@JsonObject
@Keep
open class TrackingItemSearchFeed(
    @JsonField(name = ["item_id"])
    var itemId: String? = "",

    @JsonField(name = ["item_title"])
    var itemTitle: String? = "",

    @JsonField(name = ["item_type"])
    var itemType: String? = "",

    @JsonField(name = ["request_id"])
    var requestId: String? = "",

    @JsonField(name = ["impr_time"])
    var imprTime: String? = "",

    @JsonField(name = ["item_slot"])
    var itemSlot: String? = "",

    @JsonField(name = ["block_id"])
    var blockId: String? = "",

    @JsonField(name = ["feed_type"])
    var feedType: String? = "",

    @JsonField(name = ["rating_percent"])
    var ratingPercent: String? = "",

    @JsonField(name = ["rating_total"])
    var ratingTotal: String? = "",

    @JsonField(name = ["price"])
    var price: String? = "",

    @JsonField(name = ["price_final"])
    var priceFinal: String? = "",

    @JsonField(name = ["price_range"])
    var priceRange: String? = "",

    @JsonField(name = ["order_count"])
    var orderCount: String? = "",

    @JsonField(name = ["promotion_percent_final"])
    var promotionPercentFinal: String? = ""
) : Parcelable {
    companion object {
        /**
         * JvmField turns CREATOR into a static field, the form Android looks up by name when it
         * rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingItemSearchFeed> = TrackingItemSearchFeedCreator()
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * writeString records null separately from text, so a null field survives the parcel round
     * trip as null and does not become the empty-string default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(itemId)
        writeString(itemTitle)
        writeString(itemType)
        writeString(requestId)
        writeString(imprTime)
        writeString(itemSlot)
        writeString(blockId)
        writeString(feedType)
        writeString(ratingPercent)
        writeString(ratingTotal)
        writeString(price)
        writeString(priceFinal)
        writeString(priceRange)
        writeString(orderCount)
        writeString(promotionPercentFinal)
    }

    class TrackingItemSearchFeedCreator : Parcelable.Creator<TrackingItemSearchFeed> {
        /**
         * Each readString takes the next value in the parcel, so the order here must match
         * writeToParcel exactly; swapping two lines would silently move values between fields.
         */
        override fun createFromParcel(parcel: Parcel): TrackingItemSearchFeed {
            return TrackingItemSearchFeed(
                itemId = parcel.readString(),
                itemTitle = parcel.readString(),
                itemType = parcel.readString(),
                requestId = parcel.readString(),
                imprTime = parcel.readString(),
                itemSlot = parcel.readString(),
                blockId = parcel.readString(),
                feedType = parcel.readString(),
                ratingPercent = parcel.readString(),
                ratingTotal = parcel.readString(),
                price = parcel.readString(),
                priceFinal = parcel.readString(),
                priceRange = parcel.readString(),
                orderCount = parcel.readString(),
                promotionPercentFinal = parcel.readString()
            )
        }

        /**
         * Returns a sized array of nulls for Android to fill when it unparcels an array of these
         * items.
         */
        override fun newArray(size: Int): Array<TrackingItemSearchFeed?> {
            return arrayOfNulls(size)
        }
    }
}

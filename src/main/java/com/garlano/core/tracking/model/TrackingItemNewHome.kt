/*
 * Holds the 17 string fields of a tracked item, with JSON keys given by the JsonField annotations,
 * plus an Android parcel form. The parcel form is positional: writeToParcel writes the fields in
 * constructor order and the parcel constructor reads them back in that order, so both lists must
 * change together. copyItemFields lets a subclass creator move the fields that CREATOR read onto
 * its own instance, as TrackingItemNewDetail does.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The class is open so TrackingItemNewDetail can extend it. Every parameter defaults to "", which
 * gives the mappers the no-argument constructor they call.
 */
@Keep
@JsonObject
open class TrackingItemNewHome(
        @JsonField(name = ["impr_time"])
        var itemTime: String? = "",
        @JsonField(name = ["item_id"])
        var itemId: String? = "",
        @JsonField(name = ["item_title"])
        var itemTitle: String? = "",
        @JsonField(name = ["pagetab_id"])
        var pagetabId: String? = "",
        @JsonField(name = ["block_id"])
        var blockId: String? = "",
        @JsonField(name = ["item_slot"])
        var itemSlot: String? = "",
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
        var promotionPercentFinal: String? = "",
        @JsonField(name = ["item_type"])
        var itemType: String? = "",
        @JsonField(name = ["request_id"])
        var requestId: String? = "",
        @JsonField(name = ["landing_url"])
        var landingUrl: String? = ""
) : Parcelable {

    /**
     * Only strings are parcelled, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arguments follow the primary constructor order, which matches writeToParcel. readString can
     * return null, so a null written there comes back as null.
     */
    constructor(`in`: Parcel) : this(`in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString())

    /**
     * Copies the fields of [item]. Subclass creators read this part of their parcel with CREATOR
     * and copy it into the object they build.
     */
    fun copyItemFields(item: TrackingItemNewHome) {
        // Assigns the same String references one by one. A field added to the class must also be
        // added here, or TrackingItemNewDetail loses it after unparcelling.
        itemTime = item.itemTime
        itemId = item.itemId
        itemTitle = item.itemTitle
        pagetabId = item.pagetabId
        blockId = item.blockId
        itemSlot = item.itemSlot
        feedType = item.feedType
        ratingPercent = item.ratingPercent
        ratingTotal = item.ratingTotal
        price = item.price
        priceFinal = item.priceFinal
        priceRange = item.priceRange
        orderCount = item.orderCount
        promotionPercentFinal = item.promotionPercentFinal
        itemType = item.itemType
        requestId = item.requestId
        landingUrl = item.landingUrl
    }

    /**
     * Swapping any two writes here, such as itemTime and itemId, would make each one read back
     * into the other's property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.itemTime)
        out.writeString(this.itemId)
        out.writeString(this.itemTitle)
        out.writeString(this.pagetabId)
        out.writeString(this.blockId)
        out.writeString(this.itemSlot)
        out.writeString(this.feedType)
        out.writeString(this.ratingPercent)
        out.writeString(this.ratingTotal)
        out.writeString(this.price)
        out.writeString(this.priceFinal)
        out.writeString(this.priceRange)
        out.writeString(this.orderCount)
        out.writeString(this.promotionPercentFinal)
        out.writeString(this.itemType)
        out.writeString(this.requestId)
        out.writeString(this.landingUrl)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingItemNewHome> = object : Parcelable.Creator<TrackingItemNewHome> {

            override fun createFromParcel(`in`: Parcel): TrackingItemNewHome {
                // Reads exactly 17 strings, leaving the parcel positioned at any data a subclass
                // wrote after them.
                return TrackingItemNewHome(`in`)
            }

            override fun newArray(size: Int): Array<TrackingItemNewHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}

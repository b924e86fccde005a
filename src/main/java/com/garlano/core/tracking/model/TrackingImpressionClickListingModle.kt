/*
 * Extends the home click record with three listing fields and keeps its Parcelable form compatible
 * with the parent's. writeToParcel appends the three strings after everything the parent writes.
 * CREATOR reads the parent's part with the parent's own CREATOR, then reads the three strings.
 * Because that call returns a separate TrackingImpressionClickHomeModel, every inherited value has
 * to be copied from it onto the new object.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Not open, so nothing extends it. All three fields default to "", so the JSON mapper can create
 * it with no arguments.
 */
@Keep
@JsonObject
class TrackingImpressionClickListingModle(
        @JsonField(name = ["cate_id_path"]) var cateIdPath: String? = "",

        @JsonField(name = ["filter"]) var filter: String? = "",

        @JsonField(name = ["sort"]) var sort: String? = ""
) : TrackingImpressionClickHomeModel() {

    /**
     * Writes the inherited fields through the parent first, then these three fields.
     */
    override fun writeToParcel(
            out: Parcel,
            flags: Int
    ) {
        // This must run first. The parent writes the home part and its sixteen fields, and CREATOR
        // reads them back before cateIdPath.
        super.writeToParcel(out, flags)
        out.writeString(cateIdPath)
        out.writeString(filter)
        out.writeString(this.sort)
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingImpressionClickListingModle> = object : android.os.Parcelable.Creator<TrackingImpressionClickListingModle> {
            override fun createFromParcel(parcel: Parcel): TrackingImpressionClickListingModle {
                // Reads in the order writeToParcel wrote them: the inherited fields, then
                // cateIdPath, filter, sort.
                val click = TrackingImpressionClickHomeModel.CREATOR.createFromParcel(parcel)
                return TrackingImpressionClickListingModle(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                ).apply {
                    // The constructor takes only the three listing fields. The home part therefore
                    // goes through copyHomeFields, and the sixteen click fields are set one by
                    // one. A field left out of this list would come back as "" instead of its
                    // parcelled value.
                    copyHomeFields(click)
                    itemId = click.itemId
                    itemTitle = click.itemTitle
                    pagetabId = click.pagetabId
                    blockId = click.blockId
                    itemSlot = click.itemSlot
                    feedType = click.feedType
                    ratingPercent = click.ratingPercent
                    ratingTotal = click.ratingTotal
                    price = click.price
                    priceFinal = click.priceFinal
                    priceRange = click.priceRange
                    orderCount = click.orderCount
                    promotionPercentFinal = click.promotionPercentFinal
                    itemType = click.itemType
                    requestId = click.requestId
                    landingUrl = click.landingUrl
                }
            }

            // Returns an array of nulls of the requested size, as the Creator contract expects.
            override fun newArray(size: Int): Array<TrackingImpressionClickListingModle?> {
                return arrayOfNulls(size)
            }
        }
    }
}

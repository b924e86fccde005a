/*
 * Holds the sixteen string fields of a home click tracking record on top of
 * TrackingImpressionHomeModel. It is marked for LoganSquare JSON mapping and carried between
 * Android components as a Parcelable. JSON goes through the matching $$JsonObjectMapper, which
 * uses the snake_case names in the @JsonField annotations. Parcels are written by writeToParcel
 * and rebuilt by CREATOR. CREATOR first decodes a separate TrackingImpressionHomeModel from the
 * same parcel, then passes it to copyHomeFields on the new object.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingImpressionClickHomeModel(
        @JsonField(name = ["item_id"]) var itemId: String? = "",
        @JsonField(name = ["item_title"]) var itemTitle: String? = "",
        @JsonField(name = ["pagetab_id"]) var pagetabId: String? = "",
        @JsonField(name = ["block_id"]) var blockId: String? = "",
        @JsonField(name = ["item_slot"]) var itemSlot: String? = "",
        @JsonField(name = ["feed_type"]) var feedType: String? = "",
        @JsonField(name = ["rating_percent"]) var ratingPercent: String? = "",
        @JsonField(name = ["rating_total"]) var ratingTotal: String? = "",
        @JsonField(name = ["price"]) var price: String? = "",
        @JsonField(name = ["price_final"]) var priceFinal: String? = "",
        @JsonField(name = ["price_range"]) var priceRange: String? = "",
        @JsonField(name = ["order_count"]) var orderCount: String? = "",
        @JsonField(name = ["promotion_percent_final"]) var promotionPercentFinal: String? = "",
        @JsonField(name = ["item_type"]) var itemType: String? = "",
        @JsonField(name = ["request_id"]) var requestId: String? = "",
        @JsonField(name = ["landing_url"]) var landingUrl: String? = ""
) : TrackingImpressionHomeModel() {
    /**
     * 0 flags no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the TrackingImpressionHomeModel part first, then the sixteen fields declared here. The
     * order must match the reads in CREATOR exactly, since a Parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(itemId)
        out.writeString(itemTitle)
        out.writeString(pagetabId)
        out.writeString(blockId)
        out.writeString(itemSlot)
        out.writeString(feedType)
        out.writeString(ratingPercent)
        out.writeString(ratingTotal)
        out.writeString(price)
        out.writeString(priceFinal)
        out.writeString(priceRange)
        out.writeString(orderCount)
        out.writeString(promotionPercentFinal)
        out.writeString(itemType)
        out.writeString(requestId)
        out.writeString(landingUrl)
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingImpressionClickHomeModel> = object : android.os.Parcelable.Creator<com.garlano.core.tracking.model.TrackingImpressionClickHomeModel> {
            override fun createFromParcel(parcel: Parcel): TrackingImpressionClickHomeModel {
                // Arguments are read positionally in the same order writeToParcel wrote them: the
                // home part, then itemId through landingUrl. Inserting or moving a field in one
                // place but not the other shifts every later value.
                val home = TrackingImpressionHomeModel.CREATOR.createFromParcel(parcel)
                // readString returns null wherever writeToParcel wrote a null, so null fields come
                // back as null instead of the "" default.
                return TrackingImpressionClickHomeModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                ).apply { copyHomeFields(home) }
            }

            // Returns an array of nulls of the given size, as the Creator contract expects. A size
            // of 0 gives an empty array.
            override fun newArray(size: Int): Array<TrackingImpressionClickHomeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

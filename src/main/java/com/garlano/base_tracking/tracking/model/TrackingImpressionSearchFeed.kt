/*
 * Holds one search-feed impression tracking event: the event name, platform, client time, user and
 * customer ids, search parameters, UTM values and a list of items. JsonField names give the JSON
 * keys that the generated mapper reads and writes. The class is also Parcelable, and writeToParcel
 * and Creator.createFromParcel must agree on order. That order is fifteen strings, then a flag for
 * items, then the item count, then each item.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingImpressionSearchFeed(
        @JsonField(name = ["event_name"])
        var evName: String = "",

        @JsonField(name = ["platform"])
        var platform: String = "android",

        @JsonField(name = ["client_time"])
        var clientTime: String? = "",

        @JsonField(name = ["user_id"])
        var userId: String? = "",

        @JsonField(name = ["customer_id"])
        var customerId: String? = "",

        @JsonField(name = ["algo"])
        var algo: String? = "",

        @JsonField(name = ["cate_id_path"])
        var cateIdPath: String? = "",

        @JsonField(name = ["filter"])
        var filter: String? = "",

        @JsonField(name = ["sort"])
        var sort: String? = "",

        @JsonField(name = ["keyword"])
        var keyword: String? = "",

        @JsonField(name = ["utm_source"])
        var utmSource: String? = "",

        @JsonField(name = ["utm_medium"])
        var utmMedium: String? = "",

        @JsonField(name = ["utm_campaign"])
        var utmCampaign: String? = "",

        @JsonField(name = ["utm_term"])
        var utmTerm: String? = "",

        @JsonField(name = ["utm_content"])
        var utmContent: String? = "",

        @JsonField(name = ["items"])
        var items: MutableList<TrackingItemSearchFeed>? = mutableListOf()
) : BaseTrackingModel() {
    /**
     * The order of these writes is a contract with createFromParcel. A field added or moved here
     * must be changed at the same position there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(evName)
        out.writeString(platform)
        out.writeString(clientTime)
        out.writeString(userId)
        out.writeString(customerId)
        out.writeString(algo)
        out.writeString(cateIdPath)
        out.writeString(filter)
        out.writeString(sort)
        out.writeString(keyword)
        out.writeString(utmSource)
        out.writeString(utmMedium)
        out.writeString(utmCampaign)
        out.writeString(utmTerm)
        out.writeString(utmContent)
        // A null list is written as 0 alone. Otherwise the output is 1, the size and each item, so
        // two items give 1, 2, item, item.
        if (items == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The !! is needed because items is a var and cannot be smart-cast after the null
            // check.
            val array_size: Int = items!!.size
            out.writeInt(array_size)
            for (i in 0 until array_size) {
                // writeParcelable records each item's class along with its contents, so the reader
                // can rebuild it.
                out.writeParcelable(items!![i], flags)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Creator : Parcelable.Creator<TrackingImpressionSearchFeed> {
        override fun createFromParcel(input: Parcel): TrackingImpressionSearchFeed {
            val evName = input.readString()
            val platform = input.readString()
            val clientTime = input.readString()
            val userId = input.readString()
            val customerId = input.readString()
            val algo = input.readString()
            val cateIdPath = input.readString()
            val filter = input.readString()
            val sort = input.readString()
            val keyword = input.readString()
            val utmSource = input.readString()
            val utmMedium = input.readString()
            val utmCampaign = input.readString()
            val utmTerm = input.readString()
            val utmContent = input.readString()
            var items: MutableList<TrackingItemSearchFeed>? = null
            // A flag of 0 restores null, while an empty list was written as 1 then 0 and comes
            // back empty, not null.
            val items_bool: Int = input.readInt()
            if (items_bool != 0) {
                val array_size = input.readInt()
                items = ArrayList(array_size)
                for (i in 0 until array_size) {
                    // The class loader lets readParcelable find the item class named in the
                    // parcel.
                    items!!.add(input.readParcelable(TrackingImpressionSearchFeed::class.java.classLoader))
                }
            }
            // Arguments are positional and must follow the primary constructor's parameter order.
            return TrackingImpressionSearchFeed(evName, platform, clientTime, userId, customerId, algo, cateIdPath, filter, sort, keyword, utmSource, utmMedium, utmCampaign, utmTerm, utmContent, items)
        }

        /**
         * Supplies empty typed arrays when Android unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<TrackingImpressionSearchFeed?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingImpressionSearchFeed> = Creator()
    }
}

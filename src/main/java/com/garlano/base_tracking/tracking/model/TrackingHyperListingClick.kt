/*
 * Holds one hyper-listing click tracking event, whose properties map to snake_case JSON keys
 * through LoganSquare annotations and which can also travel in an Android Parcel. Every
 * constructor argument has a default, so a no-argument instance exists for JSON parsing, with
 * platform preset to "android" and items to an empty list. The superclass always receives the
 * fixed pair "click" and "search_rank". writeToParcel and Creator.createFromParcel must keep one
 * field order, so any property that is added or moved has to change in both places.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class TrackingHyperListingClick constructor(
        @JsonField(name = ["domain"])
        var domain: String? = "",

        @JsonField(name = ["items"])
        var items: ArrayList<ItemHyperTracking>? = arrayListOf(),

        @JsonField(name = ["login_id"])
        var loginId: String? = "",

        @JsonField(name = ["fpt_id"])
        var fptId: String? = "",

        @JsonField(name = ["platform"])
        var platform: String? = "android",

        @JsonField(name = ["sort"])
        var sort: String? = "",

        @JsonField(name = ["time"])
        var time: String? = "",

        @JsonField(name = ["user_id"])
        var userId: String? = "",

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

        @JsonField(name = ["cate_id_path"])
        var cateIdPath: String? = "",

        @JsonField(name = ["cate_name_path"])
        var cateNamePath: String? = "",

        @JsonField(name = ["algo"])
        var algo: String? = ""

) : BaseTrackingModel("click", "search_rank") {
    /**
     * Only this class's own properties are written, in constructor order, with items second; the
     * flags in type are passed on to each item.
     */
    override fun writeToParcel(out: Parcel, type: Int) {
        out.writeString(domain)
        // 0 marks a null list; 1 is followed by the size and the entries
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items!!.size)
            for (member in items!!) {
                // Items are written inline with no class name, so they must be read back through
                // ItemHyperTracking.CREATOR and nothing else.
                member.writeToParcel(out, type)
            }
        }
        out.writeString(loginId)
        out.writeString(fptId)
        // writeString keeps null apart from text, so a null platform survives the round trip as
        // null and is not reset to "android".
        out.writeString(platform)
        out.writeString(sort)
        out.writeString(time)
        out.writeString(userId)
        out.writeString(utmSource)
        out.writeString(utmMedium)
        out.writeString(utmCampaign)
        out.writeString(utmTerm)
        out.writeString(utmContent)
        out.writeString(cateIdPath)
        out.writeString(cateNamePath)
        out.writeString(algo)
    }

    class Creator : Parcelable.Creator<TrackingHyperListingClick> {
        /**
         * Values are read in exactly the order writeToParcel wrote them, since a Parcel carries no
         * field names.
         */
        override fun createFromParcel(parcel: Parcel): TrackingHyperListingClick {
            val domain = parcel.readString()
            val items: ArrayList<ItemHyperTracking>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList<ItemHyperTracking>(size)
                var index = 0
                // The loop reads exactly size entries; for example, a size of 3 calls
                // ItemHyperTracking.CREATOR three times before loginId is read.
                while (index != size) {
                    items.add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val loginId = parcel.readString()
            val fptId = parcel.readString()
            val platform = parcel.readString()
            val sort = parcel.readString()
            val time = parcel.readString()
            val userId = parcel.readString()
            val utmSource = parcel.readString()
            val utmMedium = parcel.readString()
            val utmCampaign = parcel.readString()
            val utmTerm = parcel.readString()
            val utmContent = parcel.readString()
            val cateIdPath = parcel.readString()
            val cateNamePath = parcel.readString()
            val algo = parcel.readString()
            // Every value, nulls included, is passed explicitly, so the constructor defaults never
            // replace what the Parcel held.
            return TrackingHyperListingClick(domain, items, loginId, fptId, platform, sort, time, userId,
                    utmSource, utmMedium, utmCampaign, utmTerm, utmContent, cateIdPath, cateNamePath, algo)
        }

        /**
         * Used when an array of these objects is unparcelled; the slots start null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<TrackingHyperListingClick?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingHyperListingClick> = Creator()
    }
}

/*
 * Holds one "impression" tracking event for a listing: the in-viewport and out-of-viewport items,
 * the user and login ids, UTM values, the category paths and algo. The LoganSquare annotations
 * bind each constructor property to a JSON key. The constructor passes the event name "impression"
 * to BaseTrackingModel. The Parcel round trip works only if writeToParcel and
 * ParcelCreator.createFromParcel handle the same fields in the same order, so any new property
 * must be added to both and to the constructor call.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingHyperListingImpression(

    @JsonField(name = arrayOf("domain"))
    var domain: String? = "",

    @JsonField(name = arrayOf("in_vp"))
    var inVp: ArrayList<ItemHyperTracking>? = arrayListOf(),

    @JsonField(name = arrayOf("login_id"))
    var loginId: String ? = "",

    @JsonField(name = arrayOf("fpt_id"))
    var fptId: String ? = "",

    @JsonField(name = arrayOf("out_vp"))
    var outVp: ArrayList<ItemHyperTracking>? = arrayListOf(),

    @JsonField(name = arrayOf("platform"))
    var platform: String? = "android",

    @JsonField(name = arrayOf("sort"))
    var sort: String ? = "",

    @JsonField(name = arrayOf("time"))
    var time: String ? = "",

    @JsonField(name = arrayOf("user_id"))
    var userId: String ? = "",

    @JsonField(name = arrayOf("utm_source"))
    var utmSource: String ? = "",

    @JsonField(name = arrayOf("utm_medium"))
    var utmMedium: String ? = "",

    @JsonField(name = arrayOf("utm_campaign"))
    var utmCampaign: String ? = "",

    @JsonField(name = arrayOf("utm_term"))
    var utmTerm: String ? = "",

    @JsonField(name = arrayOf("utm_content"))
    var utmContent: String ? = "",

    @JsonField(name = arrayOf("cate_id_path"))
    var cateIdPath: String ? = "",

    @JsonField(name = arrayOf("cate_name_path"))
    var cateNamePath: String? = "",

    @JsonField(name = arrayOf("algo"))
    var algo: String? = "",

    ) : BaseTrackingModel("impression"){
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingHyperListingImpression> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TrackingHyperListingImpression> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, which is also the
         * constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): TrackingHyperListingImpression {
            val domain = parcel.readString()
            // a 0 flag marks a null list, otherwise its size and items follow
            val inVp: ArrayList<ItemHyperTracking>?
            if (parcel.readInt() == 0) {
                inVp = null
            } else {
                // A list of two items is stored as 1, 2, item, item, while a null list is stored
                // as the single 0.
                val size = parcel.readInt()
                val items = ArrayList<ItemHyperTracking>(size)
                for (index in 0 until size) {
                    // Each item is read with ItemHyperTracking.CREATOR, matching the
                    // it.writeToParcel call on the write side.
                    items.add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                }
                inVp = items
            }
            val loginId = parcel.readString()
            val fptId = parcel.readString()
            val outVp: ArrayList<ItemHyperTracking>?
            if (parcel.readInt() == 0) {
                outVp = null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<ItemHyperTracking>(size)
                for (index in 0 until size) {
                    items.add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                }
                outVp = items
            }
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
            // The arguments are positional, so they must stay in the constructor's declaration
            // order.
            return TrackingHyperListingImpression(domain, inVp, loginId, fptId, outVp, platform, sort, time, userId,
                utmSource, utmMedium, utmCampaign, utmTerm, utmContent, cateIdPath, cateNamePath, algo)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills.
         */
        override fun newArray(size: Int): Array<TrackingHyperListingImpression?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes this class's constructor properties in declaration order. Null strings go through
     * writeString and come back as null from readString.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domain)
        if(inVp==null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Kotlin cannot smart-cast a mutable var property after the null check, so !! is
            // needed here.
            out.writeInt(inVp!!.size)
            inVp!!.forEach {
                // Each item is written through its own writeToParcel rather than writeParcelable,
                // so no class name is stored. The read side must therefore call
                // ItemHyperTracking.CREATOR directly.
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(loginId)
        out.writeString(fptId)
        if(outVp==null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(outVp!!.size)
            outVp!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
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


}

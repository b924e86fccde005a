/*
 * Holds a tracking event that extends BaseTrackingModel with platform, client time, user and
 * customer ids, event name, algo, UTM fields, a current page item id and a list of items. It maps
 * to JSON through the @JsonField names. For parcelling, writeToParcel has the base class write its
 * part first and then writes these fields in a fixed order. HomeModelParcelCreator reads the base
 * part through BaseTrackingModel.CREATOR, reads the same fields in the same order, and copies the
 * base values into the object it builds. copyHomeFields lets subclass creators repeat that step
 * one level down.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * Every constructor parameter has a default, so a no-argument constructor exists for the JSON
 * mapper. All strings default to "", except currentPageItemID, which defaults to null, and items,
 * which defaults to an empty list.
 */
@Keep
@JsonObject
open class TrackingImpressionHomeModel(
    @JsonField(name = ["platform"]) var platform: String? = "",
    @JsonField(name = ["client_time"]) var time: String? = "",
    @JsonField(name = ["user_id"]) var userId: String? = "",
    @JsonField(name = ["customer_id"]) var customerId: String? = "",
    @JsonField(name = ["event_name"]) var evName: String? = "",
    @JsonField(name = ["algo"]) var algo: String? = "",
    @JsonField(name = ["utm_source"]) var utmSource: String? = "",
    @JsonField(name = ["utm_medium"]) var utmMedium: String? = "",
    @JsonField(name = ["utm_campaign"]) var utmCampaign: String? = "",
    @JsonField(name = ["utm_term"]) var utmTerm: String? = "",
    @JsonField(name = ["utm_content"]) var utmContent: String? = "",
    @JsonField(name = ["current_page_item_id"]) var currentPageItemID: String? = null,
    @JsonField(name = ["items"]) var items: List<TrackingItemNewHome?>? = ArrayList()
) : BaseTrackingModel() {
    /**
     * Rebuilds an instance from a parcel whose layout must match writeToParcel exactly.
     */
    class HomeModelParcelCreator : Parcelable.Creator<TrackingImpressionHomeModel> {
        override fun createFromParcel(parcel: Parcel): TrackingImpressionHomeModel {
            // This consumes the base part of the parcel first, because writeToParcel calls super
            // before writing anything of its own.
            val base = BaseTrackingModel.CREATOR.createFromParcel(parcel)
            val platform = parcel.readString()
            val time = parcel.readString()
            val userId = parcel.readString()
            val customerId = parcel.readString()
            val evName = parcel.readString()
            val algo = parcel.readString()
            val utmSource = parcel.readString()
            val utmMedium = parcel.readString()
            val utmCampaign = parcel.readString()
            val utmTerm = parcel.readString()
            val utmContent = parcel.readString()
            val currentPageItemID = parcel.readString()
            val itemsList: ArrayList<TrackingItemNewHome?>?
            itemsList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<TrackingItemNewHome?>(size)
                for (i in 0 until size) {
                    // Entries written as null by writeParcelable come back as null.
                    list.add(
                        parcel.readParcelable<TrackingItemNewHome>(
                            TrackingImpressionHomeModel::class.java.classLoader
                        )
                    )
                }
                list
            } else {
                null
            }
            // The constructor leaves the base fields at their defaults. copyBaseFields then
            // overwrites them with the values read first.
            return TrackingImpressionHomeModel(
                platform,
                time,
                userId,
                customerId,
                evName,
                algo,
                utmSource,
                utmMedium,
                utmCampaign,
                utmTerm,
                utmContent,
                currentPageItemID,
                itemsList
            ).apply { copyBaseFields(base) }
        }

        /**
         * Supplies the typed array that the Parcelable.Creator contract requires, with every slot
         * null.
         */
        override fun newArray(size: Int): Array<TrackingImpressionHomeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies the home fields and the BaseTrackingModel fields of [home]. Subclass creators read
     * that part of their parcel with CREATOR and copy it into the object they build.
     */
    fun copyHomeFields(home: TrackingImpressionHomeModel) {
        // The items list is shared by reference, so later changes to either list show in both
        // objects.
        copyBaseFields(home)
        platform = home.platform
        time = home.time
        userId = home.userId
        customerId = home.customerId
        evName = home.evName
        algo = home.algo
        utmSource = home.utmSource
        utmMedium = home.utmMedium
        utmCampaign = home.utmCampaign
        utmTerm = home.utmTerm
        utmContent = home.utmContent
        currentPageItemID = home.currentPageItemID
        items = home.items
    }

    /**
     * The BaseTrackingModel fields are written first, then this class's own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every string has the same parcel type, so swapping two writes here without swapping the
        // reads in HomeModelParcelCreator would silently exchange values, with no error raised.
        super.writeToParcel(out, flags)
        out.writeString(platform)
        out.writeString(time)
        out.writeString(userId)
        out.writeString(customerId)
        out.writeString(evName)
        out.writeString(algo)
        out.writeString(utmSource)
        out.writeString(utmMedium)
        out.writeString(utmCampaign)
        out.writeString(utmTerm)
        out.writeString(utmContent)
        out.writeString(currentPageItemID)
        // The flag keeps null and empty apart: null writes 0, while an empty list writes 1
        // followed by size 0.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items!!.size)
            for (item in items!!) {
                out.writeParcelable(item, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingImpressionHomeModel> =
            HomeModelParcelCreator()
    }
}

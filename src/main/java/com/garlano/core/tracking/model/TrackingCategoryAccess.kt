/*
 * Holds one category-access tracking event as nullable properties that LoganSquare maps to
 * snake_case JSON keys and that an Android Parcel can carry. writeToParcel and ParcelCreator must
 * agree on field order. Strings are written one by one, and each nullable Int is written as a
 * presence flag followed by its value. toString reuses the JSON mapper to render the event under a
 * single wrapping key.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.TrackingBase
import unnamed.CrashReporter

/**
 * Strings default to empty, referrerInternal and duplicateRes to -1 and isFilter to 0; these are
 * the values a JSON parse leaves for absent keys.
 */
@Keep
@JsonObject
data class TrackingCategoryAccess(
    @JsonField(name = ["fluentd_time"])
    var fluentdTime: String? = "",
    @JsonField(name = ["referrer"])
    var referrer: String? = "",
    @JsonField(name = ["prev_page_name"])
    var prevPageName: String? = "",

    // category level
    @JsonField(name = ["access_cate_id"])
    var accessCateId: String? = "",
    @JsonField(name = ["access_cate_lvl"])
    var accessCateLv1: String? = "",
    @JsonField(name = ["belong_cate_lvl1_id"])
    var belongCateLvl1Id: String? = "",
    @JsonField(name = ["belong_cate_lvl2_id"])
    var belongCateLvl2Id: String? = "",
    @JsonField(name = ["belong_cate_lvl3_id"])
    var belongCateLvl3Id: String? = "",
    @JsonField(name = ["page_name"])
    var pageName: String? = "",
    @JsonField(name = ["href"])
    var href: String? = "",
    @JsonField(name = ["belong_cate_lvl1_name"])
    var belongCateLvl1Name: String? = "",
    @JsonField(name = ["belong_cate_lvl2_name"])
    var belongCateLvl2Name: String? = "",
    @JsonField(name = ["belong_cate_lvl3_name"])
    var belongCateLv13Name: String? = "",
    @JsonField(name = ["referrer_internal"])
    var referrerInternal: Int? = -1,

    @JsonField(name = ["listing_algo"])
    var listingAlgo: String? = "",
    @JsonField(name = ["belong_tab"])
    var belongTab: String? = "",
    @JsonField(name = ["experiment_id"])
    var experimentId: String? = "",

    @JsonField(name = ["duplicate_res"])
    var duplicateRes: Int? = -1,
    @JvmField
    @JsonField(name = ["is_filter"])
    var isFilter: Int? = 0
) : TrackingBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingCategoryAccess> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TrackingCategoryAccess>{
        override fun createFromParcel(parcel: Parcel): TrackingCategoryAccess {
            // Reads arguments positionally in the order writeToParcel writes them, so moving any
            // one read shifts every later value. A flag of 0 yields null with no value read; any
            // other flag reads the next int.
            return TrackingCategoryAccess(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), (parcel.readInt()!=0 ).let { if(it) parcel.readInt() else null},
                parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt()!=0).let {
                if (it) parcel.readInt() else null
            },
                (parcel.readInt()!=0).let {
                    if(it) parcel.readInt() else null
                }
            )
        }

        override fun newArray(size: Int): Array<TrackingCategoryAccess?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // Produces text of the form {"trackingCategoryAccess":{...}}, with the inner object
        // written by the generated mapper.
        return try {
            "{\"trackingCategoryAccess\":" + LoganSquare.serialize(this) + "}"
        } catch (ex: java.lang.Exception) {
            // The failure is reported and replaced by an empty string, so the exception does not
            // propagate out of toString.
            CrashReporter.getInstance().logException(ex)
            ""
        }
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fluentdTime )
            writeString( referrer)
            writeString( prevPageName)
            writeString( accessCateId)
            writeString( accessCateLv1)
            writeString( belongCateLvl1Id)
            writeString( belongCateLvl2Id)
            writeString( belongCateLvl3Id)
            writeString( pageName)
            writeString( href)
            writeString( belongCateLvl1Name)
            writeString( belongCateLvl2Name)
            writeString( belongCateLv13Name )
            // A nullable Int uses a marker: 5 is written as 1 then 5, and null as a single 0,
            // matching the flag check in createFromParcel.
            referrerInternal?.let {
                out.writeInt(1)
                out.writeInt(it)
            }?: out.writeInt(0)
            writeString( listingAlgo)
            writeString( belongTab)
            writeString( experimentId )
            duplicateRes?.let {
                out.writeInt(1)
                out.writeInt(it)
            }?: out.writeInt(0)
            // isFilter is written last, and createFromParcel reads it as its final constructor
            // argument.
            isFilter?.let {
                out.writeInt(1)
                out.writeInt(it)
            }?: out.writeInt(0)
        }
    }
}

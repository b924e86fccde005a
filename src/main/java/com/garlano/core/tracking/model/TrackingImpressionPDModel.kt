/*
 * Holds one impression event's tracking strings and an optional list of item details on top of
 * BaseTrackingModel, and carries them through JSON, via its generated mapper, and through Android
 * Parcels. writeToParcel writes the base part first and then this class's values. CREATOR reads
 * them back in the same order, rebuilding the base part on its own and passing it to
 * copyBaseFields on the new instance.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * Every property defaults to "" or an empty list, so the no-argument construction used by the JSON
 * mapper starts with empty values rather than nulls.
 */
@Keep
@JsonObject
open class TrackingImpressionPDModel(
    @JsonField(name = ["platform"])
    var platform: String? = "",

    @JsonField(name = ["client_time"])
    var time: String? = "",

    @JsonField(name = ["user_id"])
    var userId: String? = "",

    @JsonField(name = ["customer_id"])
    var customerId: String? = "",

    @JsonField(name = ["event_name"])
    var evName: String? = "",

    @JsonField(name = ["algo"])
    var algo: String? = "",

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
    var items: List<TrackingItemNewDetail>? = ArrayList()

) : BaseTrackingModel() {
    /**
     * Field order here is the wire format: the BaseTrackingModel fields first, then the same
     * eleven strings that createFromParcel reads in this exact order, so reordering either side
     * shifts every value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.run {
            writeString(platform)
            writeString(time)
            writeString(userId)
            writeString(customerId)
            writeString(evName)
            writeString(algo)
            writeString(utmSource)
            writeString(utmMedium)
            writeString(utmCampaign)
            writeString(utmTerm)
            writeString(utmContent)
            // The list is written as a presence flag, then a count, then each item in order: null
            // writes just 0, an empty list writes 1 and 0, and two items write 1, 2 and then each
            // item's own data.
            if (items == null){
                writeInt(0)
            } else{
                writeInt(1)
                // items is a var, so Kotlin cannot smart-cast it after the null check, hence the
                // !!.
                writeInt(items!!.size)
                items!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
     companion object {
         @JvmField val CREATOR = object : Parcelable.Creator<TrackingImpressionPDModel> {

             override fun createFromParcel(parcel: Parcel): TrackingImpressionPDModel {
                 // Arguments are positional and follow writeToParcel's order exactly, after the
                 // BaseTrackingModel part.
                 val base = BaseTrackingModel.CREATOR.createFromParcel(parcel)
                 return TrackingImpressionPDModel(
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
                     if (parcel.readInt() == 0){
                         null
                     } else{
                         // Reads the count that follows the flag 1, then exactly that many items,
                         // each consuming its own data from the parcel in sequence.
                         val count = parcel.readInt()
                         val list = ArrayList<TrackingItemNewDetail>(count)
                         for (i in 0 until count){
                             list.add(TrackingItemNewDetail.CREATOR.createFromParcel(parcel))
                         }
                         list
                     }
                 ).apply { copyBaseFields(base) }
             }

             // Returns a null-filled array of the requested size for the platform to fill.
             override fun newArray(size: Int): Array<TrackingImpressionPDModel?> {
                 return arrayOfNulls(size)
             }
         }
     }
}

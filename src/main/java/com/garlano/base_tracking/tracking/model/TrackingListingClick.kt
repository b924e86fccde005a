/*
 * Describes a listing-click tracking event: a domain, a list of ItemHyperTracking entries, user
 * and login ids, a platform that defaults to "android", a time and five utm fields, built on
 * BaseTrackingModel with two fixed strings. LoganSquare maps it to JSON, and it is also a
 * Parcelable. writeToParcel and TrackingListingClickCreator share one byte layout, with a presence
 * flag and a count in front of the list, so each must change whenever the other does.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
@Keep
open class TrackingListingClick(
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

    ) : BaseTrackingModel("click", "search_rank") {
    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks for it by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingListingClick> = TrackingListingClickCreator()
    }

    /**
     * Layout: domain, then the list flag, then the size and each item in its own parcel form, then
     * ten strings. For example, two items write 1, 2, item one, item two.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(domain)
            // When the list exists, run returns Unit, so the elvis branch does not also run; when
            // the list is null, only a single 0 is written.
            items?.run {
                writeInt(1)
                writeInt(items?.size ?: 0)
                items?.forEach { it.writeToParcel(out, flags) }
            }?: run { writeInt(0) }

            writeString(loginId)
            writeString(fptId)
            writeString(platform)
            writeString(time)

            writeString(userId)
            writeString(utmSource)
            writeString(utmMedium)
            writeString(utmCampaign)
            writeString(utmTerm)
            writeString(utmContent)
        }
    }

    class TrackingListingClickCreator : Parcelable.Creator<TrackingListingClick> {
        /**
         * Reads the values back in the exact order writeToParcel wrote them; any mismatch shifts
         * every value that follows.
         */
        override fun createFromParcel(parcel: Parcel): TrackingListingClick {
            val domain = parcel.readString()
            // 0 marks a null list, otherwise the size and the items follow
            val isNullItem = parcel.readInt()
            val items = if(isNullItem == 0){
                null
            }else {
                // The size comes only after a flag of 1 and sets the list's starting capacity.
                val size = parcel.readInt()
                ArrayList<ItemHyperTracking>(size).apply {
                    // With size 0 the range is 0..-1, which is empty, so an empty list comes back
                    // empty and no item bytes are read.
                    for (index in 0..(size - 1) step 1) {
                        // Each item reads its own bytes through ItemHyperTracking's CREATOR, so
                        // that layout must match what the item's writeToParcel produced.
                        add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val loginId = parcel.readString()
            val fptId = parcel.readString()
            val platform = parcel.readString()
            val time = parcel.readString()
            val userId = parcel.readString()
            val utmSource = parcel.readString()
            val utmMedium = parcel.readString()
            val utmCampaign = parcel.readString()
            val utmTerm = parcel.readString()
            val utmContent = parcel.readString()


            // platform gets the value read from the parcel, so a null that was written stays null
            // and does not revert to "android".
            return TrackingListingClick(
                domain = domain,
                items = items,
                loginId = loginId,
                fptId = fptId,
                platform = platform,
                time = time,
                userId = userId,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmTerm = utmTerm,
                utmContent = utmContent
            )
        }

        /**
         * Returns a sized array of nulls for Android to fill when it unparcels an array of clicks.
         */
        override fun newArray(size: Int): Array<TrackingListingClick?> {
            return arrayOfNulls(size)
        }

    }
}

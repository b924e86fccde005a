/*
 * Describes one promotion with eleven nullable properties that LoganSquare fills from JSON and
 * that can be sent through a Parcel. Only the first eight properties travel through the Parcel:
 * writeToParcel writes them, and the secondary constructor that CREATOR calls reads them back in
 * the same order. equals, hashCode and toString cover all eleven, so an instance with slotId set
 * does not equal its own copy after a parcel round trip.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter has a default, so the JSON mapper can build an empty instance and
 * set only the keys present. type starts at -1, numbers at 0 and strings at "".
 */
@JsonObject
class PromotionInfo(

        @JsonField(name = ["start_time"]) var startTime: Long? = 0,

        @JsonField(name = ["end_time"]) var endTime: Long? = 0,

        @JsonField(name = ["image"]) var image: String? = "",

        @JsonField(name = ["background_image"]) var backgroundImage: String? = "",

        @JsonField(name = ["link"]) var link: String? = "",

        @JsonField(name = ["time_remain"]) var timeRemain: Long? = 0,

        @JsonField(name = ["is_running"]) var running: Int? = 0,

        @JsonField(name = ["type"]) var type: Int? = -1,

        @JsonField(name = ["slot_id"]) var slotId: String? = "",

        @JsonField(name = ["promotion_type"]) var promotionType: String? = "",

        @JsonField(name = ["promotion_campaign_id"]) var promotionCampaignId: String? = ""

): Parcelable {

        // slotId, promotionType and promotionCampaignId are not parcelled and fall back to their defaults.
        constructor(source: Parcel) : this(
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readValue(String::class.java.classLoader) as String?,
                source.readValue(String::class.java.classLoader) as String?,
                source.readValue(String::class.java.classLoader) as String?,
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?
        )

        /**
         * writeValue records a type tag before each value, so nulls survive. The reader's
         * readValue calls must follow this same order of eight.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeValue(startTime)
                writeValue(endTime)
                writeValue(image)
                writeValue(backgroundImage)
                writeValue(link)
                writeValue(timeRemain)
                writeValue(running)
                writeValue(type)
        }

        override fun describeContents() = 0

        /**
         * Two instances are equal only when all eleven properties match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is PromotionInfo) return false

                val other = other
                if (startTime != other.startTime) return false
                if (endTime != other.endTime) return false
                if (image != other.image) return false
                if (backgroundImage != other.backgroundImage) return false
                if (link != other.link) return false
                if (timeRemain != other.timeRemain) return false
                if (running != other.running) return false
                if (type != other.type) return false
                if (slotId != other.slotId) return false
                if (promotionType != other.promotionType) return false
                if (promotionCampaignId != other.promotionCampaignId) return false

                return true
        }

        /**
         * Folds each property's hash in with multiplier 31, counting null as 0, over the same
         * properties that equals compares, so equal instances hash alike. For startTime 1 and
         * endTime 2, the first two steps give 1 and then 31*1+2 = 33.
         */
        override fun hashCode(): Int {
                var result = startTime?.hashCode() ?: 0
                result = 31 * result + (endTime?.hashCode() ?: 0)
                result = 31 * result + (image?.hashCode() ?: 0)
                result = 31 * result + (backgroundImage?.hashCode() ?: 0)
                result = 31 * result + (link?.hashCode() ?: 0)
                result = 31 * result + (timeRemain?.hashCode() ?: 0)
                result = 31 * result + (running?.hashCode() ?: 0)
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (slotId?.hashCode() ?: 0)
                result = 31 * result + (promotionType?.hashCode() ?: 0)
                result = 31 * result + (promotionCampaignId?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "PromotionInfo(startTime=$startTime, endTime=$endTime, image=$image, backgroundImage=$backgroundImage, link=$link, timeRemain=$timeRemain, running=$running, type=$type, slotId=$slotId, promotionType=$promotionType, promotionCampaignId=$promotionCampaignId)"
        }


        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by
                 * that name.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<PromotionInfo> = object : Parcelable.Creator<PromotionInfo> {
                        override fun createFromParcel(source: Parcel): PromotionInfo = PromotionInfo(source)
                        override fun newArray(size: Int): Array<PromotionInfo?> = arrayOfNulls(size)
                }
        }
}

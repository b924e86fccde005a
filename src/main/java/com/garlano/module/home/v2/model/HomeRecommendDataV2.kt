package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.HomeModelItem

/**
 * One slot of the recommend feed: the item shown at a feed position, its type (SKU, SendoClick,
 * SendoClickBanner, LiveStream, RecommendedCategory, ...) and the tracking ids the slot reports.
 * Slots travel in the home widgets' item lists, so a slot is a home item.
 */
@JsonObject
open class HomeRecommendDataV2 : HomeModelItem {
    @JsonField(name = ["position"])
    var position: Int? = 0
    @JsonField(name = ["original_type"])
    var originalType: String? = ""
    @JsonField(name = ["item"])
    var item: HomeRecommendItemV2? = null
    @JsonField(name = ["tracking_id"])
    var trackingId: String? = ""
    @JsonField(name = ["tracking_version"])
    var trackingVersion: String? = ""
    @JsonField(name = ["source_info"])
    var sourceInfo: String? = ""
    @JsonField(name = ["display_info"])
    var displayInfo: String? = ""
    @JsonField(name = ["tracking_info"])
    var trackingInfo: String? = ""
    @JsonField(name = ["hidden"])
    var hidden: Boolean? = false
    // Set once the slot's personalized impression was logged, however often its row is rebound.
    var impressionTracked: Boolean = false

    constructor() : super()

    // The home item's fields come first in the parcel, then the slot's own.
    constructor(source: Parcel) : super(source) {
        position = source.readValue(Int::class.java.classLoader) as? Int
        originalType = source.readString()
        item = source.readParcelable(HomeRecommendItemV2::class.java.classLoader)
        trackingId = source.readString()
        trackingVersion = source.readString()
        sourceInfo = source.readString()
        displayInfo = source.readString()
        trackingInfo = source.readString()
        hidden = source.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /** The feed's name for the slot type. */
    val feedType: String?
        get() = type

    /** The slot's item, carrying the slot's type and position. */
    fun toItemV2(): HomeRecommendItemV2 {
        val itemV2 = item ?: HomeRecommendItemV2()
        itemV2.type = type
        itemV2.index = position
        return itemV2
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(position)
        dest.writeString(originalType)
        dest.writeParcelable(item, flags)
        dest.writeString(trackingId)
        dest.writeString(trackingVersion)
        dest.writeString(sourceInfo)
        dest.writeString(displayInfo)
        dest.writeString(trackingInfo)
        dest.writeValue(hidden)
    }

    class ParcelCreator : Parcelable.Creator<HomeRecommendDataV2> {
        override fun createFromParcel(parcel: Parcel): HomeRecommendDataV2 = HomeRecommendDataV2(parcel)

        override fun newArray(size: Int): Array<HomeRecommendDataV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeRecommendDataV2> = ParcelCreator()
    }
}

/*
 * Holds one search-feed tracking event as nullable string properties, each tagged with the JSON
 * key that the mapper reads and writes. The class is Parcelable so the event can be passed through
 * an Android Parcel. Every property defaults to the empty string, which gives the class the
 * no-argument constructor that JSON parsing uses. writeToParcel and ClickSearchFeedParcelCreator
 * work as a pair: they write and read the properties by position in constructor order, so both
 * lists must always be changed together.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class TrackingImpressionClickSearchFeed(
    @JsonField(name = ["event_name"]) var eventName: String? = "",
    @JsonField(name = ["platform"]) var platform: String? = "",
    @JsonField(name = ["session_key"]) var sessionKey: String? = "",
    @JsonField(name = ["client_time"]) var clientTime: String? = "",
    @JsonField(name = ["user_id"]) var userId: String? = "",
    @JsonField(name = ["customer_id"]) var customerId: String? = "",
    @JsonField(name = ["page_id"]) var pageId: String? = "",
    @JsonField(name = ["item_id"]) var itemId: String? = "",
    @JsonField(name = ["item_title"]) var itemTitle: String? = "",
    @JsonField(name = ["item_type"]) var itemType: String? = "",
    @JsonField(name = ["request_id"]) var requestId: String? = "",
    @JsonField(name = ["algo"]) var algo: String? = "",
    @JsonField(name = ["keyword"]) var keyword: String? = "",
    @JsonField(name = ["item_slot"]) var itemSlot: String? = "",
    @JsonField(name = ["cate_id_path"]) var cateIdPath: String? = "",
    @JsonField(name = ["filter"]) var filter: String? = "",
    @JsonField(name = ["sort"]) var sort: String? = "",
    @JsonField(name = ["block_id"]) var blockId: String? = "",
    @JsonField(name = ["feed_type"]) var feedType: String? = "",
    @JsonField(name = ["rating_percent"]) var ratingPercent: String? = "",
    @JsonField(name = ["rating_total"]) var ratingTotal: String? = "",
    @JsonField(name = ["price"]) var price: String? = "",
    @JsonField(name = ["price_final"]) var priceFinal: String? = "",
    @JsonField(name = ["price_range"]) var priceRange: String? = "",
    @JsonField(name = ["order_count"]) var orderCount: String? = "",
    @JsonField(name = ["promotion_percent_final"]) var promotionPercentFinal: String? = "",
    @JsonField(name = ["utm_source"]) var utmSource: String? = "",
    @JsonField(name = ["utm_medium"]) var utmMedium: String? = "",
    @JsonField(name = ["utm_campaign"]) var utmCampaign: String? = "",
    @JsonField(name = ["utm_term"]) var utmTerm: String? = "",
    @JsonField(name = ["utm_content"]) var utmContent: String? = ""
) : Parcelable {

  // Returns 0 because the parcel holds only strings and no file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Parcel.writeString accepts null, so a null property comes back as null after a parcel round
  // trip, unlike the JSON path. createFromParcel reads by position, so adding or moving a field
  // here but not there would shift every later value into the wrong property.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(eventName)
    out.writeString(platform)
    out.writeString(sessionKey)
    out.writeString(clientTime)
    out.writeString(userId)
    out.writeString(customerId)
    out.writeString(pageId)
    out.writeString(itemId)
    out.writeString(itemTitle)
    out.writeString(itemType)
    out.writeString(requestId)
    out.writeString(algo)
    out.writeString(keyword)
    out.writeString(itemSlot)
    out.writeString(cateIdPath)
    out.writeString(filter)
    out.writeString(sort)
    out.writeString(blockId)
    out.writeString(feedType)
    out.writeString(ratingPercent)
    out.writeString(ratingTotal)
    out.writeString(price)
    out.writeString(priceFinal)
    out.writeString(priceRange)
    out.writeString(orderCount)
    out.writeString(promotionPercentFinal)
    out.writeString(utmSource)
    out.writeString(utmMedium)
    out.writeString(utmCampaign)
    out.writeString(utmTerm)
    out.writeString(utmContent)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackingImpressionClickSearchFeed> = ClickSearchFeedParcelCreator()
  }

  class ClickSearchFeedParcelCreator : Parcelable.Creator<TrackingImpressionClickSearchFeed> {
    // Reads the fields back in the order writeToParcel wrote them
    override fun createFromParcel(parcel: Parcel): TrackingImpressionClickSearchFeed {
      // The 31 reads fill the constructor parameters in declaration order, from eventName to
      // utmContent. Their count must equal the number of writes in writeToParcel.
      return TrackingImpressionClickSearchFeed(
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString()
      )
    }

    /**
     * Supplies an array of the requested size with every slot null, for reading arrays of this
     * type from a parcel.
     */
    override fun newArray(size: Int): Array<TrackingImpressionClickSearchFeed?> {
      return arrayOfNulls(size)
    }
  }

}

/*
 * Parcelable data class of eighteen string fields describing an item with its ids, layout, price,
 * rating and image fields, each mapped to a snake_case JSON key. writeToParcel writes the fields
 * one by one, and CREATOR passes them back positionally to the constructor, so both lists must
 * follow the constructor's parameter order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Because every parameter has a default, ItemHyperTracking() builds an instance with empty strings
 * and a fixed blockId, which the JSON mapper starts from. equals, hashCode and copy cover all
 * eighteen fields.
 */
@JsonObject
data class ItemHyperTracking(
    @JsonField(name = ["block_id"])
    var blockId: String? = "listing_products_default_listing_desc",
    @JsonField(name = ["cel_height"])
    var celHeight: String? = "",
    @JsonField(name = ["cel_width"])
    var celWidth: String? = "",
    @JsonField(name = ["id"])
    var id: String? = "",
    @JsonField(name = ["pos"])
    var pos: String? = "",
    @JsonField(name = ["request_id"])
    var requestId: String? = "",
    @JsonField(name = ["time"])
    var time: String? = "",
    @JsonField(name = ["type"])
    var type: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["prod_cate_id_path"])
    var prodCateIdPath: String? = "",
    @JsonField(name = ["num_rating"])
    var numRating: String? = "",
    @JsonField(name = ["rating"])
    var rating: String? = "",
    @JsonField(name = ["num_order"])
    var numOrder: String? = "",
    @JsonField(name = ["special_price"])
    var specialPrice: String? = "",
    @JsonField(name = ["final_price"])
    var finalPrice: String? = "",
    @JsonField(name = ["final_price_max"])
    var finalPriceMax: String? = "",
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: String? = "",
    @JsonField(name = ["image_url"])
    var imageUrl: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order matches the constructor's parameters exactly. Inserting or moving a field
        // here without the same change to the constructor makes CREATOR put values into the wrong
        // properties.
        out.writeString(blockId)
        out.writeString(celHeight)
        out.writeString(celWidth)
        out.writeString(id)
        out.writeString(pos)
        out.writeString(requestId)
        out.writeString(time)
        out.writeString(type)
        out.writeString(name)
        out.writeString(prodCateIdPath)
        out.writeString(numRating)
        out.writeString(rating)
        out.writeString(numOrder)
        out.writeString(specialPrice)
        out.writeString(finalPrice)
        out.writeString(finalPriceMax)
        out.writeString(promotionPercent)
        out.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemHyperTracking> = object : Parcelable.Creator<ItemHyperTracking> {
            override fun createFromParcel(`in`: Parcel): ItemHyperTracking {
                // readString returns null where null was written, so nullable fields survive a
                // round trip. The eighteen reads are consumed in writeToParcel's order, so the
                // first becomes blockId and the last becomes imageUrl.
                return ItemHyperTracking(`in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<ItemHyperTracking?> = arrayOfNulls(size)
        }
    }
}

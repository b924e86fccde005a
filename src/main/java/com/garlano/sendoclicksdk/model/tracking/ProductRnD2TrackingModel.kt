/*
 * Holds a product tracking payload that extends SDCBaseInfoTracking with string fields, a product
 * list and a sequence number. Each field is bound to a JSON key for LoganSquare.
 */
package com.garlano.sendoclicksdk.model.tracking

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductRnD2TrackingModel(val zoneId: String? = ""): SDCBaseInfoTracking() {
    @JsonField(name = ["products"])
    var products: ArrayList<SDCProductTracking>? = ArrayList()
    /**
     * Starts equal to the constructor's zoneId, so a model built with no argument has an empty
     * inventoryId.
     */
    @JsonField(name = ["inventoryId"])
    var inventoryId: String? = zoneId
    @JsonField(name = ["placement"])
    var placement: String? = ""
    @JsonField(name = ["categoryName"])
    var categoryName: String? = ""
    @JsonField(name = ["categoryId"])
    var categoryId: String? = ""
    @JsonField(name = ["keyword"])
    var keyword :String? = ""
    @JsonField(name = ["bidId"])
    var bidId :String? = ""
    @JsonField(name = ["bidVersion"])
    var bidVersion :String? = ""
    @JsonField(name = ["seq"])
    var seq :Long? = 0
    @JsonField(name = ["currPageItemId"])
    var currPageItemId :String? = ""
    override fun describeContents() = 0
    /**
     * Only zoneId goes into the parcel. CREATOR reads that one string back and passes it to the
     * constructor, so every other field comes back at its default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zoneId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRnD2TrackingModel> = object : Parcelable.Creator<ProductRnD2TrackingModel> {
            override fun createFromParcel(parcel: Parcel): ProductRnD2TrackingModel {
                return ProductRnD2TrackingModel(parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductRnD2TrackingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Request body for product verification that LoganSquare maps through its JsonField annotations,
 * with shared tracking fields inherited from SDCBaseInfoTracking. Most fields start as empty
 * strings. inventoryId copies the constructor's zoneId, and prefixUid is picked from a
 * shared-preferences flag when the object is built.
 */
package com.garlano.sendoclicksdk.model.lg

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.sendoclicksdk.model.tracking.SDCBaseInfoTracking
import unnamed.SharedPrefsManager

@JsonObject
class VerityProductReq constructor(val zoneId: String? = "") : SDCBaseInfoTracking() {

    @JsonField(name = ["page"])
    var page: String? = ""

    @JsonField(name = ["slot"])
    var slot: String? = ""

    @JsonField(name = ["bidId"])
    var bidId: String? = ""

    @JsonField(name = ["bidVersion"])
    var bidVersion: String? = ""

    @JsonField(name = ["categoryName"])
    var categoryName: String? = ""

    @JsonField(name = ["category_id"])
    var categoryId: String? = ""

    @JsonField(name = ["keyword"])
    var keyword: String? = ""

    @JsonField(name = ["products"])
    var products: ArrayList<ProductItemVerityReq>? = arrayListOf()

    @JsonField(name = ["inventoryId"])
    var inventoryId: String? = zoneId

    /**
     * If getBoolean returns false the value is "online_sale", and if it returns true it is
     * "sendo"; the preference is read each time an instance is constructed.
     */
    @JsonField(name = ["prefix_uid"])
    var prefixUid: String? = if(!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy")) "online_sale" else "sendo"

    @JsonField(name = ["currPageItemId"])
    var currPageItemId : String? = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only zoneId is written, so createFromParcel builds an instance whose other fields take their
     * defaults, with inventoryId set from that zoneId and prefixUid read from preferences again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneId)
    }

    companion object CREATOR : Parcelable.Creator<VerityProductReq> {
        override fun createFromParcel(parcel: Parcel) = VerityProductReq(parcel.readString())

        override fun newArray(size: Int): Array<VerityProductReq?> = arrayOfNulls(size)
    }
}

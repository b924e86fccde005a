/*
 * Extends ProductRnD2TrackingModel with home-page fields bound to JSON keys, and passes its own
 * constructor argument up as the parent's zoneId.
 */
package com.garlano.sendoclicksdk.model.tracking

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductRnD2TrackingModelHome(val zoneIdHome: String? = ""): ProductRnD2TrackingModel(zoneIdHome) {
    /**
     * The default is the four-letter text null, not a Kotlin null, so a fresh object serializes
     * "ui_version":"null".
     */
    @JsonField(name = ["ui_version"])
    var uiVersion: String? = "null"
    @JsonField(name = ["ads_id"]) var adsId: String? = ""
    @JsonField(name = ["ads_flag"]) var adsFlag: String? = ""
    @JsonField(name = ["algorithm"]) var algorithm: String? = ""
    @JsonField(name = ["algorithm_version"]) var algorithmVersion: String? = ""
    @JsonField(name = ["source"]) var source: String? = ""

    /**
     * Writes only zoneIdHome. createFromParcel feeds it back through the constructor, which also
     * sets zoneId and, through it, inventoryId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zoneIdHome)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRnD2TrackingModelHome> = object : Parcelable.Creator<ProductRnD2TrackingModelHome> {
            override fun createFromParcel(parcel: Parcel): ProductRnD2TrackingModelHome {
                return ProductRnD2TrackingModelHome(parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductRnD2TrackingModelHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}

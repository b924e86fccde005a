/*
 * Base tracking model whose two JSON-bound fields are filled at construction from a
 * shared-preferences flag.
 */
package com.garlano.sendoclicksdk.model.tracking

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BasicInfoTracking
import unnamed.SharedPrefsManager

@JsonObject
open class SDCBaseInfoTracking : BasicInfoTracking() {
    @JsonField(name = ["rtbService"])
    var rtbService :String? = null
    @JsonField(name = ["publisherId"])
    var publisherId :String? = null
    /**
     * Runs on every construction, including each mapper parse. When the IsCallOsApiPiggy flag
     * reads false, each field takes the first value of its pair; otherwise it takes the second.
     */
    init {
        rtbService = if (!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy"))
            "Online Sale" else "Sendo"
        publisherId = if (!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy"))
            "18662" else "1"
    }
    /**
     * The parcel carries one int and no field data. createFromParcel reads it and builds a new
     * object, so both fields come from the init block again.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDCBaseInfoTracking> = object : Parcelable.Creator<SDCBaseInfoTracking> {
            override fun createFromParcel(parcel: Parcel): SDCBaseInfoTracking {
                parcel.readInt()
                return SDCBaseInfoTracking()
            }
            override fun newArray(size: Int): Array<SDCBaseInfoTracking?> {
                return arrayOfNulls(size)
            }
        }
    }
}

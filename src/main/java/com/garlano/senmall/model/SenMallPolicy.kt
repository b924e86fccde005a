/*
 * Parcelable JSON model with four string fields. Each defaults to "" but is nullable, because JSON
 * parsing and parcel reads can both supply null.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallPolicy(
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["description"])
    var description: String? = "",
    @JsonField(name = ["btn_see_more"])
    var btn_see_more: String? = "",
    @JsonField(name = ["deeplink_see_more"])
    var deeplink_see_more: String? = ""
): Parcelable {
    /**
     * readString may return null, which the nullable parameters accept. The four reads must follow
     * writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must match the constructor's reads: title, description, btn_see_more,
     * deeplink_see_more. Swapping any two would put each value into the other's field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(btn_see_more)
        parcel.writeString(deeplink_see_more)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SenMallPolicy> {
        override fun createFromParcel(parcel: Parcel): SenMallPolicy {
            return SenMallPolicy(parcel)
        }

        override fun newArray(size: Int): Array<SenMallPolicy?> {
            return arrayOfNulls(size)
        }
    }

}

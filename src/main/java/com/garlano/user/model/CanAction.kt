/*
 * Holds a button label, an action key and a deep link that are read from JSON under the keys
 * button_name, action_key and deeplink. It can be passed between Android components as a
 * Parcelable, rebuilt through CREATOR and the Parcel constructor.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CanAction(
    @JsonField(name = ["button_name"])
    var buttonName: String? = "",
    @JsonField(name = ["action_key"])
    var actionKey: String? = "",
    @JsonField(name = ["deeplink"])
    var deepLink: String? = ""
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanAction> = object : Parcelable.Creator<CanAction> {
            override fun createFromParcel(source: Parcel): CanAction =
                CanAction(source)

            override fun newArray(size: Int): Array<CanAction?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the order buttonName, actionKey, deepLink, which must match
     * writeToParcel. Swapping two reads would put values in the wrong fields with no error.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(buttonName)
        writeString(actionKey)
        writeString(deepLink)
    }

}

/*
 * Represents an action button with a name, an action key and a deep link, mapped to JSON by
 * annotations and made Parcelable. The no-arg constructor used by the JSON mapper keeps the
 * declared defaults, while the other constructors may store null. The parcel order is buttonName,
 * actionKey, deepLink, and it must match on both sides.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CanAction : Parcelable {

    @JsonField(name = ["button_name"])
    var buttonName: String? = ""

    @JsonField(name = ["action_key"])
    var actionKey: String? = ""

    @JsonField(name = ["deeplink"])
    var deepLink: String? = ""

    /**
     * Leaves all three properties at their declared defaults.
     */
    constructor()

    constructor(buttonName: String?, actionKey: String?, deepLink: String?) {
        this.buttonName = buttonName
        this.actionKey = actionKey
        this.deepLink = deepLink
    }

    /**
     * readString returns null where null was written, so null values survive a parcel round trip
     * unchanged.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is CanAction) return false

        // Equality covers all three properties with null-safe comparison. A null property never
        // equals a non-null one.
        return !(buttonName != o.buttonName
                || actionKey != o.actionKey
                || deepLink != o.deepLink)
    }

    override fun hashCode(): Int {
        // buttonName "a" with the other two null gives 97 × 31² = 93,217.
        var result = if (buttonName != null) buttonName!!.hashCode() else 0
        result = 31 * result + if (actionKey != null) actionKey!!.hashCode() else 0
        result = 31 * result + if (deepLink != null) deepLink!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CanAction(buttonName=$buttonName, actionKey=$actionKey, deepLink=$deepLink)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonName)
        parcel.writeString(actionKey)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CanAction> {
        override fun createFromParcel(parcel: Parcel): CanAction {
            return CanAction(parcel)
        }

        override fun newArray(size: Int): Array<CanAction?> {
            return arrayOfNulls(size)
        }
    }
}

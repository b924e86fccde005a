/*
 * Carries one description string, read from JSON by its mapper and passed through a Parcel as a
 * single string.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingFee(
        @JsonField(name = ["description"])
        var description: String? = ""
): Parcelable {

    constructor(source: Parcel) : this(source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString keeps a null, so readString in the Parcel constructor gives back null rather
        // than the empty-string default.
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingFee> = object : Parcelable.Creator<ShoppingFee> {
            override fun createFromParcel(source: Parcel): ShoppingFee = ShoppingFee(source)
            override fun newArray(size: Int): Array<ShoppingFee?> = arrayOfNulls(size)
        }
    }
}

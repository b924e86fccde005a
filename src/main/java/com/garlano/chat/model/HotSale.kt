/*
 * Holds hot-sale display data as a mutable model: a background image, a list of background colors
 * and an HTML string. LoganSquare maps it to JSON under the @JsonField names, and Android can put
 * it in a Parcel. The parcel form carries only the image and the HTML.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class HotSale(
    backgroundImage: String? = "",
    backgroundColor: ArrayList<String?>? = arrayListOf(),
    html: String? = ""
) : Parcelable {

    @JsonField(name = ["background_image"])
    var backgroundImage: String? = backgroundImage
    /**
     * Both the list and its entries are nullable. The JSON mapper sets the list to null for a
     * non-array value, and equals and hashCode treat null as a distinct state.
     */
    @JsonField(name = ["background_color"])
    var backgroundColor: ArrayList<String?>? = backgroundColor
    @JsonField(name = ["html"])
    var html: String? = html

    // The background colors are not written to the parcel, so reading them is left unimplemented.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        TODO("bgColor"),
        parcel.readString()
    )

    /**
     * Writes the image first and the HTML second. The Parcel constructor must read in this same
     * order, or the two strings swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotSale) return false

        if (backgroundImage != other.backgroundImage) return false
        // ArrayList equality compares elements in order, so two lists holding the same colors in
        // another order are not equal.
        if (backgroundColor != other.backgroundColor) return false
        if (html != other.html) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundImage?.hashCode() ?: 0
        // Combines the three hashes with the usual 31 multiplier, using 0 for null, over exactly
        // the properties that equals compares.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HotSale(bgImage=$backgroundImage, bgColor=$backgroundColor, html=$html)"
    }

    /**
     * Naming the companion CREATOR gives HotSale a static CREATOR field, which is where Android
     * looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<HotSale> {
        /**
         * Delegates to the Parcel constructor, which reads the strings in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): HotSale {
            return HotSale(parcel)
        }

        override fun newArray(size: Int): Array<HotSale?> {
            return arrayOfNulls(size)
        }
    }
}

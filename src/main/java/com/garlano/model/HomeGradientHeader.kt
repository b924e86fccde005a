/*
 * Holds the start and end strings of a gradient header, both defaulting to #ffffff. They can be
 * bound from JSON and passed through an Android Parcel. writeToParcel writes start and then end,
 * and Creator reads them back in that order. equals and hashCode compare both strings.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class HomeGradientHeader() : Parcelable {

    @JsonField(name = ["start"])
    var start: String? = "#ffffff"

    @JsonField(name = ["end"])
    var end: String? = "#ffffff"

    constructor(
        start: String? = "#ffffff",
        end: String? = "#ffffff"
    ) : this() {
        this.start = start
        this.end = end
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start)
        out.writeString(end)
    }

    class Creator : Parcelable.Creator<HomeGradientHeader> {
        override fun createFromParcel(parcel: Parcel): HomeGradientHeader {
            // Kotlin evaluates arguments left to right, so the first readString fills start and
            // the second fills end, matching writeToParcel.
            return HomeGradientHeader(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeGradientHeader?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGradientHeader) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeGradientHeader(start=$start, end=$end)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeGradientHeader> = Creator()
    }

}

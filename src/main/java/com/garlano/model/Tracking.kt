/*
 * Tracking carries three optional strings, category, action and lable. LoganSquare maps them to
 * JSON and they are sent through a Parcel. The Parcel constructor and writeToParcel agree on the
 * order category, action, lable, and equals and hashCode cover exactly those three fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Tracking(
        @JsonField(name = arrayOf("category")) var category: String? = null,
        @JsonField(name = arrayOf("action")) var action: String? = null,
        @JsonField(name = arrayOf("lable")) var lable: String? = null
) : Parcelable {

    /**
     * Values come back by position, so this order has to mirror writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(action)
        dest.writeString(lable)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Tracking) {
            return false
        }
        val other: Tracking = other
        // Null on both sides counts as a match, since != in Kotlin compares with equals and
        // handles null.
        if (category != other.category) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (lable != other.lable) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, category "a" with the others null gives ((97)*31+0)*31+0 = 93217.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (lable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Tracking(")
        sb.append("category=" + category + ", ")
        sb.append("action=" + action + ", ")
        sb.append("lable=" + lable + ")")
        return sb.toString()
    }

    companion object {
        /**
         * newArray returns an array of nullable slots, as the Creator contract expects for arrays
         * that are filled later.
         */
        @JvmField val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(source: Parcel): Tracking = Tracking(source)
            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a cancellation reason's numeric id and description text, with JSON annotations on the
 * primary constructor's properties and Parcelable support. The defaults let the JSON mapper build
 * it with no arguments. id goes through writeValue and readValue, so a null id survives a parcel
 * round trip.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CancelReason(

        @JsonField(name = ["id"])
        var id: Int? = 0,

        @JsonField(name = ["description"])
        var description: String? = ""

) : Parcelable {

    /**
     * Reads id first, then description, matching writeToParcel. readValue restores the boxed
     * Integer or the null that writeValue stored.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()
    ) {
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is CancelReason) return false

        // Null-safe comparison, so two null ids are equal, but a null id never equals 0.
        return !(id != o.id
                || description != o.description)
    }

    override fun hashCode(): Int {
        // For example, id 5 with description null gives 5 × 31 = 155.
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CancelReason(id=$id, description=$description)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CancelReason> {
        override fun createFromParcel(parcel: Parcel): CancelReason {
            return CancelReason(parcel)
        }

        override fun newArray(size: Int): Array<CancelReason?> {
            return arrayOfNulls(size)
        }
    }
}

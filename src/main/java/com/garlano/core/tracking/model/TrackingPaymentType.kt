/*
 * Holds a payment type's id and value strings, read from JSON through its mapper and passed
 * between Android components as a Parcelable. The parcel layout is positional, so the order of
 * writes in writeToParcel must match the order of reads in the creator.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
public data class TrackingPaymentType constructor(
    @JsonField(name = ["id"])
    public var id: String? = "",
    @JsonField(name = ["value"])
    public var value: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id and then value; writeString accepts null, so a null property comes back as null
     * rather than the "" default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
    }

    public class TrackingPaymentTypeCreator : Parcelable.Creator<TrackingPaymentType> {
        /**
         * Reads the two strings in the order writeToParcel wrote them and passes them by position,
         * so the first read becomes id.
         */
        public override fun createFromParcel(parcel: Parcel): TrackingPaymentType {
            return TrackingPaymentType(
                parcel.readString(),
                parcel.readString()
            )
        }

        public override fun newArray(size: Int): Array<TrackingPaymentType?> {
            return arrayOfNulls<TrackingPaymentType>(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TrackingPaymentType> = TrackingPaymentTypeCreator()
    }
}

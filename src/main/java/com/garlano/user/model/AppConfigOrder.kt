/*
 * Holds two OrderCancelReason values keyed claim_create_reason and claim_cancel_reason, mapped to
 * JSON by LoganSquare and parcelled by hand for Android.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Both reasons default to empty instances; null appears only when assigned, parsed or restored
 * from a parcel flag of 0.
 */
@JsonObject
data class AppConfigOrder(
        @JsonField(name = ["claim_create_reason"]) var claimCreateReason: OrderCancelReason? = OrderCancelReason(),
        @JsonField(name = ["claim_cancel_reason"]) var claimCancelReason: OrderCancelReason? = OrderCancelReason()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each reason is written as a presence flag, followed by the nested parcel when present
        if (claimCreateReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            claimCreateReason?.writeToParcel(dest, flags)
        }
        if (claimCancelReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            claimCancelReason?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigOrder> {
        override fun createFromParcel(parcel: Parcel): AppConfigOrder {
            // Reads back in the same create-then-cancel order; swapping either side would give
            // each reason the other's data or misread the stream.
            return AppConfigOrder(
                    claimCreateReason = if (parcel.readInt() == 0) null else OrderCancelReason.CREATOR.createFromParcel(parcel),
                    claimCancelReason = if (parcel.readInt() == 0) null else OrderCancelReason.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppConfigOrder?> {
            return arrayOfNulls(size)
        }
    }
}

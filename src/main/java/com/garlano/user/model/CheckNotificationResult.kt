/*
 * Wraps a CheckNotificationData as a result that is both JSON-mapped and Parcelable. It writes
 * nothing of its own to a Parcel: writeToParcel passes its data's writeToParcel and ParcelCreator
 * reads it back through CheckNotificationData.CREATOR, so the two layouts are identical.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class CheckNotificationResult(
    @JsonField(name = ["data"])
    var data: CheckNotificationData = CheckNotificationData()
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With no header of its own, the bytes written here are exactly those of the embedded
        // data.
        data.writeToParcel(out, flags)
    }


    class ParcelCreator : Parcelable.Creator<CheckNotificationResult> {
        override fun createFromParcel(parcel: Parcel): CheckNotificationResult {
            return CheckNotificationResult(
                CheckNotificationData.CREATOR.createFromParcel(parcel)
            );
        }

        override fun newArray(size: Int): Array<CheckNotificationResult?> {
            return arrayOfNulls(size);
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckNotificationResult> = ParcelCreator();

    }

}

/*
 * Holds one snackbar, mapped by LoganSquare under the "snackbar" key and flattened into a Parcel
 * as a single nested Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DataRemindNotification(snackbar: DataSnackBarRemindNotification? = null) : Parcelable {
    @JsonField(name = ["snackbar"])
    var snackbar: DataSnackBarRemindNotification? = snackbar

    /**
     * Reads back the nested snackbar written by writeToParcel, using the snackbar class's loader
     * so its CREATOR can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DataSnackBarRemindNotification::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(snackbar, 0)
    }

    /**
     * No file descriptors are held, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataRemindNotification> {
        override fun createFromParcel(parcel: Parcel): DataRemindNotification {
            return DataRemindNotification(parcel)
        }

        override fun newArray(size: Int): Array<DataRemindNotification?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a show flag, a title, a description and positive and negative labels, as a data class
 * that LoganSquare maps to JSON and that is also Parcelable. writeToParcel and ParcelCreator share
 * one layout: a presence int for show, then its value if it is present, then the four strings in
 * order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class CheckNotificationData(
    @JsonField(name = ["is_show"]) var show: Boolean? = false,
    @JsonField(name = ["title"]) var title: String? = "",
    @JsonField(name = ["description"]) var description: String? = "",
    @JsonField(name = ["label_positive"]) var labelPositive: String? = "",
    @JsonField(name = ["label_negative"]) var labelNegative: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable boolean
        if (show == null) out.writeInt(0) else {
            // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            out.writeInt(1)
            out.writeInt(if (show!!) 1 else 0)
        }
        out.writeString(title)
        out.writeString(description)
        out.writeString(labelPositive)
        out.writeString(labelNegative)

    }


    class ParcelCreator : Parcelable.Creator<CheckNotificationData> {
        override fun createFromParcel(parcel: Parcel): CheckNotificationData {
            // Reads in writeToParcel's order. A zero flag means null and its value int is never
            // read.
            return CheckNotificationData(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckNotificationData?> {
            return arrayOfNulls(size)
        }

    }


    companion object {

        /**
         * CheckNotificationResult also uses this creator to read its embedded data.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckNotificationData> = ParcelCreator()

    }

}

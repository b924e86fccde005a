/*
 * Holds a title and value string pair that LoganSquare maps to JSON and that a Parcel carries as
 * two strings in a fixed order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class JudgementInfo(
    @JsonField(name = ["Title"])
  var title: String? = "",
    @JsonField(name = ["Value"])
  var value: String? = ""
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JudgementInfo> = JudgementInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The title is written before the value, and JudgementInfoCreator reads them in that same
        // order. A null written here reads back as null.
        out.writeString(title)
        out.writeString(value)
    }

    class JudgementInfoCreator : Parcelable.Creator<JudgementInfo> {
        override fun createFromParcel(parcel: Parcel): JudgementInfo {
            return JudgementInfo(
                parcel.readString(),
                parcel.readString())
        }
        override fun newArray(size: Int): Array<JudgementInfo?> {
            return arrayOfNulls(size)
        }
    }
}

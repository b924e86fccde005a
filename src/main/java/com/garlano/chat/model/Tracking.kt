/*
 * Holds category, action and lable strings, all null by default, with LoganSquare annotations for
 * JSON and Parcelable support for passing it between Android components.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Tracking(
    @JsonField(name = ["category"])
    var category: String? = null,
    @JsonField(name = ["action"])
    var action: String? = null,
    @JsonField(name = ["lable"])
    var lable: String? = null) : Parcelable {

    /**
     * Positional arguments follow the constructor order category, action, lable, which is also the
     * order writeToParcel writes them; reordering the properties would misplace parcelled values.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(category)
        writeString(action)
        writeString(lable)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(source: Parcel): Tracking = Tracking(source)
            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
}

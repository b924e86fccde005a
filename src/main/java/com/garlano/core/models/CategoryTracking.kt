/*
 * Holds category tracking data by adding four JSON-mapped strings to BasicInfoTracking. Its
 * parcelling writes a single int marker, so an instance rebuilt from a parcel has only default
 * values.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class CategoryTracking : BasicInfoTracking() {

    /**
     * Each field starts as an empty string and becomes null when the JSON value is null, an object
     * or an array.
     */
    @JsonField(name = ["categoryName"])
    var categoryName: String? = ""

    @JsonField(name = ["categoryId"])
    var categoryId: String? = ""

    @JsonField(name = ["categoryUrl"])
    var categoryUrl: String? = ""

    @JsonField(name = ["totalResults"])
    var totalResults: String? = ""

    // Only a marker is parcelled; the tracking fields are not carried over
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryTracking> {
            override fun createFromParcel(parcel: Parcel): CategoryTracking {
                // Reads the marker that writeToParcel wrote, which keeps the parcel position in
                // step; the result is a new default instance.
                parcel.readInt()
                return CategoryTracking()
            }

            override fun newArray(size: Int): Array<CategoryTracking?> {
                return arrayOfNulls(size)
            }

        }
    }

}

package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Search category result; the JSON fields default to empty strings and an empty list.
 */
@JsonObject
class SearchCategory(
    @JsonField(name = ["query"])
    var query: String? = "",
    @JsonField(name = ["algo_type"])
    var algoType: String? = "",
    @JsonField(name = ["categories"])
    var categories: ArrayList<Categories>? = arrayListOf()
) :
    Parcelable {
    // The parcel's content is not read back; the default values are used
    constructor(parcel: Parcel) : this() {
    }

    /**
     * Writes query, algoType and categories, but the Parcel constructor reads none of them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(query)
        parcel.writeString(algoType)
        parcel.writeTypedList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCategory> {
        /**
         * Always returns an instance holding only the default values.
         */
        override fun createFromParcel(parcel: Parcel): SearchCategory {
            return SearchCategory(parcel)
        }

        override fun newArray(size: Int): Array<SearchCategory?> {
            return arrayOfNulls(size)
        }
    }
}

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
    // Reads the values back in the order writeToParcel wrote them
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(String::class.java.classLoader) as? String,
        parcel.readString(),
        parcel.readArrayList(Categories::class.java.classLoader) as ArrayList<Categories>?
    ) {
    }

    /**
     * Writes query, algoType and categories; the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(query)
        parcel.writeString(algoType)
        parcel.writeList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCategory> {
        /**
         * Returns an instance holding the values read from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): SearchCategory {
            return SearchCategory(parcel)
        }

        override fun newArray(size: Int): Array<SearchCategory?> {
            return arrayOfNulls(size)
        }
    }
}

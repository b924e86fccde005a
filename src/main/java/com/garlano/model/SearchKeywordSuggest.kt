/*
 * Holds one suggested keyword so it can travel both as JSON and through Android Parcels.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchKeywordSuggest(
        @field:JsonField(name = ["keyword"]) var keyword: String? = ""
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel stores; reads must stay in the same order as
     * writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchKeywordSuggest> = object : Parcelable.Creator<SearchKeywordSuggest> {
            override fun createFromParcel(source: Parcel): SearchKeywordSuggest {
                return SearchKeywordSuggest(source)
            }

            override fun newArray(size: Int): Array<SearchKeywordSuggest?> {
                return arrayOfNulls(size)
            }
        }
    }
}

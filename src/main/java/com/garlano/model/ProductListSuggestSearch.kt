/*
 * Holds a search-suggestion response, with JSON keys given by LoganSquare annotations, and writes
 * it to and reads it from an Android Parcel. The parcel order is message, code, status,
 * suggestion. Code and suggestion each carry a leading int flag, 0 for null and 1 for present,
 * while the strings rely on writeString to encode null.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductListSuggestSearch(
        @JsonField(name = ["message"]) var message: String?,
        @JsonField(name = ["code"]) var code: Int?,
        @JsonField(name = ["status"]) var status: String?,
        @JsonField(name = ["data"]) var autoSuggestion: AutoSuggestion?
) : Parcelable {
    /**
     * Starting object for the JSON mapper, so every property begins non-null.
     */
    constructor() : this("", 0, "", AutoSuggestion())


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListSuggestSearch> {
            override fun createFromParcel(source: Parcel): ProductListSuggestSearch {
                // Reads must follow writeToParcel's order exactly, since arguments are evaluated
                // left to right; a code of 5 arrives as the ints 1, 5.
                return ProductListSuggestSearch(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else AutoSuggestion.CREATOR.createFromParcel(source)
                )
            }


            override fun newArray(size: Int): Array<ProductListSuggestSearch?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(message)
            if (code == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(code!!)
            }
            writeString(status)
            if (autoSuggestion == null)
                writeInt(0)
            else {
                writeInt(1)
                autoSuggestion!!.writeToParcel(this, flags)
            }
        }
    }
}

/*
 * Holds a tokenized keyword string that can be filled from JSON and carried through an Android
 * Parcel. The parcel holds just this one string, so writeToParcel and createFromParcel stay in
 * step by writing and reading a single value.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MetaData @JvmOverloads constructor(

    // tokenized keyword
    @JsonField(name = ["keyword_tokenize"])
    var keywordTokenize: String? = "",


    ) : Parcelable {

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keywordTokenize)
    }

    class Creator : Parcelable.Creator<MetaData> {

        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(
                keywordTokenize = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the parcel creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = Creator()
    }

}

/*
 * Holds a terms host, id and link as nullable strings, which LoganSquare fills from JSON and which
 * can be flattened into a Parcel and rebuilt from it.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property defaults to an empty string, so a key missing from the JSON stays empty while an
 * explicit JSON null becomes null.
 */
@Keep
@JsonObject
data class TermsInfo(
        @JsonField(name = ["terms_link"])
        var terms_link: String? = "",

        @JsonField(name = ["terms_id"])
        var terms_id: String? = "",

        @JsonField(name = ["terms_host"])
        var terms_host: String? = ""
) : Parcelable
{
    class TermsInfoCreator : Parcelable.Creator<TermsInfo> {
        /**
         * Strings are read in constructor order link, id, host, which must match the write order
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = TermsInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
        override fun newArray(size: Int): Array<TermsInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.terms_link)
        dest.writeString(this.terms_id)
        dest.writeString(this.terms_host)
    }

    companion object
    {
        // JvmField exposes CREATOR as a static field, the name Android looks up when rebuilding
        // the object.
        @Suppress
        @JvmField
        val CREATOR: Parcelable.Creator<TermsInfo> = TermsInfoCreator()
    }
}

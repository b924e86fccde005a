/*
 * Holds one insurance service entry as six nullable strings, which LoganSquare fills from JSON by
 * the names given in @JsonField. It can also be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, because a Parcel carries the values by
 * position only.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, its equals, hashCode, copy and toString are built from all six constructor
 * properties.
 */
@JsonObject
data class InsuranceService(
    @JsonField(name = ["url_icon"])
    var iconUrl: String? = "",

    @JsonField(name = ["background_color"])
    var backgroundColor: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["text_color"])
    var textColor: String? = "",

    @JsonField(name = ["description"])
    var description: String? = "",

    @JsonField(name = ["id"])
    var id: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matches the constructor's parameter order, and createFromParcel depends on
     * that. Adding or moving a property means changing both places together. A null string is
     * written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.iconUrl)
        dest.writeString(this.backgroundColor)
        dest.writeString(this.title)
        dest.writeString(this.textColor)
        dest.writeString(this.description)
        dest.writeString(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.garlano.model.product.InsuranceService> =
            object : Parcelable.Creator<com.garlano.model.product.InsuranceService> {
                // Reads the fields in the order written by writeToParcel
                override fun createFromParcel(source: Parcel): com.garlano.model.product.InsuranceService =
                    com.garlano.model.product.InsuranceService(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<com.garlano.model.product.InsuranceService?> =
                    arrayOfNulls(size)
            }
    }
}

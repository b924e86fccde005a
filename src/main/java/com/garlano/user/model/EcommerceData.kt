/*
 * Wraps one nested Ecommerce so the JSON mapper can fill it and Android can pass it between
 * components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EcommerceData(
        @JsonField(name = ["ecommerce"])
        var ecommerce: Ecommerce? = Ecommerce()
): Parcelable {
        /**
         * Mirrors writeToParcel, which writes only ecommerce. The Ecommerce class loader lets the
         * nested parcelable be rebuilt, and a null written there comes back null rather than as
         * the default Ecommerce().
         */
        constructor(source: Parcel) : this(
                source.readParcelable<Ecommerce>(Ecommerce::class.java.classLoader)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(ecommerce, 0)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EcommerceData> = object : Parcelable.Creator<EcommerceData> {
                        override fun createFromParcel(source: Parcel): EcommerceData =
                                EcommerceData(source)

                        override fun newArray(size: Int): Array<EcommerceData?> = arrayOfNulls(size)
                }
        }
}

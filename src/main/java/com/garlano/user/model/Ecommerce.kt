/*
 * Wraps a single Purchase so it can travel as JSON through LoganSquare and as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Ecommerce(
    @JsonField(name = ["purchase"]) var purchase: Purchase? = Purchase()
) : Parcelable {

    /**
     * readParcelable uses Purchase's class loader to rebuild the nested object that
     * writeParcelable wrote, and returns null if null was written.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<Purchase>(Purchase::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(purchase, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ecommerce> = object : Parcelable.Creator<Ecommerce> {
            override fun createFromParcel(source: Parcel): Ecommerce = Ecommerce(source)
            override fun newArray(size: Int): Array<Ecommerce?> = arrayOfNulls(size)
        }
    }
}

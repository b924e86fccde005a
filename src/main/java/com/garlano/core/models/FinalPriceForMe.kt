/*
 * Holds a price title and an optional integer price, filled from JSON through the annotated names
 * and passed around as a Parcelable. writeToParcel and the Parcel constructor both use the order
 * title, then price, and the price is written with writeValue so that a null price survives the
 * round trip.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FinalPriceForMe() : BaseObservable(), Parcelable {
    @JsonField(name = ["title"])
    var title: String? = ""

    @JsonField(name = ["price"])
    var price: Int? = 0

    constructor(title: String?, price: Int?) : this() {
        this.title = title
        this.price = price
    }

    /**
     * Reads in write order; readValue returns null for a null written by writeValue, otherwise the
     * boxed Int.
     */
    constructor(source: Parcel) : this() {
        title = source.readString()
        price = source.readValue(Int::class.java.classLoader) as Int?
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            // writeValue stores a type marker before the value, which lets null and an Int be told
            // apart on reading.
            writeValue(price)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinalPriceForMe> = object : Parcelable.Creator<FinalPriceForMe> {
            // Hands off to the Parcel constructor, which reads title then price.
            override fun createFromParcel(source: Parcel): FinalPriceForMe = FinalPriceForMe(source)
            override fun newArray(size: Int): Array<FinalPriceForMe?> = arrayOfNulls(size)
        }
    }
}

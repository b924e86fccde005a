/*
 * Holds a title and an integer price; it can be observed by data binding and passed through a
 * Parcel. The Parcel constructor reads the title, then the price, in exactly the order
 * writeToParcel writes them, so the two must be changed together.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FinalPriceForMe(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["price"])
    var price: Int? = 0
) : BaseObservable(), Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // writeValue stores a type tag with the value, so a null price survives the round trip and
        // comes back as null through readValue.
        writeValue(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinalPriceForMe> = object : Parcelable.Creator<FinalPriceForMe> {
            override fun createFromParcel(source: Parcel): FinalPriceForMe = FinalPriceForMe(source)
            override fun newArray(size: Int): Array<FinalPriceForMe?> = arrayOfNulls(size)
        }
    }
}

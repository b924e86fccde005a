/*
 * Holds display details of a payment method: a title, name, status name, and a reference name and
 * URL. All are optional strings that default to empty; LoganSquare maps them to JSON, and the
 * class is passed as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PaymentMethodInfo(
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["status_name"])
    var statusName: String? = "",
    @JsonField(name = ["refer_name"])
    var referName: String? = "",
    @JsonField(name = ["refer_url"])
    var referUrl: String? = ""
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them, title first and referUrl
     * last. The primary constructor's parameter order must match, since the values are passed by
     * position.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(name)
            writeString(statusName)
            writeString(referName)
            writeString(referUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodInfo> = object : Parcelable.Creator<PaymentMethodInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodInfo = PaymentMethodInfo(parcel)
            override fun newArray(size: Int): Array<PaymentMethodInfo?> = arrayOfNulls(size)
        }
    }
}

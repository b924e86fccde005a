/*
 * Holds a contract label and its list of ContractUrls. The annotations let it be read from JSON,
 * and Parcelable lets it be passed between Android components.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PaymentContract(

        @JsonField(name = ["contract_label"])
        var contractLabel: String? = "",

        @JsonField(name = ["contract_urls"])
        var contractUrls: ArrayList<ContractUrls>? = ArrayList()) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: the label, then the list. A list written as null
     * comes back as null.
     */
    constructor(p: Parcel) : this(
            contractLabel = p.readString(),
            contractUrls = p.createTypedArrayList(ContractUrls.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractLabel)
        dest.writeTypedList(contractUrls)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the framework finds the static creator field it needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentContract> {

        override fun createFromParcel(parcel: Parcel): PaymentContract {
            return PaymentContract(parcel)
        }

        override fun newArray(size: Int): Array<PaymentContract?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a merchant account: identity and contact strings, a lock flag, a status with an
 * accompanying message, and an optional linked wallet account, each bound to a JSON key by
 * annotation.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EvrevexMerchantProfile : Parcelable {
    @JsonField(name = ["accountLocked"])
    var accountLocked: Boolean = false

    /**
     * Filled from the JSON key _id, not id.
     */
    @JsonField(name = ["_id"])
    var id: String = ""

    /**
     * Every string property starts empty, and the mapper keeps that value when the JSON gives null
     * for it.
     */
    @JsonField(name = ["phoneNumber"])
    var phoneNumber: String = ""

    @JsonField(name = ["displayName"])
    var displayName: String = ""

    @JsonField(name = ["email"])
    var email: String = ""

    @JsonField(name = ["status"])
    var status: String = ""

    @JsonField(name = ["message"])
    var message: String = ""

    /**
     * Stays null unless the JSON holds an object under walletAccount.
     */
    @JsonField(name = ["walletAccount"])
    var walletAccount: WalletAccount? = null

    /**
     * Zero means no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvrevexMerchantProfile> {

        override fun createFromParcel(parcel: Parcel): EvrevexMerchantProfile {
            parcel.readInt()
            return EvrevexMerchantProfile()
        }

        override fun newArray(size: Int): Array<EvrevexMerchantProfile?> {
            return arrayOfNulls(size)
        }
    }
}

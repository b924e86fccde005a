/*
 * Holds one wallet account as a LoganSquare JSON object: integer ids, double amounts, strings, an
 * optional WalletBalance and a nullable authentication string, all starting at zero, empty or
 * null.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.WalletBalance

@JsonObject
class WalletAccount : Parcelable {
    @JsonField(name = ["accountId"])
    var accountId = 0
    @JsonField(name = ["accountType"])
    var accountType = 0
    @JsonField(name = ["amount"])
    var amount = 0.0
    @JsonField(name = ["cashback_wallet"])
    var cashbackWallet: WalletBalance? = null
    @JsonField(name = ["confirmationName"])
    var confirmationName = ""
    @JsonField(name = ["freeze_amount"])
    var freezeAmount = 0.0
    @JsonField(name = ["limit_amount"])
    var limitAmount = 0.0
    @JsonField(name = ["total_amount"])
    var totalAmount = 0.0
    @JsonField(name = ["type"])
    var type = ""
    /**
     * Read from the key "isAuthentication"; this is the only string field that parsing can set to
     * null, though it starts as an empty string.
     */
    @JsonField(name = ["isAuthentication"])
    var authentication: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletAccount> {
            // Reads the marker int and returns a new account with every field at its default.
            override fun createFromParcel(parcel: Parcel): WalletAccount {
                parcel.readInt()
                return WalletAccount()
            }

            override fun newArray(size: Int): Array<WalletAccount?> {
                return arrayOfNulls(size)
            }

        }
    }
}

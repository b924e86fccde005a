/*
 * Carries a wallet id together with an access token and a refresh token, each bound to a JSON key
 * by annotation.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class MerchantTokenModel : Parcelable {

    /**
     * Stays 0 when the JSON omits walletId or its value cannot be read as an integer.
     */
    @JsonField(name = ["walletId"])
    var walletId: Int = 0

    /**
     * Both token strings start empty and keep that value if the JSON gives null.
     */
    @JsonField(name = ["token"])
    var token: String = ""

    @JsonField(name = ["refreshToken"])
    var refreshToken: String = ""

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MerchantTokenModel> {

        override fun createFromParcel(parcel: Parcel): MerchantTokenModel {
            parcel.readInt()
            return MerchantTokenModel()
        }

        override fun newArray(size: Int): Array<MerchantTokenModel?> {
            return arrayOfNulls(size)
        }
    }
}

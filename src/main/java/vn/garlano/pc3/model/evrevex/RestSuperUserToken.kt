/*
 * Holds a reply carrying an error flag, a message and two token strings, each bound to a JSON key
 * by annotation.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RestSuperUserToken : Parcelable {
    /**
     * Starts true, so an instance built from JSON without an error key keeps error set.
     */
    @JsonField(name = ["error"])
    var error: Boolean = true

    /**
     * The string properties are nullable and stay null when absent from the JSON or given as null.
     */
    @JsonField(name = ["message"])
    var message: String? = null

    @JsonField(name = ["token"])
    var token: String? = null

    @JsonField(name = ["userToken"])
    var userToken: String? = null

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RestSuperUserToken> {

        override fun createFromParcel(parcel: Parcel): RestSuperUserToken {
            parcel.readInt()
            return RestSuperUserToken()
        }

        override fun newArray(size: Int): Array<RestSuperUserToken?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a response status (code, error code, message) for LoganSquare JSON and for Parcels.
 * writeToParcel writes it and the nested ParcelCreator rebuilds it, so both must use the same
 * order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Status(
    @JsonField(name = ["code"])
    var code: Int?= 0,
    @JsonField(name = ["err_code"])
    var errorCode: Int?= 0,
    @JsonField(name = ["message"])
    var message: String?= ""
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code!!)
        }

        if (errorCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorCode!!)
        }

        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is Status) return false
        if (code != that.code) return false
        if (errorCode != that.errorCode) return false
        if (message != that.message) return false
        return true
    }


    override fun hashCode(): Int {
        // Nullable fields hash as 0 when null, so the defaults 0, 0 and "" give a hash of 0.
        var result = code.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Status(code=$code, errorCode=$errorCode, message=$message)"
    }


    class ParcelCreator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Arguments are evaluated left to right, so each flag is read before its value. Code
            // null, errorCode 7 and message "x" are written as 0, 1, 7, "x" and read back the same
            // way.
            return Status(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }
        override fun newArray(i: Int): Array<Status?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = ParcelCreator()

    }
}

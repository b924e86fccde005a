/*
 * Wraps one nullable integer code that defaults to 404 when none is given, and serves both as a
 * LoganSquare JSON object and as a Parcelable. The parcel form is a presence flag followed by the
 * value, and createFromParcel reads them in that same order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ResponseStatus(
    @JsonField(name = ["code"])
    var code: Int? = 404
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseStatus) {
            return false
        }
        if (code != other.code) {
            return false
        }
        return true
    }

    /**
     * Both hashCode and equals depend only on code, and a null code hashes to 0, so the two stay
     * consistent.
     */
    override fun hashCode(): Int = code?.hashCode() ?: 0

    override fun toString(): String = "ResponseStatus(code=$code)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // For example, code 200 is written as 1 then 200, and a null code is written as a
            // single 0.
            if (code == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(code!!)
            }
        }
    }

    class ResultCreator : Parcelable.Creator<ResponseStatus> {
        override fun createFromParcel(parcel: Parcel): ResponseStatus =
                ResponseStatus(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<ResponseStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseStatus> = ResultCreator()
    }
}

/*
 * Holds a code, a status, an error flag and an error message. LoganSquare reads it from JSON, and
 * it can be written to an Android Parcel. ResponeCreator rebuilds it by reading the parcel in the
 * same order writeToParcel writes it, so the two must change together.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RatingOrderRespone(
        @JsonField(name = ["code"])
        var code: Int? = 0,
        @JsonField(name = ["status"])
        var status: Int? = 0,
        @JsonField(name = ["error_status"])
        var errorStatus: Boolean? = false,
        @JsonField(name = ["error_message"])
        var errorMessage: String? = ""
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RatingOrderRespone) return false

        if (code != other.code) return false
        if (status != other.status) return false
        if (errorStatus != other.errorStatus) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (errorStatus?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingOrderRespone(code=$code, status=$status, errorStatus=$errorStatus, errorMessage=$errorMessage)"
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable value is written as the flag 0 for null, or as 1 followed by the value.
     * errorMessage relies on writeString, which records a null by itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        if (code == null) this.writeInt(0) else {
            this.writeInt(1)
            this.writeInt(code!!)
        }
        if (status == null) this.writeInt(0) else {
            this.writeInt(1)
            this.writeInt(status!!)
        }
        if (errorStatus == null) this.writeInt(0) else {
            this.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false after its flag. So false becomes
            // 1 then 0, and null becomes a lone 0.
            this.writeInt((if (errorStatus!!) 1 else 0))
        }
        this.writeString(errorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingOrderRespone> = ResponeCreator()
    }
    /**
     * Reads in the same order writeToParcel writes. Reading any value out of order would shift all
     * the later values.
     */
    class ResponeCreator : Parcelable.Creator<RatingOrderRespone> {
        override fun createFromParcel(parcel: Parcel): RatingOrderRespone {
            val responeCode = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any stored value other than 0 is read back as true.
            val errorStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val errorMessage = parcel.readString()

            return RatingOrderRespone(responeCode, status, errorStatus, errorMessage)
        }

        override fun newArray(size: Int): Array<RatingOrderRespone?> {
            return  arrayOfNulls(size)
        }

    }
}

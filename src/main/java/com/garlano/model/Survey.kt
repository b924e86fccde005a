/*
 * Holds two nullable integer flags, each defaulting to 1 when built without values, that
 * LoganSquare fills from JSON and that cross Android components as a Parcelable. writeToParcel and
 * Creator share one layout per field: an int marker, 0 for null or 1 for present, followed by the
 * value only when present. equals and hashCode cover both fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Survey(
        @field:JsonField(name = ["product_detail_off_android"])
        var surveyProductDetailOff: Int? = 1,

        @field:JsonField(name = ["search_off_android"])
        var surveySearchOff: Int? = 1) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Survey) return false

        if (surveyProductDetailOff != other.surveyProductDetailOff) return false
        if (surveySearchOff != other.surveySearchOff) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields at their default of 1 the hash is 31*1+1 = 32.
        var result = surveyProductDetailOff?.hashCode() ?: 0
        result = 31 * result + (surveySearchOff?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Survey(surveyProductDetailOff=$surveyProductDetailOff, surveySearchOff=$surveySearchOff)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker keeps null apart from any real int. For example, surveyProductDetailOff =
        // null and surveySearchOff = 5 write the three ints 0, 1, 5.
        if (surveyProductDetailOff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(surveyProductDetailOff!!)
        }
        if (surveySearchOff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(surveySearchOff!!)
        }
    }

    class Creator : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            return Survey(
                    surveyProductDetailOff = if (parcel.readInt() == 0) null else parcel.readInt(),
                    surveySearchOff = if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Survey> = Creator()
    }
}

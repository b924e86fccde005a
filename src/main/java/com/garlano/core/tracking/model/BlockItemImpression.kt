/*
 * Extends the base tracking fields with a cell's width and height and its time-in and time-out
 * viewport values, all nullable strings bound to JSON keys. The constructor takes only these four,
 * so the base fields start at their defaults. They are set afterwards, either by the JSON mapper
 * or by the parcel CREATOR.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BlockItemImpression(
    @JsonField(name = ["cel_width"])
    var celWidth: String? = "",
    @JsonField(name = ["cel_height"])
    var celHeight: String? = "",
    @JsonField(name = ["time_in_vp"])
    var timeInVp: String? = "",
    @JsonField(name = ["time_out_vp"])
    var timeOutVp: String? = ""
) : BlockItemBase() {
    /**
     * Two impressions are equal when their four own fields match; the base fields are not
     * compared. hashCode uses the same four, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockItemImpression) return false
        if (celWidth != other.celWidth) return false
        if (celHeight != other.celHeight) return false
        if (timeInVp != other.timeInVp) return false
        if (timeOutVp != other.timeOutVp) return false
        return true
    }

    override fun hashCode(): Int {
        // Null parts count as 0 before being combined with 31, so four null fields give a hash of
        // 0.
        var result = celWidth?.hashCode() ?: 0
        result = 31 * result + (celHeight?.hashCode() ?: 0)
        result = 31 * result + (timeInVp?.hashCode() ?: 0)
        result = 31 * result + (timeOutVp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockItemImpression(celWidth=$celWidth, celHeight=$celHeight, timeInVp=$timeInVp, timeOutVp=$timeOutVp)"
    }

    // The base tracking fields are written first, then this class's own fields
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(celWidth)
        out.writeString(celHeight)
        out.writeString(timeInVp)
        out.writeString(timeOutVp)
    }

    /**
     * Naming the companion CREATOR gives this class its own static CREATOR field, so parcels of
     * this type are rebuilt as impressions and not through the base class's creator.
     */
    companion object CREATOR : Parcelable.Creator<BlockItemImpression> {
        override fun createFromParcel(parcel: Parcel): BlockItemImpression {
            // The read order must match writeToParcel: the base fields first, then these four.
            val base = BlockItemBase.CREATOR.createFromParcel(parcel)
            return BlockItemImpression(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ).apply {
                // The base fields are copied from the temporary base object read above, because
                // the constructor alone would leave them at their defaults.
                resultId = base.resultId
                sourcePageId = base.sourcePageId
                sourceBlockId = base.sourceBlockId
                algo = base.algo
                resultPosition = base.resultPosition
                resultType = base.resultType
                sessionKeyServer = base.sessionKeyServer
                numResultPerPage = base.numResultPerPage
                totalResult = base.totalResult
                specialRes = base.specialRes
                resultUrl = base.resultUrl
            }
        }

        override fun newArray(size: Int): Array<BlockItemImpression?> {
            return arrayOfNulls(size)
        }
    }

}

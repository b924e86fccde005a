/*
 * Wraps an optional JudgementHistoryModel so it can be mapped from JSON and sent through a Parcel.
 * In the parcel, an int flag of 0 stands for null. A flag of 1 is followed by the model's own
 * parcel data, written inline without any class name. The nested creator reads the flag and then
 * uses kotlinx.parcelize's parcelableCreator to rebuild the model.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class MetaDataJudgementHistory(oldHistoryClaim: JudgementHistoryModel? = null) : Parcelable {
    @JsonField(name = ["oldHistoryClaim"])
    var oldHistoryClaim: JudgementHistoryModel? = oldHistoryClaim

    companion object {
        /**
         * Android finds this field by name when it recreates the object from a Parcel.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<MetaDataJudgementHistory> = MetaDataJudgementHistoryCreator()
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true

        if (other !is MetaDataJudgementHistory) {
            return false
        }

        if (oldHistoryClaim != other.oldHistoryClaim) return false

        return true
    }

    override fun hashCode() : Int {
        return oldHistoryClaim?.hashCode() ?: 0
    }

    override fun toString() : String {
        return "MetaDataJudgementHistory(oldHistoryClaim=$oldHistoryClaim)"
    }

    /**
     * The flag lets the reader tell an absent model from a present one before it reads anything
     * else.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (oldHistoryClaim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing the model inline means the reader must already know its type, which
            // createFromParcel supplies.
            oldHistoryClaim!!.writeToParcel(out, flags)
        }
    }

    class MetaDataJudgementHistoryCreator : Parcelable.Creator<MetaDataJudgementHistory> {
        override fun createFromParcel(parcel: Parcel): MetaDataJudgementHistory {
            // readInt consumes the flag before any model data is read, matching the order in
            // writeToParcel.
            return MetaDataJudgementHistory(
                if (parcel.readInt() == 0) null else parcelableCreator<JudgementHistoryModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MetaDataJudgementHistory?> {
            return arrayOfNulls(size)
        }
    }
}

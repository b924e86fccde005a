/*
 * Holds the list of judgement history models and their metadata, maps them to JSON through
 * LoganSquare annotations, and carries them across a Parcel. The list is written as a presence
 * flag, a count and each model, followed by the flag and the metadata. The nested creator reads
 * these back in the same order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class JudgementHistoryResponse(
    @JsonField(name = ["data"])
     var data: MutableList<JudgementHistoryModel>? = mutableListOf(),
    @JsonField(name = ["metaData"])
     var metaData: MetaDataJudgementHistory? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JudgementHistoryResponse> =
            JudgementHistoryResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value is preceded by 1 when present and 0 when null
        val data = data
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the creator how many models to read back. For example, two models
            // write 1, 2, then each model's own fields.
            out.writeInt(data.size)
            for (model in data) {
                model.writeToParcel(out, flags)
            }
        }
        val metaData = metaData
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
    }

    class JudgementHistoryResponseCreator : Parcelable.Creator<JudgementHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): JudgementHistoryResponse {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel is also the initial capacity of the list.
                val list = ArrayList<JudgementHistoryModel>(size)
                for (i in 0 until size) {
                    // parcelableCreator finds the CREATOR of JudgementHistoryModel, so each
                    // element is read with the layout that class's writeToParcel produced.
                    list.add(parcelableCreator<JudgementHistoryModel>().createFromParcel(parcel))
                }
                list
            }
            // The metaData flag is read only after every list element, which matches the write
            // order.
            return JudgementHistoryResponse(
                data,
                if (parcel.readInt() != 0) MetaDataJudgementHistory.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<JudgementHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}

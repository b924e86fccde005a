/*
 * Holds the result and status parts of a judgement history reply, maps them to JSON keys through
 * LoganSquare annotations, and carries them across a Parcel. writeToParcel and the nested creator
 * must use the same order: a presence flag, then the result, then a presence flag, then the
 * status.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Both properties default to empty objects, so a reply that lacks a key still leaves a non-null
 * value. A key holding a non-object value is set to null by the mapper.
 */
@JsonObject
data class JudgementHistoryNetworkResponse(
    @JsonField(name = ["result"])
    var result: JudgementHistoryResponse? = JudgementHistoryResponse(),

    @JsonField(name = ["status"])
    var status: StatusCodeResponse? = StatusCodeResponse()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JudgementHistoryNetworkResponse> =
            JudgementHistoryNetworkResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value is preceded by 1 when present and 0 when null
        val result = result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
        val status = status
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status.writeToParcel(out, flags)
        }
    }

    class JudgementHistoryNetworkResponseCreator : Parcelable.Creator<JudgementHistoryNetworkResponse> {
        override fun createFromParcel(parcel: Parcel): JudgementHistoryNetworkResponse {
            // Example: a parcel holding 1, the result's data, then 0 gives a response with a
            // result and a null status.
            return JudgementHistoryNetworkResponse(
                if (parcel.readInt() == 0) null else JudgementHistoryResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) StatusCodeResponse.CREATOR.createFromParcel(parcel) else null
            )
        }
        override fun newArray(size: Int): Array<JudgementHistoryNetworkResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the shared tracking fields of a result block as nullable strings, each bound to a JSON
 * key, and makes them Parcelable. writeToParcel writes the eleven fields in a fixed order, and the
 * CREATOR reads them back by position into the constructor. Those two lists and the constructor's
 * parameter order must stay aligned. The class is open so that subclasses can add their own fields
 * after these.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class BlockItemBase(
    @JsonField(name = ["result_id"])
    var resultId: String? = "",
    @JsonField(name = ["source_page_id"])
    var sourcePageId: String? = "",
    @JsonField(name = ["source_block_id"])
    var sourceBlockId: String? = "",
    @JsonField(name = ["algo"])
    var algo: String? = "",
    @JsonField(name = ["result_position"])
    var resultPosition: String? = "",
    @JsonField(name = ["result_type"])
    var resultType: String? = "",
    @JsonField(name = ["session_key_server"])
    var sessionKeyServer: String? = "",
    @JsonField(name = ["num_result_per_page"])
    var numResultPerPage: String? = "",
    @JsonField(name = ["total_result"])
    var totalResult: String? = "",
    @JsonField(name = ["special_res"])
    var specialRes: String? = "",
    @JsonField(name = ["special_res"])
    var resultUrl: String? = ""
) : Parcelable {

    /**
     * Parcel strings may be null, so a null property survives the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultId)
        out.writeString(sourcePageId)
        out.writeString(sourceBlockId)
        out.writeString(algo)
        out.writeString(resultPosition)
        out.writeString(resultType)
        out.writeString(sessionKeyServer)
        out.writeString(numResultPerPage)
        out.writeString(totalResult)
        out.writeString(specialRes)
        out.writeString(resultUrl)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockItemBase> {
            override fun createFromParcel(parcel: Parcel): BlockItemBase {
                // Arguments are read in declaration order, from resultId first to resultUrl last,
                // the same order writeToParcel uses.
                return BlockItemBase(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BlockItemBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}

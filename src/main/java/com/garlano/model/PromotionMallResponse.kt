/*
 * Models a promotion mall response made of an error flag, a message and an optional list of
 * HomeModelItem entries. LoganSquare maps it from JSON, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must stay in step because the parcel
 * carries no field names. Values are read in exactly the order they were written, and any mismatch
 * shifts every later value.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PromotionMallResponse(
    @JsonField(name = ["error"])
    var error: Boolean? = false,

    @JsonField(name = ["message"])
    var message: String? = "",

    @JsonField(name = ["data"])
    var data: List<HomeModelItem>? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val isError = error
        if (isError == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            writeInt(if (isError) 1 else 0)
        }
        writeString(message)
        val items = data
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count goes ahead of the items so the reader knows how many to read. Null data
            // writes only 0; an empty list writes 1 then 0.
            writeInt(items.size)
            for (item in items) {
                // writeParcelable also records each item's class name, which readParcelable uses
                // to find that item's creator.
                writeParcelable(item, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionMallResponse> = object : Parcelable.Creator<PromotionMallResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): PromotionMallResponse {
                // The presence flag is read first, and the boolean is read only when the flag is
                // non-zero, matching the writer.
                val error = if (source.readInt() == 0) null else source.readInt() != 0
                val message = source.readString()
                var data: ArrayList<HomeModelItem?>? = null
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    data = ArrayList(size)
                    for (i in 0 until size) {
                        // This class's class loader resolves each item's class from the name
                        // written alongside it.
                        data.add(source.readParcelable(PromotionMallResponse::class.java.classLoader))
                    }
                }
                // The unchecked cast, allowed by the suppression above, passes the list built with
                // nullable elements as the constructor's List<HomeModelItem>?.
                return PromotionMallResponse(error, message, data as List<HomeModelItem>?)
            }

            override fun newArray(size: Int): Array<PromotionMallResponse?> = arrayOfNulls(size)
        }
    }
}

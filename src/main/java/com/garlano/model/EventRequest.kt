/*
 * EventRequest carries a collection id, product identifiers and a command type, mapped to JSON by
 * LoganSquare and passed between Android components as a Parcelable; Keep retains the class under
 * code shrinking.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class EventRequest(
    @JsonField(name = arrayOf("collection_id")) var collectionId: Int? = 0,
    @JsonField(name = arrayOf("products")) var products: MutableList<String?>? = mutableListOf(),
    @JsonField(name = arrayOf("type")) var commandType: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 marks a missing id; otherwise a 1 is followed by the value
        val id = collectionId
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // writeStringList keeps null entries and a null list, which createStringArrayList restores
        // as null.
        writeStringList(products)
        writeString(commandType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventRequest> = object : Parcelable.Creator<EventRequest> {
            override fun createFromParcel(source: Parcel): EventRequest = EventRequest(
                if (source.readInt() == 0) null else source.readInt(),
                source.createStringArrayList(),
                source.readString()
            )
            override fun newArray(size: Int): Array<EventRequest?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a note made of a title and a list of content items. It can be parsed from JSON and
 * written into an Android Parcel. writeToParcel and Creator share a layout: the title, a 0/1 flag
 * for whether content exists, then the element count and the elements themselves. The data class
 * provides equals and hashCode over both fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class Note(
    @field:JsonField(name = ["title"])
    var title: String? = "",
    @field:JsonField(name = ["content"])
    var content: List<ContentItem>? = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The flag separates a null list from an empty one. A null list is written as 0, and an
        // empty list as 1 followed by a size of 0.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (item in content!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, flag, size, then one ContentItem
     * per element.
     */
    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            val title = parcel.readString()
            val content = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here comes from writeToParcel, which writes it right after a flag
                // of 1.
                val size = parcel.readInt()
                val list = ArrayList<ContentItem>(size)
                for (i in 0 until size) {
                    // Each element is rebuilt by ContentItem's own creator, which has to consume
                    // exactly what item.writeToParcel wrote.
                    list.add(ContentItem.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return Note(title, content)
        }

        override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }
}

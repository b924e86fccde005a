/*
 * Event holds search placeholder text and a nested SuggestSearch, mapped to JSON by LoganSquare
 * and passed between Android components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Event(
    @JsonField(name = arrayOf("text_search_placehoder")) var textSearchPlacehoder: String? = "",
    @JsonField(name = arrayOf("suggest_search")) var suggestSearch: SuggestSearch? = SuggestSearch()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(textSearchPlacehoder)
        // A 0 marks a missing suggestion; otherwise a 1 is followed by its contents
        val search = suggestSearch
        if (search == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object appends its own fields to the same parcel, so its CREATOR must
            // consume exactly those bytes before anything after them is read.
            search.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(source: Parcel): Event = Event(
                textSearchPlacehoder = source.readString(),
                suggestSearch = if (source.readInt() == 0) null else SuggestSearch.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a text value and an optional SuggestSearch, mapped to JSON through the annotated names and
 * passed around as a Parcelable. writeToParcel and the private Parcel constructor must use the
 * same order: the string, then a presence flag, then the nested object's own data.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Event() : Parcelable {

    /**
     * The defaults are "" and a new SuggestSearch, and JSON parsing keeps them when a key is
     * absent.
     */
    @JsonField(name = ["text_search_placehoder"])
    var textSearch: String? = ""

    @JsonField(name = ["suggest_search"])
    var suggestSearch: SuggestSearch? = SuggestSearch()

    constructor(textSearchPlacehoder: String?, suggestSearch: SuggestSearch?) : this() {
        textSearch = textSearchPlacehoder
        this.suggestSearch = suggestSearch
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(textSearch)
            // 0 marks a missing suggestSearch, 1 a present one
            if (suggestSearch == null) writeInt(0)
            else {
                writeInt(1)
                suggestSearch?.writeToParcel(this, flags)
            }
        }
    }

    /**
     * CREATOR uses this class, and createFromParcel hands off to the private constructor.
     */
    class EventCreator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel) = Event(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Event>(size)
    }

    /**
     * Reads back exactly what writeToParcel wrote; a flag of 0 leaves suggestSearch null, and any
     * other value reads the nested object through SuggestSearch.CREATOR from the same position.
     */
    private constructor(parcel: Parcel) : this() {
        textSearch = parcel.readString()
        suggestSearch = if (parcel.readInt() == 0) null else SuggestSearch.CREATOR.createFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = EventCreator()
    }
}

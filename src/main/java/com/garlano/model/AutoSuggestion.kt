/*
 * Holds a JSON-mapped pair of message strings, an auto-correction flag and a list of
 * SuggestKeyWords, and writes itself to a Parcel by hand. Each nullable non-string field is
 * preceded by an int presence marker. The nested Creator reads the same sequence back in the same
 * order to rebuild the instance.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AutoSuggestion(
    @JsonField(name = ["message_indicate"]) var messageIndicate: String? = "",
    @JsonField(name = ["message_title"]) var messageTitle: String? = "",
    @JsonField(name = ["auto_corrected"]) var autoCorrected: Boolean? = false,
    @JsonField(name = ["suggest_keywords"]) var suggestKeywords: ArrayList<SuggestKeyWords>? = ArrayList()

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageIndicate)
        out.writeString(messageTitle)
        // A marker of 0 means null; otherwise 1 is followed by the value as 1 or 0. So true is
        // written as 1, 1 and null as a single 0.
        if (autoCorrected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (autoCorrected!!) 1 else 0)
        }
        // A null list writes only 0. Otherwise the list is written as 1, its size, then each
        // element's own parcel form, so an empty list writes 1, 0.
        if (suggestKeywords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestKeywords!!.size)
            for (key in suggestKeywords!!) {
                key.writeToParcel(out, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<AutoSuggestion> {
        override fun createFromParcel(parcel: Parcel): AutoSuggestion {
            var list: ArrayList<SuggestKeyWords>? = null
            val messageIndicate = parcel.readString()
            val messageTitle = parcel.readString()
            // This must consume ints exactly as writeToParcel wrote them. A null list stays null
            // here, distinct from an empty one.
            val autoCorrected = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                list = ArrayList(count)
                var i = 0
                // Reads back exactly count elements through SuggestKeyWords.CREATOR, in the order
                // they were written.
                while (i != count) {
                    list.add(SuggestKeyWords.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return AutoSuggestion(messageIndicate, messageTitle, autoCorrected, list)
        }

        override fun newArray(size: Int): Array<AutoSuggestion?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSuggestion> = Creator()
    }
}

/*
 * Represents a terms-and-conditions notice and whether the user agreed to it, read from JSON and
 * passed through Parcels. Five properties are set by the constructor, and two more (iconUrl and
 * url) are plain properties. Both the Parcel writer and the creator must follow the same
 * seven-step order. isEmpty decides emptiness from the agreement flag and three of the text
 * fields.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.parseInt

@JsonObject
open class TermCondition(

    @JsonField(name = ["is_agree"])
    var isAgree: Boolean = false,

    @JsonField(name = ["tc_id"])
    var tcId: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["content"])
    var content: String? = "",

    @JsonField(name = ["check_box_text"])
    var checkBoxText: String? = ""

) : Parcelable {
    // The notice's icon and the link to the full terms, as the home screen's dialog shows them.
    @JsonField(name = ["icon_url"]) var iconUrl: String? = ""
    @JsonField(name = ["url"]) var url: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only when isAgree is false and the imported parseInt extension returns false
     * for each of tcId, title and content. checkBoxText, iconUrl and url are not checked.
     */
    fun isEmpty(): Boolean {
        return !isAgree
                && tcId.parseInt() == false
                && title.parseInt() == false
                && content.parseInt() == false
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int. createFromParcel turns it back with != 0, so 1 becomes
        // true and 0 becomes false.
        out.writeInt(if (isAgree) 1 else 0)
        out.writeString(tcId)
        out.writeString(title)
        out.writeString(content)
        out.writeString(checkBoxText)
        out.writeString(iconUrl)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermCondition> = TermConditionCreator()
    }

    class TermConditionCreator : Parcelable.Creator<TermCondition> {

        override fun createFromParcel(parcel: Parcel): TermCondition {
            // Arguments are read positionally: isAgree, tcId, title, content, checkBoxText,
            // then iconUrl and url, mirroring writeToParcel.
            return TermCondition(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            ).apply {
                // These two reads must come after the constructor's five. Kotlin evaluates the
                // constructor arguments first, then runs apply, so the Parcel position is already
                // past checkBoxText.
                iconUrl = parcel.readString()
                url = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<TermCondition?>? {
            return arrayOfNulls(size)
        }

    }
}

/*
 * A Parcelable model for a voucher action, holding a display text and a deeplink, both defaulting
 * to empty strings. The JsonField annotations bind them to the "text" and "deeplink" keys. The
 * parcel form is text followed by deeplink, and the creator reads them back in that order. equals
 * and hashCode use both fields, treating null as its own value.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ActionVoucher(
    @field:JsonField(name = ["text"])
    var text: String? = "", @field:JsonField(name = ["deeplink"])
    var deeplink: String? = ""
) : Parcelable {
    class ActionVoucherCreator : Parcelable.Creator<ActionVoucher> {
        override fun createFromParcel(source: Parcel): ActionVoucher {
            // The read order must match writeToParcel: the first string is text, the second is
            // deeplink.
            return ActionVoucher(
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ActionVoucher?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(text)
        dest.writeString(deeplink)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ActionVoucher) return false
        val that =
            o
        // Two null texts count as equal; a null text and a non-null text differ.
        if (if (text != null) text != that.text else that.text != null) return false
        return if (deeplink != null) deeplink == that.deeplink else that.deeplink == null
    }

    override fun hashCode(): Int {
        // Example: text null and deeplink "a" gives 31 * 0 + "a".hashCode() = 97.
        var result = if (text != null) text.hashCode() else 0
        result = 31 * result + if (deeplink != null) deeplink.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "ActionVoucher(text=" + text +
                ", deeplink=" + deeplink +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionVoucher> =
            ActionVoucherCreator()
    }
}

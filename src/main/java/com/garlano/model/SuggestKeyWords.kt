/*
 * Holds one keyword suggestion as three nullable strings that LoganSquare fills from JSON and that
 * can cross Android components through a Parcel. All three default to empty strings when built
 * without arguments, while JSON or Parcel input may leave any of them null. equals and hashCode
 * cover all three fields, so suggestions with identical text behave as equal keys in sets and
 * maps.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestKeyWords(
    @field:JsonField(name = ["type"])
    var type: String? = "",

    @field:JsonField(name = ["value"])
    var value: String? = "",

    @field:JsonField(name = ["where"])
    var where: String? = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel values are positional, so the write order type, value, where must match the read
        // order in createFromParcel.
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(where)
    }

    class Creator : Parcelable.Creator<SuggestKeyWords> {
        /**
         * Arguments are read in the order writeToParcel wrote them, so reordering either side
         * silently swaps fields.
         */
        override fun createFromParcel(source: Parcel): SuggestKeyWords = SuggestKeyWords(source.readString(),source.readString(),source.readString())
        override fun newArray(size: Int): Array<SuggestKeyWords?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestKeyWords> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestKeyWords) return false

        if (type != other.type) return false
        if (value != other.value) return false
        if (where != other.where) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so with all three fields null the hash is 31*(31*0+0)+0 = 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (where?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuggestKeyWords(type=$type, value=$value, where=$where)"
    }


}

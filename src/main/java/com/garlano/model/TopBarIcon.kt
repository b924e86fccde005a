/*
 * TopBarIcon holds five optional strings that LoganSquare maps to JSON and that Android passes
 * between components as a Parcelable. Parceling writes and reads the fields by position, so
 * writeToParcel and the Parcel constructor must keep the same order. equals, hashCode and toString
 * all cover the same five fields and treat null as a value in its own right.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TopBarIcon(
        @JsonField(name = arrayOf("type")) var typeTopBar: String? = null,
        @JsonField(name = arrayOf("title")) var titleTopBar: String? = null,
        @JsonField(name = arrayOf("image")) var imageTopBar: String? = null,
        @JsonField(name = arrayOf("url")) var urlTopBar: String? = null,
        @JsonField(name = arrayOf("textColor")) var textColorTopBar: String? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes them: type, title, image, url, textColor. Adding or
     * reordering a field here without the same change there shifts every later value into the
     * wrong property.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeTopBar)
        dest.writeString(titleTopBar)
        dest.writeString(imageTopBar)
        dest.writeString(urlTopBar)
        dest.writeString(textColorTopBar)
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopBarIcon) {
            return false
        }
        val other: TopBarIcon = other
        // Two icons are equal only when all five strings match, and null on both sides counts as a
        // match.
        if (typeTopBar != other.typeTopBar) {
            return false
        }
        if (titleTopBar != other.titleTopBar) {
            return false
        }
        if (imageTopBar != other.imageTopBar) {
            return false
        }
        if (urlTopBar != other.urlTopBar) {
            return false
        }
        if (textColorTopBar != other.textColorTopBar) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with a 31 multiplier and null counts as 0, so an icon with every
        // field null hashes to 0. Using the same five fields as equals keeps equal icons hashing
        // alike.
        var result = typeTopBar?.hashCode() ?: 0
        result = 31 * result + (titleTopBar?.hashCode() ?: 0)
        result = 31 * result + (imageTopBar?.hashCode() ?: 0)
        result = 31 * result + (urlTopBar?.hashCode() ?: 0)
        result = 31 * result + (textColorTopBar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TopBarIcon(")
        sb.append("typeTopBar=" + typeTopBar + ", ")
        sb.append("titleTopBar=" + titleTopBar + ", ")
        sb.append("imageTopBar=" + imageTopBar + ", ")
        sb.append("urlTopBar=" + urlTopBar + ", ")
        sb.append("textColorTopBar=" + textColorTopBar + ")")
        return sb.toString()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TopBarIcon> = object : Parcelable.Creator<TopBarIcon> {
            override fun createFromParcel(source: Parcel): TopBarIcon = TopBarIcon(source)
            override fun newArray(size: Int): Array<TopBarIcon?> = arrayOfNulls(size)
        }
    }
}

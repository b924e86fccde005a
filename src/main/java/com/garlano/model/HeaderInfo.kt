/*
 * Holds a header's styling, made up of its background colors and image, text colors, top bar color
 * and icon. LoganSquare fills it by the JsonField key names, and Android can pass it between
 * components as a Parcelable. The parcel constructor and writeToParcel must keep one field order.
 * equals, hashCode and toString all cover the same eight properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
class HeaderInfo() : Parcelable {

    @JsonField(name = ["background_image"])
    var backgroundImage: String? = null

    /**
     * This is a list so that several colors can be held. It stays null unless the JSON gives an
     * array for this key.
     */
    @JsonField(name = ["background_color"])
    var backgroundColor: ArrayList<String>? = null

    @JsonField(name = ["more_text_color"])
    var moreTextColor: String? = null

    @JsonField(name = ["icon_image"])
    var iconImage: String? = null

    @JsonField(name = ["top_bar_color"])
    var topBarColor: String? = null

    @JsonField(name = ["title_text_color"])
    var titleTextColor: String? = null

    @JsonField(name = ["background_color_direction"])
    var backgroundColorDirection: String? = null

    @JsonField(name = ["top_bar_icon"])
    var topBarIcon: TopBarIcon? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order in only one
     * of the two shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        backgroundImage = parcel.readString()
        // Returns null when writeStringList was given a null list, and a new ArrayList otherwise.
        backgroundColor = parcel.createStringArrayList()
        moreTextColor = parcel.readString()
        iconImage = parcel.readString()
        topBarColor = parcel.readString()
        titleTextColor = parcel.readString()
        backgroundColorDirection = parcel.readString()
        // The TopBarIcon class loader lets the parcel resolve the nested type when it is read
        // back.
        topBarIcon = parcel.readParcelable(TopBarIcon::class.java.classLoader)
    }

    /**
     * Every argument defaults to null, so callers can name only the values they set. bgImage,
     * bgColor and bgColorDirection fill backgroundImage, backgroundColor and
     * backgroundColorDirection.
     */
    constructor(
        bgImage: String? = null,
        bgColor: ArrayList<String>? = null,
        moreTextColor: String? = null,
        iconImage: String? = null,
        topBarColor: String? = null,
        titleTextColor: String? = null,
        bgColorDirection: String? = null,
        topBarIcon: TopBarIcon? = null
    ) : this() {
        this.backgroundImage = bgImage
        this.backgroundColor = bgColor
        this.moreTextColor = moreTextColor
        this.iconImage = iconImage
        this.topBarColor = topBarColor
        this.titleTextColor = titleTextColor
        this.backgroundColorDirection = bgColorDirection
        this.topBarIcon = topBarIcon
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeStringList(backgroundColor)
        parcel.writeString(moreTextColor)
        parcel.writeString(iconImage)
        parcel.writeString(topBarColor)
        parcel.writeString(titleTextColor)
        parcel.writeString(backgroundColorDirection)
        parcel.writeParcelable(topBarIcon, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderInfo> = object : Parcelable.Creator<HeaderInfo> {
            override fun createFromParcel(parcel: Parcel): HeaderInfo {
                return HeaderInfo(parcel)
            }

            override fun newArray(size: Int): Array<HeaderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderInfo) return false

        if (backgroundImage != other.backgroundImage) return false
        // ArrayList equality compares elements in order, so the same colors in a different order
        // make the two objects unequal.
        if (backgroundColor != other.backgroundColor) return false
        if (moreTextColor != other.moreTextColor) return false
        if (iconImage != other.iconImage) return false
        if (topBarColor != other.topBarColor) return false
        if (titleTextColor != other.titleTextColor) return false
        if (backgroundColorDirection != other.backgroundColorDirection) return false
        if (topBarIcon != other.topBarIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same eight properties as equals with the multiplier 31, counting null as 0,
        // so equal objects get equal hashes.
        var result = backgroundImage?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (moreTextColor?.hashCode() ?: 0)
        result = 31 * result + (iconImage?.hashCode() ?: 0)
        result = 31 * result + (topBarColor?.hashCode() ?: 0)
        result = 31 * result + (titleTextColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColorDirection?.hashCode() ?: 0)
        result = 31 * result + (topBarIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels use the constructor's short names, not the property names.
        return "HeaderInfo(bgImage=$backgroundImage, bgColor=$backgroundColor, moreTextColor=$moreTextColor, iconImage=$iconImage, topBarColor=$topBarColor, titleTextColor=$titleTextColor, bgColorDirection=$backgroundColorDirection, topBarIcon=$topBarIcon)"
    }

}

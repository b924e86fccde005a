/*
 * Holds eighteen mutable, mostly nullable properties describing one selectable item. LoganSquare
 * fills them from JSON, Android passes them between components as a Parcelable, and Java
 * serialization can also carry them. normalizeBackGround and buildLabel turn stored values into
 * display forms. equals and hashCode compare every property, including the two that are not mapped
 * to JSON. writeToParcel and CREATOR must keep one shared field order.
 */
package com.garlano.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable

@JsonObject
class FilterItem(
        @JsonField(name = ["search_key"])
        var searchKey: String? = "",
        @JsonField(name = ["option_id"])
        var optionId: String? = "",
        @JsonField(name = ["option_name"])
        var optionName: String? = "",
        @JsonField(name = ["price_min"])
        var priceMin: String? = "",
        @JsonField(name = ["price_max"])
        var priceMax: String? = "",
        @JsonField(name = ["option_url"])
        var optionUrl: String? = "",
        @JsonField(name = ["option_active"])
        var optionActive: String? = "",
        @JsonField(name = ["color_hexRgb"])
        var colorHex: String? = "",
        @JsonField(name = ["color_name"])
        var colorName: String? = "",
        @JsonField(name = ["image"])
        var image: String? = "",
        @JsonField(name = ["facet_count"])
        var facetCount: Int? = 0,
        @JsonField(name = ["background"])
        var backGround: String? = "",
        var originalName: String? = "",
        var isSelected: Boolean = false,
        @JsonField(name = ["description"])
        var description: String? = "",
        @JsonField(name = ["min"])
        var min: String? = "",
        @JsonField(name = ["cate_path"])
        var catePath: String? = "",
        @JsonField(name = ["max"])
        var max: String? = "") : Parcelable, Serializable {

    // Background that is neither a URL nor already '#'-prefixed is treated as a bare color code.
    fun normalizeBackGround(): String? {
        // A value containing "http" anywhere is left as it is, and null stays null. Anything else
        // without a leading '#' is trimmed and prefixed, so " ff0000 " becomes "#ff0000". The
        // result is stored back, so a later call sees the '#' and changes nothing.
        if (backGround != null && !backGround!!.contains("http") && backGround != null && !backGround!!.startsWith("#")) {
            backGround = "#" + backGround?.trim { it <= ' ' }
        }
        return backGround
    }

    fun buildLabel(): Spanned {
        if (Build.VERSION.SDK_INT >= 24) {
            // The count sits in a red font tag. With optionName "Red" and facetCount 5, the text
            // reads "Red ( 5 )" with the 5 in red. A null in either property prints as "null". API
            // 24 and above use the flags overload, where 0 selects legacy parsing.
            return Html.fromHtml("$optionName ( <font color=#e5101d>$facetCount</font> )", 0)
        }
        @Suppress("DEPRECATION")
        return Html.fromHtml("$optionName ( <font color=#e5101d>$facetCount</font> )")
    }

    /**
     * All eighteen properties take part, so two items that differ only in isSelected or
     * originalName are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false

        if (searchKey != other.searchKey) return false
        if (optionId != other.optionId) return false
        if (optionName != other.optionName) return false
        if (priceMin != other.priceMin) return false
        if (priceMax != other.priceMax) return false
        if (optionUrl != other.optionUrl) return false
        if (optionActive != other.optionActive) return false
        if (colorHex != other.colorHex) return false
        if (colorName != other.colorName) return false
        if (image != other.image) return false
        if (facetCount != other.facetCount) return false
        if (backGround != other.backGround) return false
        if (originalName != other.originalName) return false
        if (isSelected != other.isSelected) return false
        if (description != other.description) return false
        if (min != other.min) return false
        if (catePath != other.catePath) return false
        if (max != other.max) return false

        return true
    }

    /**
     * Folds in the same properties as equals with the usual 31 multiplier, counting nulls as 0, so
     * equal items get equal hashes. Every property is mutable, so changing one while the item is
     * in a hash-based set, or is a map key, leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = searchKey?.hashCode() ?: 0
        result = 31 * result + (optionId?.hashCode() ?: 0)
        result = 31 * result + (optionName?.hashCode() ?: 0)
        result = 31 * result + (priceMin?.hashCode() ?: 0)
        result = 31 * result + (priceMax?.hashCode() ?: 0)
        result = 31 * result + (optionUrl?.hashCode() ?: 0)
        result = 31 * result + (optionActive?.hashCode() ?: 0)
        result = 31 * result + (colorHex?.hashCode() ?: 0)
        result = 31 * result + (colorName?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (facetCount?.hashCode() ?: 0)
        result = 31 * result + (backGround?.hashCode() ?: 0)
        result = 31 * result + (originalName?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (catePath?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterItem(searchKey=$searchKey, optionId=$optionId, optionName=$optionName, priceMin=$priceMin, priceMax=$priceMax, optionUrl=$optionUrl, optionActive=$optionActive, colorHex=$colorHex, colorName=$colorName, image=$image, facetCount=$facetCount, backGround=$backGround, originalName=$originalName, isSelected=$isSelected, description=$description, min=$min, catePath=$catePath, max=$max)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values go out in a fixed order that createFromParcel reads back in the same order. Adding,
     * removing or reordering a field here without the same change there misaligns every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(searchKey)
            writeString(optionId)
            writeString(optionName)
            writeString(priceMin)
            writeString(priceMax)
            writeString(optionUrl)
            writeString(optionActive)
            writeString(colorHex)
            writeString(colorName)
            writeString(image)
            // Presence flag followed by the value when facetCount is set
            val count = facetCount
            // A null facetCount writes a single 0. A value writes 1 and then the value, so 7
            // becomes 1, 7. A bare int could not tell null apart from a count.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            writeString(backGround)
            writeString(originalName)
            // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
            // non-zero as true.
            writeInt((if (isSelected) 1 else 0))
            writeString(description)
            writeString(min)
            writeString(catePath)
            writeString(max)
        }
    }


    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Kotlin evaluates named arguments in the order written, so this list must follow
            // writeToParcel's order, not the constructor's. For facetCount, the flag is read
            // first, and the value is read only when the flag is non-zero, matching the one- or
            // two-int layout.
            return FilterItem(
                    searchKey = parcel.readString(),
                    optionId = parcel.readString(),
                    optionName = parcel.readString(),
                    priceMin = parcel.readString(),
                    priceMax = parcel.readString(),
                    optionUrl = parcel.readString(),
                    optionActive = parcel.readString(),
                    colorHex = parcel.readString(),
                    colorName = parcel.readString(),
                    image = parcel.readString(),
                    facetCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    backGround = parcel.readString(),
                    originalName = parcel.readString(),
                    isSelected = parcel.readInt() != 0,
                    description = parcel.readString(),
                    min = parcel.readString(),
                    catePath = parcel.readString(),
                    max = parcel.readString())
        }

        /**
         * Supplies typed arrays for Parcel to fill. Every slot starts null.
         */
        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}

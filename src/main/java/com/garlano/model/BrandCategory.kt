/*
 * Holds one category of brands, read from JSON through its LoganSquare mapper and passed between
 * Android components as a Parcelable. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them. The nullable id and the list each follow a 1/0 presence flag, and the
 * list then carries its size and each BrandItem in turn. equals and hashCode use the same six
 * fields, including active, which is parcelled but has no JSON key.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BrandCategory(
    @JsonField(name = ["category_id"])
    var categoryId: Int? = 0,
    @JsonField(name = ["path"])
    var path: String? = "",
    @JsonField(name = ["display_order"])
    var displayOrder: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    var active: Boolean = false,
    @JsonField(name = ["brands"])
    var brandItems: List<BrandItem>? = mutableListOf()
) : Parcelable {

    /**
     * Kotlin evaluates these named arguments in the order written, so each readInt or readString
     * takes the next value. For a present categoryId the flag 1 is read first, then the id.
     */
    private constructor(parcelIn: Parcel) : this(
        categoryId = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
        path = parcelIn.readString(),
        displayOrder = parcelIn.readString(),
        name = parcelIn.readString(),
        active = parcelIn.readInt() != 0,
        brandItems = if (parcelIn.readInt() != 0) {
            val count = parcelIn.readInt()
            ArrayList<BrandItem>(count).apply {
                for (i in 0 until count) {
                    add(BrandItem.CREATOR.createFromParcel(parcelIn))
                }
            }
        } else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        categoryId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(path)
        dest.writeString(displayOrder)
        dest.writeString(name)
        dest.writeInt(if (active) 1 else 0)
        brandItems?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandCategory) return false
        if (categoryId != other.categoryId) return false
        if (path != other.path) return false
        if (displayOrder != other.displayOrder) return false
        if (name != other.name) return false
        if (active != other.active) return false
        if (brandItems != other.brandItems) return false
        return true
    }

    /**
     * With every nullable property null and active false, each step gives 31 * 0 + 0, so the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (displayOrder?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (brandItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrandCategory(id=$categoryId, path=$path, displayOrder=$displayOrder, name=$name, isActive=$active, brandItems=$brandItems)"
    }

    class Creator : Parcelable.Creator<BrandCategory> {
        override fun createFromParcel(parcel: Parcel) = BrandCategory(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BrandCategory>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandCategory> = Creator()
    }
}

/*
 * Holds one brand entry as parsed from JSON by its LoganSquare mapper and passed between Android
 * components as a Parcelable. Every numeric and boolean property is nullable and goes into the
 * Parcel after a 1/0 presence flag, while strings are written directly, since Parcel strings can
 * be null. The Parcel constructor reads in the same order that writeToParcel writes, so adding or
 * moving a property means changing both in step. equals and hashCode cover all thirteen
 * properties, so two items parsed from identical JSON compare equal.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BrandItem(
    @JsonField(name = ["id"])
    var itemId: Int? = 0,
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["url_key"])
    var urlKey: String? = "",
    @JsonField(name = ["url_path"])
    var urlPath: String? = "",
    @JsonField(name = ["url_logo"])
    var urlLogo: String? = "",
    @JsonField(name = ["created_date"])
    var createdDate: Long? = 0L,
    @JsonField(name = ["updated_date"])
    var updatedDate: Long? = 0L,
    @JsonField(name = ["version_no"])
    var versionNo: Int? = 0,
    @JsonField(name = ["is_active"])
    var active: Boolean? = false,
    @JsonField(name = ["product_count"])
    var productCount: Int? = 0,
    @JsonField(name = ["content"])
    var content: String? = "",
    @JsonField(name = ["cover_url"])
    var coverUrl: String? = "",
    @JsonField(name = ["cover"])
    var cover: String? = "",
) : Parcelable {

    /**
     * Named arguments are evaluated left to right, which keeps the reads aligned with the writes.
     * A flagged field reads its flag first, so for an absent createdDate only the 0 is consumed,
     * and the updatedDate flag is read next.
     */
    private constructor(parcelIn: Parcel) : this(
        itemId = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
        name = parcelIn.readString(),
        urlKey = parcelIn.readString(),
        urlPath = parcelIn.readString(),
        urlLogo = parcelIn.readString(),
        createdDate = if (parcelIn.readInt() == 0) null else parcelIn.readLong(),
        updatedDate = if (parcelIn.readInt() == 0) null else parcelIn.readLong(),
        versionNo = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
        active = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        productCount = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
        content = parcelIn.readString(),
        coverUrl = parcelIn.readString(),
        cover = parcelIn.readString()
    )

    /**
     * An item with itemId 7 and everything else null writes 1, 7, four null strings, five 0 flags,
     * then three null strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        itemId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(urlKey)
        dest.writeString(urlPath)
        dest.writeString(urlLogo)
        createdDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        updatedDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        versionNo?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        active?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        productCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(content)
        dest.writeString(coverUrl)
        dest.writeString(cover)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandItem) return false
        if (itemId != other.itemId) return false
        if (name != other.name) return false
        if (urlKey != other.urlKey) return false
        if (urlPath != other.urlPath) return false
        if (urlLogo != other.urlLogo) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (versionNo != other.versionNo) return false
        if (active != other.active) return false
        if (productCount != other.productCount) return false
        if (content != other.content) return false
        if (coverUrl != other.coverUrl) return false
        if (cover != other.cover) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, or 0 for null, so an item with
     * every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (urlKey?.hashCode() ?: 0)
        result = 31 * result + (urlPath?.hashCode() ?: 0)
        result = 31 * result + (urlLogo?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (versionNo?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (productCount?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels here (id, createDate, versionNum, isActive) differ from the property names, so a
     * log search by property name can miss them.
     */
    override fun toString(): String {
        return "BrandItem(id=$itemId, name=$name, urlKey=$urlKey, urlPath=$urlPath, urlLogo=$urlLogo, createDate=$createdDate, updatedDate=$updatedDate, versionNum=$versionNo, isActive=$active, productCount=$productCount, content=$content, coverUrl=$coverUrl, cover=$cover)"
    }

    class Creator : Parcelable.Creator<BrandItem> {
        override fun createFromParcel(parcel: Parcel) = BrandItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BrandItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandItem> = Creator()
    }
}

/*
 * Holds one trending entry and its nested products, and moves it between JSON and Android parcels.
 * The @JsonField names match the keys the mapper reads and writes, and every property has a
 * default, which is what lets the mapper build an empty instance with Trending(). The Parcel
 * constructor reads the fields back in the exact order writeToParcel wrote them, and CREATOR
 * routes Android's unparcelling to that constructor. equals and hashCode both cover all fifteen
 * properties, so equal entries hash alike.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Trending (

    @JsonField(name = ["cabinet_id"])
    var trendingID: Int? = 0,

    @JsonField(name = ["name"])
    var trendingName: String? = "",

    @JsonField(name = ["campaign_id"])
    var trendingCampainID: Int? = 0,

    @JsonField(name = ["start_date"])
    var trendingStartDate: Int? = 0,

    @JsonField(name = ["end_date"])
    var trendingEndDay: Int? = 0,

    @JsonField(name = ["parent_id"])
    var trendingParentID: Int? = 0,

    @JsonField(name = ["type"])
    var trendingType: Int? = 0,

    @JsonField(name = ["cost"])
    var trendingCost: Int? = 0,

    @JsonField(name = ["description"])
    var trendingDescription: String? = "",

    @JsonField(name = ["url_key"])
    var trendingUrlKey: String? = "",

    @JsonField(name = ["url_path"])
    var trendingUrlPath: String? = "",

    @JsonField(name = ["order"])
    var trendingOrder: Int? = 0,

    @JsonField(name = ["banner_url"])
    var trendingBannerUrl: String? = "",

    @JsonField(name = ["total_count"])
    var trendingTotalCount: Int? = 0,

    @JsonField(name = ["products"])
    var subTrendingList: List<Product>? = ArrayList()
)   : Parcelable {

    /**
     * Positional: a parcel stores no field names, so each read must match writeToParcel in type
     * and order; swapping two Int reads would silently exchange their values.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(Product.CREATOR)
    )

    /**
     * Ints go through writeValue rather than writeInt so that a null property survives the round
     * trip; the order here is the contract the Parcel constructor reads against.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(trendingID)
        writeString(trendingName)
        writeValue(trendingCampainID)
        writeValue(trendingStartDate)
        writeValue(trendingEndDay)
        writeValue(trendingParentID)
        writeValue(trendingType)
        writeValue(trendingCost)
        writeString(trendingDescription)
        writeString(trendingUrlKey)
        writeString(trendingUrlPath)
        writeValue(trendingOrder)
        writeString(trendingBannerUrl)
        writeValue(trendingTotalCount)
        writeTypedList(subTrendingList)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trending> = object : Parcelable.Creator<Trending> {
            override fun createFromParcel(source: Parcel): Trending = Trending(source)
            // Returns a typed array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Trending?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Trending(trendingID=$trendingID, " +
                "trendingName=$trendingName, " +
                "trendingCampainID=$trendingCampainID, " +
                "trendingStartDate=$trendingStartDate, " +
                "trendingEndDay=$trendingEndDay, " +
                "trendingParentID=$trendingParentID, " +
                "trendingType=$trendingType, " +
                "trendingCost=$trendingCost, " +
                "trendingDescription=${this.trendingDescription}, " +
                "trendingUrlKey=$trendingUrlKey, " +
                "trendingUrlPath=$trendingUrlPath, " +
                "trendingOrder=$trendingOrder, " +
                "trendingBannerUrl=$trendingBannerUrl, " +
                "trendingTotalCount=$trendingTotalCount, " +
                "subTrendingList=$subTrendingList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so an instance of a subclass can compare equal.
        if (other !is Trending) return false
        if (this.trendingID != other.trendingID) return false
        if (this.trendingName != other.trendingName) return false
        if (this.trendingCampainID != other.trendingCampainID) return false
        if (this.trendingStartDate != other.trendingStartDate) return false
        if (this.trendingEndDay != other.trendingEndDay) return false
        if (this.trendingParentID != other.trendingParentID) return false
        if (this.trendingType != other.trendingType) return false
        if (this.trendingCost != other.trendingCost) return false
        if (this.trendingDescription != other.trendingDescription) return false
        if (this.trendingUrlKey != other.trendingUrlKey) return false
        if (this.trendingUrlPath != other.trendingUrlPath) return false
        if (this.trendingOrder != other.trendingOrder) return false
        if (this.trendingBannerUrl != other.trendingBannerUrl) return false
        if (this.trendingTotalCount != other.trendingTotalCount) return false
        // Lists compare element by element in order, using Product's equals.
        if (this.subTrendingList != other.subTrendingList) return false
        return true
    }

    /**
     * Combines the fields in the same order that equals compares them, multiplying by 31 at each
     * step, with a null field adding 0. For trendingID = 2 and trendingName = null, the result is
     * 2, then 31 * 2 + 0 = 62, and so on; Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = trendingID?.hashCode() ?: 0
        result = 31 * result + (trendingName?.hashCode() ?: 0)
        result = 31 * result + (trendingCampainID?.hashCode() ?: 0)
        result = 31 * result + (trendingStartDate?.hashCode() ?: 0)
        result = 31 * result + (trendingEndDay?.hashCode() ?: 0)
        result = 31 * result + (trendingParentID?.hashCode() ?: 0)
        result = 31 * result + (trendingType?.hashCode() ?: 0)
        result = 31 * result + (trendingCost?.hashCode() ?: 0)
        result = 31 * result + (trendingDescription?.hashCode() ?: 0)
        result = 31 * result + (trendingUrlKey?.hashCode() ?: 0)
        result = 31 * result + (trendingUrlPath?.hashCode() ?: 0)
        result = 31 * result + (trendingOrder?.hashCode() ?: 0)
        result = 31 * result + (trendingBannerUrl?.hashCode() ?: 0)
        result = 31 * result + (trendingTotalCount?.hashCode() ?: 0)
        result = 31 * result + (subTrendingList?.hashCode() ?: 0)
        return result
    }
}

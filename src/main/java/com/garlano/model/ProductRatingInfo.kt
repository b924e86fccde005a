/*
 * Holds a product's rating counts, percentages and image links, filled from JSON through
 * LoganSquare annotations and passed between Android components as a Parcelable. Every property is
 * nullable yet defaults to 0 (or an empty list), so a value that parsing never set reads as 0, not
 * null. writeToParcel and the Parcel constructor move the 21 values in one fixed order that both
 * must share. equals, hashCode and toString cover the same 21 properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductRatingInfo(

    @JsonField(name = ["group"])
    var group: Int? = 0,
    @JsonField(name = ["total_rat"])
    var totalRat: Int? = 0,
    @JsonField(name = ["total_rated"])
    var totalRated: Int? = 0,
    @JsonField(name = ["total_star"])
    var totalStar: Int? = 0,
    @JsonField(name = ["star1"])
    var star1: Int? = 0,
    @JsonField(name = ["star12"])
    var star12: Int? = 0,
    @JsonField(name = ["star2"])
    var star2: Int? = 0,
    @JsonField(name = ["star3"])
    var star3: Int? = 0,
    @JsonField(name = ["star4"])
    var star4: Int? = 0,
    @JsonField(name = ["star45"])
    var star45: Int? = 0,
    @JsonField(name = ["star5"])
    var star5: Int? = 0,
    @JsonField(name = ["percent_star"])
    var percentStar: Float? = 0f,
    @JsonField(name = ["percent_star1"])
    var percentStar1: Int? = 0,
    @JsonField(name = ["percent_star2"])
    var percentStar2: Int? = 0,
    @JsonField(name = ["percent_star4"])
    var percentStar4: Int? = 0,
    @JsonField(name = ["percent_star5"])
    var percentStar5: Int? = 0,
    @JsonField(name = ["percent_star12"])
    var percentStar12: Int? = 0,
    @JsonField(name = ["percent_star3"])
    var percentStar3: Int? = 0,
    @JsonField(name = ["percent_star45"])
    var percentStar45: Int? = 0,
    @JsonField(name = ["images"])
    var images: List<String?>? = ArrayList(),
    @JsonField(name = ["total_rat_image"])
    var totalRatImage: Int? = 0
) : Parcelable {

    /** parcel constructor */
    constructor(parcel: Parcel) : this() {
        // this() has already set the defaults, and each read here overwrites one of them. Parcel
        // data is positional, so these reads must follow writeToParcel's order exactly; swapping
        // two lines would silently swap two values. The as? cast gives null when a null was
        // written.
        group = parcel.readValue(Int::class.java.classLoader) as? Int
        totalRat = parcel.readValue(Int::class.java.classLoader) as? Int
        totalRated = parcel.readValue(Int::class.java.classLoader) as? Int
        totalStar = parcel.readValue(Int::class.java.classLoader) as? Int
        star1 = parcel.readValue(Int::class.java.classLoader) as? Int
        star12 = parcel.readValue(Int::class.java.classLoader) as? Int
        star2 = parcel.readValue(Int::class.java.classLoader) as? Int
        star3 = parcel.readValue(Int::class.java.classLoader) as? Int
        star4 = parcel.readValue(Int::class.java.classLoader) as? Int
        star45 = parcel.readValue(Int::class.java.classLoader) as? Int
        star5 = parcel.readValue(Int::class.java.classLoader) as? Int
        // percentStar was written as a Float, so it is cast back to Float rather than Int.
        percentStar = parcel.readValue(Float::class.java.classLoader) as? Float
        percentStar1 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar2 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar4 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar5 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar12 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar3 = parcel.readValue(Int::class.java.classLoader) as? Int
        percentStar45 = parcel.readValue(Int::class.java.classLoader) as? Int
        // The as? cast leaves images null if the value read back is not a list.
        images = parcel.readValue(Int::class.java.classLoader) as? MutableList<String?>
        totalRatImage = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Android looks up a Parcelable's creator by the name CREATOR, which this companion object
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<ProductRatingInfo> {
        override fun createFromParcel(parcel: Parcel): ProductRatingInfo {
            return ProductRatingInfo(parcel)
        }

        /**
         * The framework fills the returned null slots with instances itself.
         */
        override fun newArray(size: Int): Array<ProductRatingInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeValue tags each value with its type, which lets nulls and the Float survive the trip;
     * the order here is the contract the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(group)
        parcel.writeValue(totalRat)
        parcel.writeValue(totalRated)
        parcel.writeValue(totalStar)
        parcel.writeValue(star1)
        parcel.writeValue(star12)
        parcel.writeValue(star2)
        parcel.writeValue(star3)
        parcel.writeValue(star4)
        parcel.writeValue(star45)
        parcel.writeValue(star5)
        parcel.writeValue(percentStar)
        parcel.writeValue(percentStar1)
        parcel.writeValue(percentStar2)
        parcel.writeValue(percentStar4)
        parcel.writeValue(percentStar5)
        parcel.writeValue(percentStar12)
        parcel.writeValue(percentStar3)
        parcel.writeValue(percentStar45)
        parcel.writeValue(images)
        parcel.writeValue(totalRatImage)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Return HashCode of obj
     */
    override fun hashCode(): Int {
        // hashCode on an Int? gives 0 for null, matching the ?: 0 used below. Each step multiplies
        // by 31 and adds the next field: group = 1 and totalRat = 2 give 31 * 1 + 2 = 33 before
        // the remaining fields fold in.
        var result = group.hashCode()
        result = 31 * result + (totalRat?.hashCode() ?: 0)
        result = 31 * result + (totalRated?.hashCode() ?: 0)
        result = 31 * result + (totalStar?.hashCode() ?: 0)
        result = 31 * result + (star1?.hashCode() ?: 0)
        result = 31 * result + (star12?.hashCode() ?: 0)
        result = 31 * result + (star2?.hashCode() ?: 0)
        result = 31 * result + (star3?.hashCode() ?: 0)
        result = 31 * result + (star4?.hashCode() ?: 0)
        result = 31 * result + (star45?.hashCode() ?: 0)
        result = 31 * result + (star5?.hashCode() ?: 0)
        result = 31 * result + (percentStar?.hashCode() ?: 0)
        result = 31 * result + (percentStar1?.hashCode() ?: 0)
        result = 31 * result + (percentStar2?.hashCode() ?: 0)
        result = 31 * result + (percentStar4?.hashCode() ?: 0)
        result = 31 * result + (percentStar5?.hashCode() ?: 0)
        result = 31 * result + (percentStar12?.hashCode() ?: 0)
        result = 31 * result + (percentStar3?.hashCode() ?: 0)
        result = 31 * result + (percentStar45?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (totalRatImage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Compares the same 21 fields that hashCode uses, so objects that are equal also hash
        // equally.
        if (this === other) return true

        if (other !is ProductRatingInfo) return false

        if (group != other.group) return false

        if (totalRat != other.totalRat) return false

        if (totalRated != other.totalRated) return false

        if (totalStar != other.totalStar) return false

        if (star1 != other.star1) return false

        if (star12 != other.star12) return false

        if (star2 != other.star2) return false

        if (star3 != other.star3) return false

        if (star4 != other.star4) return false

        if (star45 != other.star45) return false

        if (star5 != other.star5) return false

        // Float? values are compared by boxed equality, so 4.5f equals 4.5f and null equals only
        // null.
        if (percentStar != other.percentStar) return false

        if (percentStar1 != other.percentStar1) return false

        if (percentStar2 != other.percentStar2) return false

        if (percentStar4 != other.percentStar4) return false

        if (percentStar5 != other.percentStar5) return false

        if (percentStar12 != other.percentStar12) return false

        if (percentStar3 != other.percentStar3) return false

        if (percentStar45 != other.percentStar45) return false

        // Lists are equal only when they hold the same entries in the same order.
        if (images != other.images) return false

        if (totalRatImage != other.totalRatImage) return false

        return true
    }

    /**
     * Return human readable description
     */
    override fun toString(): String {
        // Labels use the JSON key names, except totalRatImage, which keeps its property name.
        return "ProductRatingInfo(group=$group, total_rat=$totalRat, total_rated=$totalRated, total_star=$totalStar" +
                ", star1=$star1, star12=$star12, star2=$star2, star3=$star3, star4=$star4, star45=$star45, " +
                "star5=$star5, percent_star=$percentStar, percent_star1=$percentStar1, percent_star2=$percentStar2, " +
                "percent_star4=$percentStar4, percent_star5=$percentStar5, percent_star12=$percentStar12, " +
                "percent_star3=$percentStar3, percent_star45=$percentStar45, images=$images, totalRatImage=$totalRatImage)"
    }
}

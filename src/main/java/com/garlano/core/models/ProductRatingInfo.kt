/*
 * Holds one product's rating summary: totals, per-star counts, per-star percentages, an image list
 * and an average, with every field nullable. JSON fills it through the LoganSquare annotations and
 * the mapper that reads them. Parcelable moves it between Android components, and for that
 * writeToParcel and the Parcel constructor must list the fields in one shared order. equals and
 * hashCode cover every field.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter has a default, so Kotlin also provides a no-argument constructor,
 * which the JSON mapper calls before filling fields. Numbers start at 0 and images starts as an
 * empty list, not null.
 */
@JsonObject
class ProductRatingInfo(
    @JsonField(name = ["group"]) var group: Int? = 0,
    @JsonField(name = ["total_rat"]) var totalRat: Int? = 0,
    @JsonField(name = ["total_rated"]) var totalRated: Int? = 0,
    @JsonField(name = ["total_star"]) var totalStar: Int? = 0,
    @JsonField(name = ["star1"]) var star1: Int? = 0,
    @JsonField(name = ["star12"]) var star12: Int? = 0,
    @JsonField(name = ["star2"]) var star2: Int? = 0,
    @JsonField(name = ["star3"]) var star3: Int? = 0,
    @JsonField(name = ["star4"]) var star4: Int? = 0,
    @JsonField(name = ["star45"]) var star45: Int? = 0,
    @JsonField(name = ["star5"]) var star5: Int? = 0,
    @JsonField(name = ["percent_star"]) var percentStar: Float? = 0f,
    @JsonField(name = ["percent_star1"]) var percentStar1: Int? = 0,
    @JsonField(name = ["percent_star2"]) var percentStar2: Int? = 0,
    @JsonField(name = ["percent_star4"]) var percentStar4: Int? = 0,
    @JsonField(name = ["percent_star5"]) var percentStar5: Int? = 0,
    @JsonField(name = ["percent_star12"]) var percentStar12: Int? = 0,
    @JsonField(name = ["percent_star3"]) var percentStar3: Int? = 0,
    @JsonField(name = ["percent_star45"]) var percentStar45: Int? = 0,
    @JsonField(name = ["images"]) var images: List<String>? = arrayListOf(),
    @JsonField(name = ["total_rat_image"]) var totalRatImage: Int? = 0,
    @JsonField(name = ["rating_avg"]) var ratingAvg: Float? = 0f
) : Parcelable {
    /**
     * The labels use JSON key names such as total_rat for most fields, but property names for
     * totalRatImage and ratingAvg.
     */
    override fun toString(): String {
        return "ProductRatingInfo(group=$group, " +
                "total_rat=$totalRat, total_rated=$totalRated, total_star=$totalStar, " +
                "star1=$star1, star12=$star12, star2=$star2, star3=$star3, star4=$star4, " +
                "star45=$star45, star5=$star5, percent_star=$percentStar, " +
                "percent_star1=$percentStar1, percent_star2=$percentStar2, " +
                "percent_star4=$percentStar4, percent_star5=$percentStar5, " +
                "percent_star12=$percentStar12, percent_star3=$percentStar3, " +
                "percent_star45=$percentStar45, images=$images, " +
                "totalRatImage=$totalRatImage, ratingAvg=$ratingAvg)"
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. The twelfth value is
     * the Float percentStar and the last is ratingAvg. writeValue records a type tag with each
     * value, so a null written out comes back as null. The as? casts turn a value of an unexpected
     * type into null instead of throwing. Adding, removing or reordering a field means changing
     * this constructor and writeToParcel together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? MutableList<String>,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    /**
     * Each field goes through writeValue, which accepts null, in the constructor's parameter
     * order. flags is not used.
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
        parcel.writeValue(ratingAvg)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twenty-two properties by value, images by list equality, so the order of
     * elements in images matters.
     */
    override fun equals(other: Any?): Boolean {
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
        if (percentStar != other.percentStar) return false
        if (percentStar1 != other.percentStar1) return false
        if (percentStar2 != other.percentStar2) return false
        if (percentStar4 != other.percentStar4) return false
        if (percentStar5 != other.percentStar5) return false
        if (percentStar12 != other.percentStar12) return false
        if (percentStar3 != other.percentStar3) return false
        if (percentStar45 != other.percentStar45) return false
        if (images != other.images) return false
        if (totalRatImage != other.totalRatImage) return false
        if (ratingAvg != other.ratingAvg) return false

        return true
    }

    /**
     * Folds the same twenty-two properties that equals checks, in the same order, using the usual
     * 31 multiplier and counting null as 0.
     */
    override fun hashCode(): Int {
        var result = group?.hashCode() ?: 0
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
        result = 31 * result + (ratingAvg?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductRatingInfo> {
        override fun createFromParcel(parcel: Parcel): ProductRatingInfo {
            return ProductRatingInfo(parcel)
        }

        /**
         * The returned slots are all null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductRatingInfo?> {
            return arrayOfNulls(size)
        }
    }
}

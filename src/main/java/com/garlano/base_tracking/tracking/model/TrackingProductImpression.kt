/*
 * Models a product-impression tracking event: page-context strings, several Int codes, and an
 * optional list of ProductImpressionRAD entries. LoganSquare maps it to JSON, and toString wraps
 * that JSON under a "TrackingProductImpression" key. equals and hashCode are written out by hand
 * over the same fourteen declared properties, in the same order. It is also Parcelable.
 * writeToParcel and ProductImpressionParcelCreator must read and write the fields in one fixed
 * order, with presence flags before the nullable Ints and before the product list.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.CrashReporter

/**
 * Every parameter has a default: strings "", Ints -1, isFilter 0 and products null. This allows
 * the no-argument construction that the JSON mapper's parse uses.
 */
@JsonObject
@Keep
data class TrackingProductImpression(
    @JsonField(name = arrayOf("fluentd_time"))
    var fluentdTime: String? = "",

    @JsonField(name = arrayOf("referrer"))
    var referrer: String? = "",

    @JsonField(name = arrayOf("prev_page_name"))
    var prevPageName: String? = "",

    @JsonField(name = arrayOf("page_name"))
    var pageName: String? = "",

    @JsonField(name = arrayOf("href"))
    var href: String? = "",

    @JsonField(name = arrayOf("type"))
    var type: String? = "",

    @JsonField(name = arrayOf("referrer_internal"))
    var referrerInternal: Int? = -1,

    @JsonField(name = arrayOf("belong_tab"))
    var belongTab: String? = "",

    @JsonField(name = arrayOf("num_result_per_page"))
    var numResultPerPage: Int? = -1,

    @JsonField(name = arrayOf("listing_algo"))
    var listingAlgo: String? = "",

    @JsonField(name = arrayOf("experiment_id"))
    var experimentId: String? = "",

    @JsonField(name = arrayOf("duplicate_res"))
    var duplicateRes: Int? = -1,

    @JvmField
    @JsonField(name = arrayOf("is_filter"))
    var isFilter: Int? = 0,

    @JsonField(name = arrayOf("products"))
    var products: ArrayList<ProductImpressionRAD>? = null

) : TrackingBase(),
    Parcelable {

    /**
     * If serialization throws, the exception goes to the crash reporter and an empty string is
     * returned instead of propagating.
     */
    override fun toString(): String {
        return try {
            "{\"TrackingProductImpression\":" + LoganSquare.serialize(this) + "}"
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Only the fourteen properties declared here are compared, so state held in TrackingBase plays
     * no part in equality. products uses list equality, which compares elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TrackingProductImpression)
            return false;
        if (fluentdTime != other.fluentdTime)
            return false
        if (referrer != other.referrer)
            return false
        if (prevPageName != other.prevPageName)
            return false
        if (pageName != other.pageName)
            return false
        if (href != other.href)
            return false
        if (type != other.type)
            return false
        if (referrerInternal != other.referrerInternal)
            return false
        if (belongTab != other.belongTab)
            return false
        if (numResultPerPage != other.numResultPerPage)
            return false
        if (listingAlgo != other.listingAlgo)
            return false
        if (experimentId != other.experimentId)
            return false
        if (duplicateRes != other.duplicateRes)
            return false
        if (isFilter != other.isFilter)
            return false
        if (products != other.products)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property with the multiplier 31 in the same order as equals, counting null as
        // 0. Equal objects therefore always produce equal hashes.
        var result = fluentdTime?.hashCode() ?: 0
        result = 31 * result + (referrer?.hashCode() ?: 0)
        result = 31 * result + (prevPageName?.hashCode() ?: 0)
        result = 31 * result + (pageName?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (referrerInternal?.hashCode() ?: 0)
        result = 31 * result + (belongTab?.hashCode() ?: 0)
        result = 31 * result + (numResultPerPage?.hashCode() ?: 0)
        result = 31 * result + (listingAlgo?.hashCode() ?: 0)
        result = 31 * result + (experimentId?.hashCode() ?: 0)
        result = 31 * result + (duplicateRes?.hashCode() ?: 0)
        result = 31 * result + (isFilter?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, and readString returns it, so nullable strings need no
        // presence flag.
        out.writeString(fluentdTime)
        out.writeString(referrer)
        out.writeString(prevPageName)
        out.writeString(pageName)
        out.writeString(href)
        out.writeString(type)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (referrerInternal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(referrerInternal!!)
        }
        // The order of the writes here, strings and flagged Ints mixed together, is the exact
        // order createFromParcel reads them back.
        out.writeString(belongTab)


        if (numResultPerPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numResultPerPage!!)
        }


        out.writeString(listingAlgo)
        out.writeString(experimentId)

        if (duplicateRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duplicateRes!!)
        }

        if (isFilter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isFilter!!)
        }

        // The layout is a presence flag, then an item count, then each item's own parcel data.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Null elements are removed before counting, so the count always matches the number of
            // items that follow. For example, [a, null, b] writes 2, then a and b.
            val items = products!!.filterNotNull()
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingProductImpression> = ProductImpressionParcelCreator()
    }

    class ProductImpressionParcelCreator : Parcelable.Creator<TrackingProductImpression> {

        override fun createFromParcel(parcel: Parcel): TrackingProductImpression {
            // Kotlin evaluates named arguments in the order they are written, so the reads follow
            // writeToParcel's order exactly. Each flagged field reads its second Int only when the
            // flag was not 0, mirroring the writer.
            return TrackingProductImpression(
                fluentdTime = parcel.readString(),
                referrer = parcel.readString(),
                prevPageName = parcel.readString(),
                pageName = parcel.readString(),
                href = parcel.readString(),
                type = parcel.readString(),

                referrerInternal = if (parcel.readInt() == 0) null else parcel.readInt(),
                belongTab = parcel.readString(),
                numResultPerPage = if (parcel.readInt() == 0) null else parcel.readInt(),


                listingAlgo = parcel.readString(),
                experimentId = parcel.readString(),

                duplicateRes = if (parcel.readInt() == 0) null else parcel.readInt(),

                isFilter = if (parcel.readInt() == 0) null else parcel.readInt(),
                products = if (parcel.readInt() == 0) null else ArrayList<ProductImpressionRAD>().apply {
                    // The count written by writeToParcel is read here. Each
                    // ProductImpressionRAD.CREATOR call must consume exactly the bytes that item's
                    // writeToParcel produced, or every later read shifts.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(ProductImpressionRAD.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Gives an array of the requested length, filled with nulls, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<TrackingProductImpression?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one product-click tracking event: page and referrer strings, listing counters and flags,
 * and a list of ProductRAD entries, on top of TrackingBase. Its JSON mapper fills and writes these
 * properties, and toString wraps that JSON under a "trackingProductClick" key. writeToParcel and
 * the creator move an instance across Android parcels by position, so the write order, the read
 * order and the constructor order must stay in step. equals and hashCode draw on the same fourteen
 * properties, and a change to one must be mirrored in the other.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.TrackingBase
import unnamed.CrashReporter

/**
 * Strings default to "" and the counters to -1, with isFilter at 0, but JSON nulls or parcel null
 * flags can still set any of them to null.
 */
@Keep
@JsonObject
public data class TrackingProductClick constructor(
    @JsonField(name = ["fluentd_time"])
    public var fluentdTime: String? = "",
    @JsonField(name = ["referrer"])
    public var referrer: String? = "",
    @JsonField(name = ["prev_page_name"])
    public var prevPageName: String? = "",
    @JsonField(name = ["page_name"])
    public var pageName: String? = "",
    @JsonField(name = ["href"])
    public var href: String? = "",
    @JsonField(name = ["type"])
    public var type: String? = "",
    @JsonField(name = ["referrer_internal"])
    public var referrerInternal: Int? = -1,
    @JsonField(name = ["belong_tab"])
    public var belongTab: String? = "",
    @JsonField(name = ["num_result_per_page"])
    public var numResultPerPage: Int? = -1,
    @JsonField(name = ["listing_algo"])
    public var listingAlgo: String? = "",
    @JsonField(name = ["experiment_id"])
    public var experimentId: String? = "",
    @JsonField(name = ["duplicate_res"])
    public var duplicateRes: Int? = -1,
    @JvmField
    @JsonField(name = ["is_filter"])
    public var isFilter: Int? = 0,
    @JsonField(name = ["products"])
    public var products: List<ProductRAD>? = null
) : TrackingBase() {
    /**
     * Serialization failures are reported and produce an empty string rather than throwing. On
     * success the body is wrapped in an outer object that is closed, so the result is valid JSON.
     */
    public override fun toString(): String {
        return try {
            "{\"trackingProductClick\":" + LoganSquare.serialize(this) + "}"
        } catch (ex: Exception) {
            // The failure is recorded through CrashReporter before the empty string is returned.
            CrashReporter.getInstance().recordException(ex)
            ""
        }
    }

    public override fun equals(other: Any?): Boolean {
        // Checks the fourteen properties in declaration order and returns false at the first
        // mismatch; products compares as a list, element by element.
        if (this === other) {
            return true
        }
        if (other !is TrackingProductClick) {
            return false
        }
        if (fluentdTime != other.fluentdTime) {
            return false
        }
        if (referrer != other.referrer) {
            return false
        }
        if (prevPageName != other.prevPageName) {
            return false
        }
        if (pageName != other.pageName) {
            return false
        }
        if (href != other.href) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (referrerInternal != other.referrerInternal) {
            return false
        }
        if (belongTab != other.belongTab) {
            return false
        }
        if (numResultPerPage != other.numResultPerPage) {
            return false
        }
        if (listingAlgo != other.listingAlgo) {
            return false
        }
        if (experimentId != other.experimentId) {
            return false
        }
        if (duplicateRes != other.duplicateRes) {
            return false
        }
        if (isFilter != other.isFilter) {
            return false
        }
        if (products != other.products) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Folds each property with the factor 31, counting null as 0; for example, if only
        // isFilter is 1 and everything else is null, the result is 0 until isFilter gives 1, then
        // products gives 31.
        var result = if(fluentdTime != null) fluentdTime.hashCode() else 0
        result = 31 * result + if(referrer != null) referrer.hashCode() else 0
        result = 31 * result + if(prevPageName != null) prevPageName.hashCode() else 0
        result = 31 * result + if(pageName != null) pageName.hashCode() else 0
        result = 31 * result + if(href != null) href.hashCode() else 0
        result = 31 * result + if(type != null) type.hashCode() else 0
        result = 31 * result + if(referrerInternal != null) referrerInternal.hashCode() else 0
        result = 31 * result + if(belongTab != null) belongTab.hashCode() else 0
        result = 31 * result + if(numResultPerPage != null) numResultPerPage.hashCode() else 0
        result = 31 * result + if(listingAlgo != null) listingAlgo.hashCode() else 0
        result = 31 * result + if(experimentId != null) experimentId.hashCode() else 0
        result = 31 * result + if(duplicateRes != null) duplicateRes.hashCode() else 0
        result = 31 * result + if(isFilter != null) isFilter.hashCode() else 0
        result = 31 * result + if(products != null) products.hashCode() else 0
        return result
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fluentdTime)
        out.writeString(referrer)
        out.writeString(prevPageName)
        out.writeString(pageName)
        out.writeString(href)
        out.writeString(type)
        // Each nullable Int is written as a flag, 0 for null or 1 followed by the value; for
        // example, 5 is written as 1, 5 and null as a single 0.
        if (referrerInternal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            referrerInternal?.let { out.writeInt(it) }
        }
        out.writeString(belongTab)
        if (numResultPerPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            numResultPerPage?.let { out.writeInt(it) }
        }
        out.writeString(listingAlgo)
        out.writeString(experimentId)
        if (duplicateRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            duplicateRes?.let { out.writeInt(it) }
        }
        if (isFilter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            isFilter?.let { out.writeInt(it) }
        }
        // The list is written as a flag, then its size, then each ProductRAD in turn, so an empty
        // list (1, 0) stays separate from null (0).
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            products!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    public class TrackingProductClickCreator : Parcelable.Creator<TrackingProductClick> {
        public override fun createFromParcel(parcel: Parcel): TrackingProductClick {
            // Kotlin evaluates these arguments left to right, so each readInt flag is read just
            // before its value, in the same order writeToParcel wrote them.
            return TrackingProductClick(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here decides how many ProductRAD records are pulled from the
                    // parcel; a mismatch would shift every later read.
                    val products = ArrayList<ProductRAD>()
                    val productsSize = parcel.readInt()
                    for (index in 0 until productsSize) {
                        products.add(ProductRAD.CREATOR.createFromParcel(parcel))
                    }
                    products
                }
            )
        }

        /**
         * Returns an array filled with nulls, for the platform to populate.
         */
        public override fun newArray(size: Int): Array<TrackingProductClick?> {
            return arrayOfNulls<TrackingProductClick>(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TrackingProductClick> = TrackingProductClickCreator()
    }
}

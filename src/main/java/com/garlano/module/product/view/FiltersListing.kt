/*
 * Holds three optional lists of FilterListing, read from the JSON keys "product_listing",
 * "listing" and "search", and carries them between Android components as a Parcelable.
 * writeToParcel writes the lists in a fixed order, and FiltersListingCreator.createFromParcel
 * reads them back in that same order, so the two methods must change together. equals and hashCode
 * compare the three lists by value.
 */
package com.garlano.module.product.view

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.FilterListing

/**
 * Each list starts as an empty ArrayList, but JSON parsing or unparcelling can set any of them to
 * null, so every reader must handle null.
 */
@JsonObject
class FiltersListing (
    @field:JsonField(name = ["product_listing"]) var productListing: MutableList<FilterListing>? = ArrayList(),
    @field:JsonField(name = ["listing"]) var listing: MutableList<FilterListing>? = ArrayList(),
    @field:JsonField(name = ["search"]) var searchListing: MutableList<FilterListing>? = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are compared with their own equals, so two instances are equal when their lists hold
     * equal FilterListing elements in the same order, or when both lists are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersListing) return false
        if (productListing != other.productListing) return false
        if (listing != other.listing) return false
        if (searchListing != other.searchListing) return false
        return true
    }

    /**
     * Null lists count as 0, and the 31 multiplier keeps the result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = productListing?.hashCode() ?: 0
        result = 31 * result + (listing?.hashCode() ?: 0)
        result = 31 * result + (searchListing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        // The printed labels differ from the property names: productListing prints as
        // filterListings and listing prints as listings.
        return "FiltersListing(filterListings=$productListing, listings=$listing, searchListing=$searchListing)"
    }

    /**
     * Each list is written as a presence flag, then its size, then each element. A null list
     * writes only 0; an empty list writes 1, 0; a two-element list writes 1, 2 and then both
     * elements.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productListing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productListing!!.size)
            for (i in productListing!!) {
                i.writeToParcel(out, flags)
            }
        }

        if (listing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listing!!.size)
            for (strategy in listing!!) {
                strategy.writeToParcel(out, flags)
            }
        }

        if (searchListing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(searchListing!!.size)
            for (i in searchListing!!) {
                i.writeToParcel(out, flags)
            }
        }
    }

    class FiltersListingCreator : Parcelable.Creator<FiltersListing> {

        /**
         * Reads the same three flag/size/element blocks in the order writeToParcel wrote them, so
         * a null list comes back as null and an empty list comes back as empty.
         */
        override fun createFromParcel(`in`: Parcel): FiltersListing {
            var productListing: MutableList<FilterListing>? 
            var count: Int

            if (`in`.readInt() == 0) {
                productListing = null
            } else {
                count = `in`.readInt()
                productListing = ArrayList(count)
                for (i in 0 until count) {
                    productListing.add(FilterListing.CREATOR.createFromParcel(`in`))
                }
            }

            var listing: MutableList<FilterListing>? 
            if (`in`.readInt() == 0) {
                listing = null
            } else {
                count = `in`.readInt()
                listing = ArrayList(count)
                for (i in 0 until count) {
                    listing.add(FilterListing.CREATOR.createFromParcel(`in`))
                }
            }

            var searchListing: MutableList<FilterListing>? 
            if (`in`.readInt() == 0) {
                searchListing = null
            } else {
                count = `in`.readInt()
                searchListing = ArrayList(count)
                for (i in 0 until count) {
                    searchListing.add(FilterListing.CREATOR.createFromParcel(`in`))
                }
            }

            return FiltersListing(productListing, listing, searchListing)
        }

        /**
         * Gives the Parcelable framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FiltersListing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FiltersListing> = FiltersListingCreator()
    }
}

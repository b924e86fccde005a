/*
 * Holds a brand's banners, categories and metadata, filled from JSON through the annotations and
 * passed as a Parcelable. The defaults are empty lists and a fresh BrandMetadata, so a Brand built
 * with no arguments has no null properties. writeToParcel and Creator.createFromParcel share one
 * layout. Each property starts with an int flag, and each list then has a size followed by its
 * elements, in the order banners, categories, metadata.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Brand (
    @JsonField(name = ["banners"])
    var banners: MutableList<BrandBanner>? = mutableListOf(),
    @JsonField(name = ["categories"])
    var categories: MutableList<BrandCategory>? = mutableListOf(),
    @JsonField(name = ["meta_data"])
    var metadata: BrandMetadata? = BrandMetadata()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two banners, a null categories list and present metadata write 1, 2,
        // banner, banner, 0, 1, then the metadata's data.
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners!!.size)
            for (banner in banners!!) {
                banner.writeToParcel(dest, flags)
            }
        }
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories!!.size)
            for (category in categories!!) {
                category.writeToParcel(dest, flags)
            }
        }
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metadata?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                banners = if (parcel.readInt() == 0) null else {
                    // This is the count written by writeToParcel. Exactly that many banners are
                    // read so that the next flag lines up, and the count also serves as the
                    // ArrayList's initial capacity.
                    val size = parcel.readInt()
                    val temp = ArrayList<BrandBanner>(size)
                    for (i in 0 until size) {
                        temp += BrandBanner.CREATOR.createFromParcel(parcel)
                    }
                    temp
                },
                categories = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val temp = ArrayList<BrandCategory>(size)
                    for (i in 0 until size) {
                        temp += BrandCategory.CREATOR.createFromParcel(parcel)
                    }
                    temp
                },
                metadata = if (parcel.readInt() == 0) null else BrandMetadata.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }
}

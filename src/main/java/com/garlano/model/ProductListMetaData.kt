/*
 * Adds the product list's display type, listing algorithm and tokenized keyword to
 * CategoryRecommendInfo for JSON mapping. It also supplies its own Parcel writer and CREATOR.
 */
package com.garlano.model

import android.os.Parcel
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductListMetaData(
        @JsonField(name = ["display_type"])
        var displayType: String? = "",

        // thuat toan đc sd trong list product
        @JsonField(name = ["listing_algo"])
        var listingAlgo: String? = "",

        // keyword tổng hợp do gợi ý từ tìm kiếm
        @JsonField(name = ["keyword_tokenize"])
        var keywordTokenize: String? = ""
) : CategoryRecommendInfo() {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ProductListMetaData> = Creator()
    }

    /**
     * Only these three strings go into the Parcel, in the order displayType, listingAlgo,
     * keywordTokenize. createFromParcel reads them back by position into the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayType)
        out.writeString(listingAlgo)
        out.writeString(keywordTokenize)
    }

    class Creator : android.os.Parcelable.Creator<ProductListMetaData> {
        override fun newArray(size: Int): Array<ProductListMetaData?> {
            return arrayOfNulls(size)
        }

        /**
         * Changing either the write order or the constructor's parameter order without the other
         * swaps values silently, because all three are strings.
         */
        override fun createFromParcel(parcel: Parcel): ProductListMetaData? {
            return ProductListMetaData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }
    }
}

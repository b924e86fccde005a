/*
 * Holds one product search result: a main product list, an ad product list, a total, and the
 * search metadata. All fields are nullable and mutable so the JSON mapper can assign them after
 * construction. The defaults are non-null empty values, so a new instance has no null field until
 * something assigns one.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SearchData(
        @JsonField(name = ["data_ads"])
        var productListAds: MutableList<Product>? = ArrayList(),

        @JsonField(name = ["data"])
        var productList: MutableList<Product>? = ArrayList(),

        @JsonField(name = ["product_total"])
        var productTotal: Int? = 0,

        @JsonField(name = ["meta_data"])
        var searchMetaData: SearchMetaData? = SearchMetaData()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchData) {
            return false
        }
        // Equality needs all four fields to match: the lists element by element and the metadata
        // through SearchMetaData.equals.
        if (productListAds != other.productListAds) {
            return false
        }
        if (productList != other.productList) {
            return false
        }
        if (productTotal != other.productTotal) {
            return false
        }
        if (searchMetaData != other.searchMetaData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The same four fields are combined in the same order with a factor of 31, and a null
        // field counts as 0, which keeps hashCode consistent with equals.
        var result = productListAds?.hashCode() ?: 0
        result = 31 * result + (productList?.hashCode() ?: 0)
        result = 31 * result + (productTotal?.hashCode() ?: 0)
        result = 31 * result + (searchMetaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SearchData(productListAds=$productListAds, productList=$productList, productTotal=$productTotal, searchMetaData=$searchMetaData)"
}

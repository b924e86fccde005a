/*
 * Holds one search suggestion, with JSON key names attached by @JsonField for the mapper. Every
 * property has a default, so the no-argument constructor used during parsing yields a complete
 * object. computeHash and computeKeywordHash each derive the hash property from a different subset
 * of fields. equals, hashCode and toString cover all eighteen properties, including hash.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.HashUtils

@JsonObject
class SearchSuggestValue(
    @JsonField(name = ["cate_id"])
    var categoryId: Int? = 0,
    @JsonField(name = ["cate_name"])
    var categoryName: String? = "",
    @JsonField(name = ["product_id"])
    var productId: Int? = 0,
    @JsonField(name = ["image"])
    var productImage: String? = "",
    @JsonField(name = ["url"])
    var productPath: String? = "",
    @JsonField(name = ["price"])
    var price: Float? = 0f,
    @JsonField(name = ["username"])
    var username: Float? = 0f,
    @JsonField(name = ["merchant_id"])
    var merchantId: Float? = -1f,
    @JsonField(name = ["hash"])
    var hash: String? = "",
    @JsonField(name = ["cate_path"])
    var categoryPath: String? = "",
    var shop: List<SearchSuggestValue>? = arrayListOf(),
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,
    @JsonField(name = ["q"])
    var keyword: String? = "",
    @JsonField(name = ["searchSuggestType"])
    var searchSuggestType: String? = "",
    @JsonField(name = ["shop_badge_urls"])
    var shopBadgeUrls: ArrayList<String> = arrayListOf(),
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["deep_link"])
    var deepLink: String? = "",
    @JsonField(name = ["source"])
    var source: Int? = -1,
) {
    /**
     * Joins eleven properties with no separator through string templates, so null prints as "null"
     * and floats print with a decimal point; with all defaults the input is "000.00.0-1.00".
     * title, deepLink, source, searchSuggestType and shopBadgeUrls do not affect the result.
     */
    fun computeHash() {
        hash = HashUtils.hash("$categoryId$categoryPath$categoryName$productId$productImage$productPath$price$username$merchantId$totalCount$keyword")
    }

    /**
     * Joins four text fields with underscores; for example, categoryPath "p", categoryName "n",
     * keyword "k" and title "t" give "p_n_k_t", and a null field puts "null" in its slot.
     */
    fun computeKeywordHash() {
        hash = HashUtils.hash("${categoryPath}_${categoryName}_${keyword}_${title}")
    }

    /**
     * Compares every property by value, so two instances that differ only in hash are unequal;
     * calling either hash method on an instance already stored in a hash-based set or map also
     * changes its hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSuggestValue) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (productId != other.productId) return false
        if (productImage != other.productImage) return false
        if (productPath != other.productPath) return false
        if (price != other.price) return false
        if (username != other.username) return false
        if (merchantId != other.merchantId) return false
        if (hash != other.hash) return false
        if (categoryPath != other.categoryPath) return false
        if (shop != other.shop) return false
        if (totalCount != other.totalCount) return false
        if (keyword != other.keyword) return false
        if (searchSuggestType != other.searchSuggestType) return false
        if (shopBadgeUrls != other.shopBadgeUrls) return false
        if (title != other.title) return false
        if (deepLink != other.deepLink) return false
        if (source != other.source) return false
        return true
    }

    /**
     * Combines the same properties as equals, in the same order, with the multiply-by-31 step and
     * 0 for null, so equal instances always get equal codes.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productImage?.hashCode() ?: 0)
        result = 31 * result + (productPath?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (categoryPath?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (searchSuggestType?.hashCode() ?: 0)
        result = 31 * result + shopBadgeUrls.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in constructor order, including shop and hash, which the JSON output
     * either omits or may leave out.
     */
    override fun toString(): String {
        return "SearchSuggestValue(categoryId=$categoryId, categoryName=$categoryName, productId=$productId, productImage=$productImage, productPath=$productPath, price=$price, username=$username, merchantId=$merchantId, hash=$hash, categoryPath=$categoryPath, shop=$shop, totalCount=$totalCount, keyword=$keyword, searchSuggestType=$searchSuggestType, shopBadgeUrls=$shopBadgeUrls, title=$title, deepLink=$deepLink, source=$source)"
    }
}

/*
 * Holds the metadata of a search response: paging totals, the keyword with its corrected and
 * original forms, up to three category levels with ids and names, and nested suggestion, location,
 * tracking, pop-up and message objects. The JsonField annotations give each property's JSON key,
 * which SearchMetaData$$JsonObjectMapper uses in both directions. Every property is nullable but
 * defaults to 0, an empty string or a new nested instance, so a parsed object holds non-null
 * values for keys absent from the input. The category helpers derive a level, a name and a search
 * type from the three names. equals, hashCode and toString cover all 28 properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.LocationData

/**
 * The constructor defaults are also what a parse leaves for missing keys, so changing a default
 * changes what callers see for responses that omit that key.
 */
@JsonObject
class SearchMetaData(
    @JsonField(name = ["total_page"])
    var totalPage: Int? = 0,

    @JsonField(name = ["key_word"])
    var keyword: String? = "",

    @JsonField(name = ["suggest_text"])
    var suggestText: String? = "",

    @JsonField(name = ["total_product"])
    var totalProduct: String? = "",

    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,

    @JsonField(name = ["redirect_url"])
    var redirectUrl: String? = "",

    @JsonField(name = ["is_show_top_sd_click"])
    var isSDClick: Int? = 0,

    @JsonField(name = ["popup_info"])
    var popupInfo: PopupInfo? = PopupInfo(),

    @JsonField(name = ["category_level1_id"])
    var categoryLv1Id: Int? = 0,

    @JsonField(name = ["category_level2_id"])
    var categoryLv2Id: Int? = 0,

    @JsonField(name = ["category_level3_id"])
    var categoryLv3Id: Int? = 0,

    @JsonField(name = ["category_level1_name"])
    var categoryLv1Name: String? = "",

    @JsonField(name = ["category_level2_name"])
    var categoryLv2Name: String? = "",

    @JsonField(name = ["category_level3_name"])
    var categoryLv3Name: String? = "",

    @JsonField(name = ["auto_suggestion"])
    var autoSuggestion: AutoSuggestion? = AutoSuggestion(),

    @JsonField(name = ["search_algo"])
    var searchAlgo: String? = "",

    @JsonField(name = ["location_data"])
    var locationData: LocationData? = LocationData(),

    @JsonField(name = ["requestId"])
    var requestId: String? = "",

    @JsonField(name = ["trackingPath"])
    var trackingPath: TrackingPath? = TrackingPath(),

    @JsonField(name = ["corrected_query"])
    var correctedQuery: String? = "",

    @JsonField(name = ["origin_query"])
    var originQuery: String? = "",

    @JsonField(name = ["message"])
    var message: SearchDataMessage? = SearchDataMessage(),

    @JsonField(name = ["keyword_tokenize"])
    var keywordTokenize: String? = "",

    @JsonField(name = ["last_offset"])
    var lastOffset: Int? = 0,

    @JsonField(name = ["category_id_path"])
    var categoryIdPath: String? = "",

    @JsonField(name = ["source_data"])
    var sourceData: String? = "",

    @JsonField(name = ["corrected_qic"])
    var correctedQIC: String? = "",

    @JsonField(name = ["origin_qic"])
    var originQIC: String? = ""
) {
    /**
     * Returns the deepest category level present in this search response.
     * 0 = no category, 1 = cate1, 2 = cate2, 3 = cate3.
     */
    fun getCategoryLevel(): Int {
        // Only the names decide the level; the ids are never consulted, and a blank or
        // whitespace-only name counts as absent. Levels are checked deepest first, so lv1 "A", lv2
        // " " and lv3 null give 1, while a lv3 name alone gives 3 even when lv1 and lv2 are empty.
        if (!categoryLv3Name.isNullOrBlank()) return 3
        if (!categoryLv2Name.isNullOrBlank()) return 2
        if (!categoryLv1Name.isNullOrBlank()) return 1
        return 0
    }

    /**
     * Returns the name at the deepest category level present, or an empty string.
     */
    fun getDeepestCategoryName(): String {
        // Uses the same deepest-first, non-blank test as getCategoryLevel, so the returned name
        // always belongs to the level that method reports. orEmpty is there because a mutable
        // property cannot be smart-cast to non-null, even though the name was just checked.
        return when {
            !categoryLv3Name.isNullOrBlank() -> categoryLv3Name.orEmpty()
            !categoryLv2Name.isNullOrBlank() -> categoryLv2Name.orEmpty()
            !categoryLv1Name.isNullOrBlank() -> categoryLv1Name.orEmpty()
            else -> ""
        }
    }

    /**
     * Returns the search type tag for the deepest category level:
     * cate1 → "search_cate1", etc., or "search" when no category is present.
     */
    fun getSearchType(): String {
        // Level 0, or any value outside 1 to 3, falls to the plain "search" tag.
        return when (getCategoryLevel()) {
            1    -> "search_cate1"
            2    -> "search_cate2"
            3    -> "search_cate3"
            else -> "search"
        }
    }

    // Compares all 28 properties by value, in declaration order, returning at the first
    // difference. Nested objects are compared through their own equals, and two nulls count as
    // equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMetaData) return false
        if (totalPage != other.totalPage) return false
        if (keyword != other.keyword) return false
        if (suggestText != other.suggestText) return false
        if (totalProduct != other.totalProduct) return false
        if (totalCount != other.totalCount) return false
        if (redirectUrl != other.redirectUrl) return false
        if (isSDClick != other.isSDClick) return false
        if (popupInfo != other.popupInfo) return false
        if (categoryLv1Id != other.categoryLv1Id) return false
        if (categoryLv2Id != other.categoryLv2Id) return false
        if (categoryLv3Id != other.categoryLv3Id) return false
        if (categoryLv1Name != other.categoryLv1Name) return false
        if (categoryLv2Name != other.categoryLv2Name) return false
        if (categoryLv3Name != other.categoryLv3Name) return false
        if (autoSuggestion != other.autoSuggestion) return false
        if (searchAlgo != other.searchAlgo) return false
        if (locationData != other.locationData) return false
        if (requestId != other.requestId) return false
        if (trackingPath != other.trackingPath) return false
        if (correctedQuery != other.correctedQuery) return false
        if (originQuery != other.originQuery) return false
        if (message != other.message) return false
        if (keywordTokenize != other.keywordTokenize) return false
        if (lastOffset != other.lastOffset) return false
        if (categoryIdPath != other.categoryIdPath) return false
        if (sourceData != other.sourceData) return false
        if (correctedQIC != other.correctedQIC) return false
        if (originQIC != other.originQIC) return false
        return true
    }

    // Folds the same 28 properties as equals, in the same order, multiplying by 31 at each step
    // and using 0 for null, so equal objects get equal hashes. Int overflow simply wraps, which
    // does not affect that rule.
    override fun hashCode(): Int {
        var result = totalPage?.hashCode() ?: 0
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (suggestText?.hashCode() ?: 0)
        result = 31 * result + (totalProduct?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (isSDClick?.hashCode() ?: 0)
        result = 31 * result + (popupInfo?.hashCode() ?: 0)
        result = 31 * result + (categoryLv1Id?.hashCode() ?: 0)
        result = 31 * result + (categoryLv2Id?.hashCode() ?: 0)
        result = 31 * result + (categoryLv3Id?.hashCode() ?: 0)
        result = 31 * result + (categoryLv1Name?.hashCode() ?: 0)
        result = 31 * result + (categoryLv2Name?.hashCode() ?: 0)
        result = 31 * result + (categoryLv3Name?.hashCode() ?: 0)
        result = 31 * result + (autoSuggestion?.hashCode() ?: 0)
        result = 31 * result + (searchAlgo?.hashCode() ?: 0)
        result = 31 * result + (locationData?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (trackingPath?.hashCode() ?: 0)
        result = 31 * result + (correctedQuery?.hashCode() ?: 0)
        result = 31 * result + (originQuery?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (keywordTokenize?.hashCode() ?: 0)
        result = 31 * result + (lastOffset?.hashCode() ?: 0)
        result = 31 * result + (categoryIdPath?.hashCode() ?: 0)
        result = 31 * result + (sourceData?.hashCode() ?: 0)
        result = 31 * result + (correctedQIC?.hashCode() ?: 0)
        result = 31 * result + (originQIC?.hashCode() ?: 0)
        return result
    }

    // Lists every property in declaration order; nested objects are shown by their own toString,
    // and nulls print as null.
    override fun toString(): String {
        return "SearchMetaData(totalPage=$totalPage, keyword=$keyword, suggestText=$suggestText, totalProduct=$totalProduct" +
                ", totalCount=$totalCount, redirectUrl=$redirectUrl, isSDClick=$isSDClick, popupInfo=$popupInfo" +
                ", categoryLv1Id=$categoryLv1Id, categoryLv2Id=$categoryLv2Id, categoryLv3Id=$categoryLv3Id, categoryLv1Name=$categoryLv1Name" +
                ", categoryLv2Name=$categoryLv2Name, categoryLv3Name=$categoryLv3Name, autoSuggestion=$autoSuggestion, searchAlgo=$searchAlgo" +
                ", locationData=$locationData, requestId=$requestId, trackingPath=$trackingPath, correctedQuery=$correctedQuery" +
                ", originQuery=$originQuery, message=$message, keywordTokenize=$keywordTokenize, lastOffset=$lastOffset" +
                ", categoryIdPath=$categoryIdPath, sourceData=$sourceData, correctedQIC=$correctedQIC, originQIC=$originQIC)"
    }
}

/*
 * Holds one suggestion group, its type, title and values, read and written as JSON keys type,
 * title and list; all three default to non-null values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.ui.customview.search.model.SearchSuggestValue

@JsonObject
data class SearchSuggest(
        @JsonField(name = ["type"]) var type: String? = "",
        @JsonField(name = ["title"]) var title: String? = "",
        @JsonField(name = ["list"]) var searchSuggestValueList: List<SearchSuggestValue>? = ArrayList()

) {
    companion object
}

/*
 * One group of search suggestions, with a type, a title and a list of suggestion values, keyed in
 * JSON as type, title and list. Missing keys keep their defaults: empty strings and an empty list.
 * Equality and hashing cover all three fields, and the list compares element by element.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SearchSuggest(@JsonField(name = ["type"])
                    var type: String? = "",
                    @JsonField(name = ["title"])
                    var title: String? = "",
                    @JsonField(name = ["list"])
            var searchSuggestValueList: List<SearchSuggestValue>? = ArrayList()
                    ) {
    /**
     * The lists compare by size and order using the elements' own equals. A null list equals only
     * another null list, and an empty list is not equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSuggest) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (searchSuggestValueList != other.searchSuggestValueList) return false

        return true
    }

    /**
     * Null fields count as 0. Type "a" with a null title and null list gives 97, then 3007, then
     * 93217.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (searchSuggestValueList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchSuggest(type=$type, title=$title, searchSuggestValueList=$searchSuggestValueList)"
    }


    companion object {

    }
}

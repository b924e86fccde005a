/*
 * Carries the paging and keyword details of a search (page count, keyword, total count and a
 * redirect URL), all nullable with defaults. Equality and hashing both use all four fields in
 * declaration order.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SearchMetaData(
        @JsonField(name = ["total_page"])
        var totalPage: Int? = 0,
        @JsonField(name = ["key_word"])
        var keyword: String? = "",
        @JsonField(name = ["total_count"])
        var totalCount: Int? = 0,
        @JsonField(name = ["redirect_url"])
        var redirectUrl: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchMetaData) {
            return false
        }
        // Any single differing field, including one being null while the other is not, makes the
        // instances unequal.
        if (totalPage != other.totalPage) {
            return false
        }
        if (keyword != other.keyword) {
            return false
        }
        if (totalCount != other.totalCount) {
            return false
        }
        if (redirectUrl != other.redirectUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, totalPage 2 with every other field null gives 2, then 62, then 1922, then
        // 59582.
        var result = totalPage?.hashCode() ?: 0
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SearchMetaData(totalPage=$totalPage, keyword=$keyword, totalCount=$totalCount, redirectUrl=$redirectUrl)"
}

/*
 * Holds a search keyword with its suggestion type and total count. The class is open so it can be
 * extended, and every property has a non-null default.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class SearchKeyword(
        @field:JsonField(name = ["total_count"]) var totalCount: Int? = 0,
        @field:JsonField(name = ["q"]) var keyword: String? = "",
        @field:JsonField(name = ["searchSuggestType"]) var searchSuggestType: String? = ""
)

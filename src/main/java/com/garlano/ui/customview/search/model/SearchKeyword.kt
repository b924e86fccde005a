/*
 * A search keyword with its suggestion type and result count, read from the JSON keys q,
 * searchSuggestType and total_count. A key that is absent keeps its default of 0 or the empty
 * string.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class SearchKeyword(@JsonField(name = ["total_count"])
                    var totalCount: Int? = 0,
                    @JsonField(name = ["q"])
                    var keyword: String? = "",
                    @JsonField(name = ["searchSuggestType"])
                    var searchSuggestType: String? = "")

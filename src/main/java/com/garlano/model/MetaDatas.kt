/*
 * Holds page metadata fields, all null until set from JSON, plus a skip counter that can be
 * stepped down by one.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MetaDatas @JvmOverloads constructor(

    // meta description
    @JsonField(name = ["description"])
    var description: String? = null,

    // heading search
    @JsonField(name = ["heading_search"])
    var headingSearch: String? = null,

    // page title
    @JsonField(name = ["page_title"])
    var pageTitle: String? = null,

    // next skip
    @JsonField(name = ["next_skip"])
    var nextSkip: Int? = null

) {

    /**
     * nextSkip must be non-null when this is called, or the !! throws a NullPointerException. For
     * example, 20 becomes 19.
     */
    fun decrementNextSkip() {
        nextSkip = nextSkip!! - 1
    }
}

/*
 * JSON model for a popup: a header object plus a list of header items, both defaulting to empty
 * values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Popup (
    @JsonField(name = ["header"]) var header: HeaderPoup? = HeaderPoup(),
    @JsonField(name = ["contents"]) var contents: ArrayList<HeaderItem>? = arrayListOf()
)

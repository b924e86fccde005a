/*
 * Holds four nullable lists of strings, each starting empty, that the paired JsonMapper fills from
 * and writes to JSON arrays of the same names; null marks a key whose value was not an array.
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Data (
        @JsonField(name = ["appsflyer"]) var appsflyer: MutableList<String>? = mutableListOf<String>(),
        @JsonField(name = ["fabric"]) var fabric: MutableList<String>? = mutableListOf<String>(),
        @JsonField(name = ["firebase"]) var firebase: MutableList<String>? = mutableListOf<String>(),
        @JsonField(name = ["netcore"]) var netcore: MutableList<String>? = mutableListOf<String>()
)

/*
 * Holds a response with a message, an error code, a button text and a list of collections. Each
 * default is the value the parser leaves when that key is absent.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CollectionRes(
    @JsonField(name = ["message"])
    var message: String? = "",

    @JsonField(name = ["err_code"])
    var errorCode: Int? = 0,

    @JsonField(name = ["text_button"])
    var txtCreateCollection: String? = "",

    @JsonField(name = ["data"])
    var datas: MutableList<Collection>? = mutableListOf()
)

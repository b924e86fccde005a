/*
 * Wraps one data string stored under the JSON key data; toString returns that string, or "" when
 * it is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SimpleModelUpload(@JsonField var data: String? = "") {

    override fun toString(): String = data ?: ""
}

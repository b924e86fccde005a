/*
 * Wraps a single CommentV2 under the JSON key result. It starts with a new CommentV2 rather than
 * null and prints itself as its JSON text.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.IOException

@JsonObject
open class PostResponseV2 constructor(
    @JsonField(name = ["result"])
    var comment: CommentV2? = CommentV2()
) {

    override fun toString(): String {
        try {
            return LoganSquare.serialize(this)
        } catch (e: IOException) {
            // an unserializable response prints as an empty string
        }
        return ""
    }
}

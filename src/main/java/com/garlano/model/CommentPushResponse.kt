/*
 * Holds the comment list that the mapper reads from and writes to the "data" key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentPushResponse(
        @JsonField(name = ["data"])
        var comments: MutableList<Comment>? = mutableListOf()
)

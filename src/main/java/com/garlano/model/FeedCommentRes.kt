/*
 * Holds a feed comment response: a list of comments, one comment, a message and an error code,
 * each tied to the JSON key in its annotation.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedCommentRes(
        @JsonField(name = ["data"])
        var data: MutableList<FeedComment>? = mutableListOf(),
        @JsonField(name = ["comment"])
        var comment: FeedComment? = FeedComment(),
        @JsonField(name = ["message"])
        var message: String? = "",
        @JsonField(name = ["err_code"])
        var errorCode: Int? = 0
        )

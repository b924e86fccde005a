/*
 * Holds the response envelope: a message, an error code, a comment under "data" and follow
 * suggestions. Its JSON mapping comes from the field annotations.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.IOException

@JsonObject
open class PostResponse(
        @JsonField(name = ["message"])
        var message: String? = "",
        @JsonField(name = ["err_code"])
        var error_code: Int? = 0,
        @JsonField(name = ["data"])
        var comment: Comment? = Comment(),
        @JsonField(name = ["suggest_follow_info"])
        var suggestFollowInfo: SuggestFollowInfo? = SuggestFollowInfo()) {
    /**
     * Renders the object as its JSON text through LoganSquare, and returns an empty string if
     * serialization throws IOException.
     */
    override fun toString(): String =
            try {
                LoganSquare.serialize(this)
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }


    companion object
}

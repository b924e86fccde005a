/*
 * Response model carrying a message, an error code, a Comment under the JSON key data, and follow
 * suggestions; toString prints it as JSON.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.IOException

@JsonObject
open class PostResponse(
    @JsonField(name = ["message"]) var message: String? = "",
    @JsonField(name = ["err_code"]) var errorCode: Int? = 0,
    @JsonField(name = ["data"]) var comment: Comment? = Comment(),
    @JsonField(name = ["suggest_follow_info"]) var suggestFollowInfo: SuggestFollowInfo? = SuggestFollowInfo()
) {
    /**
     * An IOException during serialization gives an empty string instead of propagating.
     */
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e: IOException) {
            ""
        }
    }

    companion object
}

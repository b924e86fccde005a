/*
 * Wraps a feed response whose JSON "data" array becomes a list of FeedItem objects.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedRes(
        @JsonField(name = ["data"])
        var feedItems: List<FeedItem>? = ArrayList()
)

/*
 * Holds a follow-check result; a new instance starts with an empty id and is_follow set to false,
 * not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckFollowRes(
        @JsonField(name = ["id"])
        var id: String? = "",
        @JsonField(name = ["is_follow"])
        var is_follow: Boolean? = false
)

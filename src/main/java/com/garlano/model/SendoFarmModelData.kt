/*
 * Holds the Popup found under a response's "data" key; it stays null when that key is absent.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SendoFarmModelData(
        @JsonField(name = ["data"])
        var popup: Popup? = null
)

/*
 * Holds a list of widgets and an optional term condition, both null unless set directly or filled
 * from JSON by HomeModelDataV2$$JsonObjectMapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.TermCondition

@JsonObject
data class HomeModelDataV2(
        @field:JsonField(name = ["data"])
        var widgets: List<Widget>? = null,

        @field:JsonField(name = ["term_condition"])
        var termCondition: TermCondition? = null) {
}

/*
 * Holds one record with an id, title, start and end times, background colour, widgets and status.
 * Its JSON keys match the property names, and status starts at -1.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Data(
    @JsonField
    var id: String? = "",

    @JsonField
    var title: String? = "",

    @JsonField
    var startTime: Long? = 0,

    @JsonField
    var endTime: Long? = 0,

    @JsonField
    var backgroundColor: String? = "",

    @JsonField
    var widgets: List<Widget>? = emptyList(),

    @JsonField
    var status: Long? = -1,
)

package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A plain model, not Parcelable, for a floating icon. It holds a start and end time, a status and
 * an optional button. The numbers default to 0.
 */
@JsonObject
class FloatIcon(
    @JsonField(name = ["start_time"])
    var startTime: Long? = 0,

    @JsonField(name = ["end_time"])
    var endTime: Long? = 0,

    @JsonField(name = ["floating_button"])
    var floatingButton: FloatingButtonV2? = null,

    @JsonField(name = ["status"])
    var status: Int? = 0
)

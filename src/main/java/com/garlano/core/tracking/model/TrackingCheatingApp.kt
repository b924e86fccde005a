/*
 * Holds one cheating-app report as nullable String properties on top of BaseTrackingModel. Each
 * property is bound by @JsonField to the snake_case key it is sent under.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * A report of an app that tampers with the device (cheating tools), sent to the tracking server.
 */
@JsonObject
class TrackingCheatingApp : BaseTrackingModel() {
    @JsonField(name = ["client_time"])
    var clientTime: String? = null

    @JsonField(name = ["event_name"])
    var evName: String? = null

    @JsonField(name = ["file_dir"])
    var fileDir: String? = null

    @JsonField(name = ["fpt_id"])
    var fptId: String? = null

    /**
     * Every field here is a String, number_of_dot and phone_number included, so numeric values go
     * out as JSON text.
     */
    @JsonField(name = ["number_of_dot"])
    var numberOfDot: String? = null

    @JsonField(name = ["phone_number"])
    var phoneNumber: String? = null

    @JsonField(name = ["platform"])
    var platform: String? = null

    @JsonField(name = ["region"])
    var region: String? = null

    @JsonField(name = ["track_id"])
    var trackId: String? = null
}

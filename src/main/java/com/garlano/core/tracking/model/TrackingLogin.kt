/*
 * Holds one sign-in tracking event as nullable String properties on top of BaseTrackingModel. Each
 * property is bound by @JsonField to a snake_case key. Unlike the chat click model, this class is
 * final and its event name cannot be overridden.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * A sign-in attempt (option and status) sent to the tracking server.
 */
@JsonObject
class TrackingLogin : BaseTrackingModel() {
    @JsonField(name = ["client_time"])
    var clientTime: String? = null

    @JsonField(name = ["event_name"])
    var evName: String? = null

    @JsonField(name = ["fpt_id"])
    var fptId: String? = null

    @JsonField(name = ["platform"])
    var platform: String? = null

    @JsonField(name = ["region"])
    var region: String? = null

    /**
     * sign_in_option and status are free strings, and the class imposes no fixed set of allowed
     * values.
     */
    @JsonField(name = ["sign_in_option"])
    var signInOption: String? = null

    @JsonField(name = ["status"])
    var status: String? = null

    @JsonField(name = ["track_id"])
    var trackId: String? = null

    /**
     * The utm_* fields carry campaign attribution, and each is null until set.
     */
    @JsonField(name = ["utm_campaign"])
    var utmCampaign: String? = null

    @JsonField(name = ["utm_content"])
    var utmContent: String? = null

    @JsonField(name = ["utm_medium"])
    var utmMedium: String? = null

    @JsonField(name = ["utm_source"])
    var utmSource: String? = null

    @JsonField(name = ["utm_term"])
    var utmTerm: String? = null
}

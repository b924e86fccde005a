/*
 * Describes a chat click event as nullable String properties on top of BaseTrackingModel. Each
 * property is bound by @JsonField to a snake_case key, such as client_time or utm_campaign.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * A chat entry click (chat button, FAQ item) sent to the tracking server.
 */
@JsonObject
open class TrackingChatClickModel : BaseTrackingModel() {
    /**
     * client_time is a String, so the time's format is whatever the caller stores.
     */
    @JsonField(name = ["client_time"])
    var clientTime: String? = null

    @JsonField(name = ["content_id"])
    var contentId: String? = null

    /**
     * evName is open, as is the class, so a subclass can override the property that supplies
     * event_name.
     */
    @JsonField(name = ["event_name"])
    open var evName: String? = null

    @JsonField(name = ["fpt_id"])
    var fptId: String? = null

    @JsonField(name = ["platform"])
    var platform: String? = null

    @JsonField(name = ["region"])
    var region: String? = null

    @JsonField(name = ["title"])
    var title: String? = null

    @JsonField(name = ["track_id"])
    var trackId: String? = null

    @JsonField(name = ["type"])
    var type: String? = null

    /**
     * The five utm_* fields are independent strings, and any left unset stay null.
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

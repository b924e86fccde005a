/*
 * JSON model that pairs a Data and a Metadata object, both defaulting to fresh instances and both
 * nullable.
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class WhiteListTracking(
        @JsonField(name = ["data"])
        var data: Data? = Data(),
        @JsonField(name = ["metadata"])
        var metadata: Metadata? = Metadata()
)

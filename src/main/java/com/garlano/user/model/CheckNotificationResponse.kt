/*
 * A JSON wrapper whose only "result" property starts as an empty CheckNotificationResult.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CheckNotificationResponse {
    @JsonField(name = ["result"])
    var result = CheckNotificationResult()
}

/*
 * Response wrapper holding one SyntheticResult under the "result" key, defaulting to an empty
 * instance.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ItemSyntheticResponse {
    @JsonField(name = ["result"])
    var result: SyntheticResult = SyntheticResult()
}

/*
 * Holds a reply with a "data" part and an "error" part; both default to empty nested objects
 * instead of null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EvrevexRes(
    @JsonField(name = ["error"]) var resError: EvrevexResError? = EvrevexResError(),
    @JsonField(name = ["data"]) var resData: EvrevexResData? = EvrevexResData(),
)

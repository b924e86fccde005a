/*
 * Pairs a response's error part and data part; each starts as a default object, not null, until
 * parsing replaces it.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Either property becomes null when the matching JSON member is present but is not an object.
 */
@JsonObject
data class EvrevexRes(
        @JsonField(name = ["error"])
        var resError: EvrevexResError? = EvrevexResError(),
        @JsonField(name = ["data"])
        var resData: EvrevexResData? = EvrevexResData()
)

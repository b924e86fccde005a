/*
 * Pairs a Status with a VerityProductResult under the JSON keys status and result; both start
 * null.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VerityProduct(

    @JsonField(name = ["status"])
    var status: Status? = null,

    @JsonField(name = ["result"])
    var result: VerityProductResult? = null
)

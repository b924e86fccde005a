/*
 * Holds the policy list from a response's "data" field; it starts as an empty mutable list.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ListPolicyRes(
    @JsonField(name = ["data"])
    var listPolicy: MutableList<SenMallPolicy>? = mutableListOf()
)

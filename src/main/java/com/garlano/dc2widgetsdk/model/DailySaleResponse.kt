/*
 * Models a daily sale response: a status, a message and an optional Data block of products,
 * request id and wait time. Each field is read from the JSON key named in its annotation.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DailySaleResponse {
    @JsonField(name = ["status"])
    var status = 0

    @JsonField(name = ["data"])
    var data: Data? = null

    @JsonField(name = ["message"])
    var message: String = ""

    @JsonObject
    class Data {
        @JsonField(name = ["wait_time"])
        var waitTime = 0L

        @JsonField(name = ["products"])
        var products: List<ProductItem>? = ArrayList()

        @JsonField(name = ["request_id"])
        var requestId: String? = ""
    }
}

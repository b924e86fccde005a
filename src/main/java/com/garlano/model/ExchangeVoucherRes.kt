/*
 * Holds a message, a numeric error code and a status, which LoganSquare maps from the keys
 * message, err_code and status.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ExchangeVoucherRes {
    @JsonField(name = arrayOf("message"))
    var message: String? = ""
    @JsonField(name = arrayOf("err_code"))
    var errCode: Int? = 0
    @JsonField(name = arrayOf("status"))
    var status: String? = ""
}

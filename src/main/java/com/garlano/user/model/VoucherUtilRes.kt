/*
 * LoganSquare model that pairs an error part with a data part; each defaults to an empty instance,
 * so neither starts out null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VoucherUtilRes(
        @JsonField(name = ["error"])
        var error: VoucherUtilError = VoucherUtilError(),
        @JsonField(name = ["data"])
        var data: VoucherUtilData = VoucherUtilData()
)

/*
 * Wraps a list of vouchers and their metadata object, matching a body with result and meta_data
 * keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * When either key is absent, the defaults give an empty list and an empty metadata instance.
 */
@JsonObject
data class VoucherUtilData(
    @JsonField(name = ["result"])
    var result: List<VoucherUtil> = emptyList(),

    @JsonField(name = ["meta_data"])
    var metaData: VoucherUtilMetaData = VoucherUtilMetaData()
)

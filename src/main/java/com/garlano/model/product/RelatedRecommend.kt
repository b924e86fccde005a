/*
 * Carries an error flag, a message and a list of Product parsed from JSON; error and message start
 * null and data starts empty.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Product

@JsonObject
class RelatedRecommend(
    @JsonField(name = ["error"])
    var error: Boolean? = null,
    @JsonField(name = ["message"])
    var message: String? = null,
    @JsonField(name = ["data"])
    var data: ArrayList<Product>? = arrayListOf()
)

/*
 * Describes a product's attributes and variants; productId defaults to 0, while both lists default
 * to null.
 */
package com.garlano.cart.domain.model

import com.garlano.cart.data.model.Attribute
import com.garlano.cart.data.model.VariantData

data class VariantEntity(
    var productId: Int? = 0,
    var attribute: List<Attribute>? = null,
    var variants: List<VariantData>? = null
)

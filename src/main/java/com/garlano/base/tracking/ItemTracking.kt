/*
 * Holds one tracked item's id, quantity and price, all nullable and null by default, for JSON
 * mapping.
 */
package com.garlano.base.tracking

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ItemTracking(
	@JsonField var id: String? = null,
	@JsonField var quantity: Int? = null,
	@JsonField var item_price: Long? = null
)

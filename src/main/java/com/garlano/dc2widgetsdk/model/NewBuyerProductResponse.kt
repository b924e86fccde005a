/*
 * Models a response envelope with a status code, a message and an optional data payload. Data
 * carries a paging flag, an optional campaign, a widget flag, the product list and a navigation
 * link.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class NewBuyerProductResponse {
	@JsonField(name = ["status"])
	var status: Int = 0

	@JsonField(name = ["data"])
	var data: Data? = null

	@JsonField(name = ["message"])
	var message: String = ""

	@JsonObject
	class Data {
		@JsonField(name = ["next_page"])
		var nextPage: Boolean = false

		@JsonField(name = ["campaign"])
		var campaign: Campaign? = null

		@JsonField(name = ["show_widget"])
		var showWidget: Boolean = false

		@JsonField(name = ["products"])
		var products: List<ProductItem> = ArrayList()

		@JsonField(name = ["navigation_link"])
		var navigationLink: String? = ""
	}
}

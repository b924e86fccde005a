/*
 * Holds one product variant that Gson fills from the annotated keys: prices, promotion fields,
 * stock and the attribute options that identify it.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VariantData(

	@field:SerializedName("attribute_hash")
	var attributeHash: String? = null,

	@field:SerializedName("attribute_option")
	var attributeOption: HashMap<Int, Int>? = null,

	@field:SerializedName("final_price")
	var finalPrice: Long? = null,

	@field:SerializedName("is_promotion")
	var isPromotion: Int? = null,

	@field:SerializedName("options")
	var options: List<Int>? = null,

	@field:SerializedName("price")
	var price: Long? = null,

	@field:SerializedName("promotion_end_date")
	var promotionEndDate: Int? = null,

	@field:SerializedName("promotion_percent")
	var promotionPercent: Float? = null,

	@field:SerializedName("promotion_start_date")
	var promotionStartDate: Int? = null,

	@field:SerializedName("sku_user")
	var skuUser: String? = null,

	@field:SerializedName("special_price")
	var specialPrice: Long? = null,

	@field:SerializedName("stock")
	var stock: Int? = null,
) {
	/**
	 * imgUrl and quantity are not constructor parameters, so the data class equals, hashCode, copy
	 * and toString ignore them; quantity starts at 1.
	 */
	var imgUrl: String? = null
	var quantity: Int = 1
}

package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Purchase$$JsonObjectMapper` : JsonMapper<Purchase>() {
	companion object {
		private val checkoutOrderProductMapper =
			LoganSquare.mapperFor(CheckoutOrderProduct::class.java)
	}
	
	/**
	 * Returns null if the current value is not a JSON object. An absent "products" key keeps the
	 * empty default list.
	 */
	override fun parse(jp: oz3): Purchase? {
		val instance = Purchase()
		if (jp.g() == null) {
			jp.H()
		}
		if (jp.g() != g04.START_OBJECT) {
			jp.I()
			return null
		}
		while (jp.H() != g04.END_OBJECT) {
			val fieldName = jp.f()
			jp.H()
			parseField(instance, fieldName, jp)
			jp.I()
		}
		return instance
	}
	
	override fun parseField(instance: Purchase, fieldName: String?, jp: oz3) {
		when (fieldName) {
			"products" -> if ((jp.g() == g04.START_ARRAY)) {
				val collection = arrayListOf<CheckoutOrderProduct>()
				while (jp.H() != g04.END_ARRAY) {
					collection.add(checkoutOrderProductMapper.parse(jp))
				}
				instance.products = collection
			} else {
				instance.products = null
			}
		}
	}
	
	override fun serialize(
		`object`: Purchase,
		jg: zy3,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jg.x()
		}
		// A null list omits the "products" key entirely, while an empty list is written as [].
		// Null entries are skipped.
		val productList = `object`.products
		if (productList != null) {
			jg.h("products")
			jg.w()
			for (product in productList) {
				if (product != null) {
					checkoutOrderProductMapper.serialize(product, jg, true)
				}
			}
			jg.f()
		}
		if (writeStartAndEnd) {
			jg.g()
		}
	}
}

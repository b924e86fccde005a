package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.authen.model.AttributeUpdate
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductUpdateCart$$JsonObjectMapper` : JsonMapper<ProductUpdateCart>() {
	companion object {
		private val attributeUpdateMapper = LoganSquare.mapperFor(AttributeUpdate::class.java)
	}
	
	/**
	 * Returns null when the current value is not a JSON object. Keys missing from the input keep
	 * their constructor defaults.
	 */
	override fun parse(jp: oz3): ProductUpdateCart? {
		val instance = ProductUpdateCart()
		if (jp.g() == null) {
			jp.H()
		}
		if (jp.g() != g04.START_OBJECT) {
			jp.I()
			return null
		}
		// Each value is handed to parseField. Keys it does not list fall through the when and
		// change nothing.
		while (jp.H() != g04.END_OBJECT) {
			val fieldName = jp.f()
			jp.H()
			parseField(instance, fieldName, jp)
			jp.I()
		}
		return instance
	}
	
	override fun parseField(instance: ProductUpdateCart, fieldName: String?, jp: oz3) {
		when (fieldName) {
			"attribute" -> {
				// A value that is not an array, including JSON null, sets attribute to null. The
				// empty default list is not kept.
				if (jp.g() == g04.START_ARRAY) {
					val collection = arrayListOf<AttributeUpdate>()
					while (jp.H() != g04.END_ARRAY) {
						collection.add(attributeUpdateMapper.parse(jp))
					}
					instance.attribute = collection
				} else {
					instance.attribute = null
				}
			}
			"hash" -> instance.hash = jp.B(null)
			"product_id" -> instance.product_id = jp.B(null)
			"q" -> instance.q = jp.B(null)
			"qty" -> instance.qty = jp.B(null)
			"shop_id" -> instance.shop_id = jp.B(null)
		}
	}
	
	override fun serialize(
		`object`: ProductUpdateCart,
		jg: zy3,
		writeStartAndEnd: Boolean
	) {
		// Passing false lets a caller write these fields inside an object it opened itself.
		if (writeStartAndEnd) {
			jg.x()
		}
		// Null properties are left out rather than written as JSON null. Null list entries are
		// skipped, so a round trip can shorten the list.
		val attributeList = `object`.attribute
		if (attributeList != null) {
			jg.h("attribute")
			jg.w()
			for (update in attributeList) {
				if (update != null) {
					attributeUpdateMapper.serialize(update, jg, true)
				}
			}
			jg.f()
		}
		if (`object`.hash != null) {
			jg.z("hash", `object`.hash)
		}
		if (`object`.product_id != null) {
			jg.z("product_id", `object`.product_id)
		}
		if (`object`.q != null) {
			jg.z("q", `object`.q)
		}
		if (`object`.qty != null) {
			jg.z("qty", `object`.qty)
		}
		if (`object`.shop_id != null) {
			jg.z("shop_id", `object`.shop_id)
		}
		if (writeStartAndEnd) {
			jg.g()
		}
	}
}

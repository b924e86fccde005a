/*
 * Converts ProductRAD to and from one flat JSON object that also carries the brand fields.
 * parseField matches the product's own keys and passes any other key to the ProductRADBase mapper,
 * which sets brand_id and brand_name and ignores the rest. shop_reputation is a nested object, and
 * the TrackingShopReputation mapper handles it in both directions. serialize writes the product
 * fields, then the base fields without braces, then closes the object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" name suffix.
class `ProductRAD$$JsonObjectMapper` : JsonMapper<ProductRAD>() {

	override fun parse(jsonParser: JsonParser): ProductRAD? {
		val instance = ProductRAD()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			// nextToken has just returned FIELD_NAME, so currentName is the key; the following
			// nextToken moves onto its value.
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// After a nested shop_reputation parse, the parser sits on that object's END_OBJECT,
			// where skipChildren does nothing. The loop then moves on to the next key.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: ProductRAD, fieldName: String, jsonParser: JsonParser) {
		if ("final_price" == fieldName) {
			objectInstance.finalPrice = jsonParser.getValueAsString(null)
		} else if ("id" == fieldName) {
			objectInstance.id = jsonParser.getValueAsString(null)
		} else if ("name" == fieldName) {
			objectInstance.name = jsonParser.getValueAsString(null)
		} else if ("price" == fieldName) {
			objectInstance.price = jsonParser.getValueAsString(null)
		} else if ("quantity" == fieldName) {
			objectInstance.quantity = jsonParser.getValueAsString(null)
		} else if ("shop_id" == fieldName) {
			objectInstance.shopId = jsonParser.getValueAsString(null)
		} else if ("shop_reputation" == fieldName) {
			// The nested mapper returns null when the value is not an object, for example JSON
			// null. The property then becomes null instead of keeping its default instance.
			objectInstance.shopReputation = trackingShopReputationMapper.parse(jsonParser)
		} else if ("block_id" == fieldName) {
			// The JSON key block_id fills sourceBlockId, and page_id below fills sourcePageId, so
			// key and property names differ here.
			objectInstance.sourceBlockId = jsonParser.getValueAsString(null)
		} else if ("source_info" == fieldName) {
			objectInstance.sourceInfo = jsonParser.getValueAsString(null)
		} else if ("page_id" == fieldName) {
			objectInstance.sourcePageId = jsonParser.getValueAsString(null)
		} else if ("variants" == fieldName) {
			objectInstance.variants = jsonParser.getValueAsString(null)
		}
		else {
			// Any key not matched above, including brand_id and brand_name, goes to the base
			// mapper. Keys that neither mapper knows are dropped.
			parentObjectMapper.parseField(objectInstance, fieldName, jsonParser)
		}
	}

	override fun serialize(objectInstance: ProductRAD, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
		if (writeStartAndEndObject) {
			jsonGenerator.writeStartObject()
		}
		if (objectInstance.finalPrice != null) {
			jsonGenerator.writeStringField("final_price", objectInstance.finalPrice)
		}
		if (objectInstance.id != null) {
			jsonGenerator.writeStringField("id", objectInstance.id)
		}
		if (objectInstance.name != null) {
			jsonGenerator.writeStringField("name", objectInstance.name)
		}
		if (objectInstance.price != null) {
			jsonGenerator.writeStringField("price", objectInstance.price)
		}
		if (objectInstance.quantity != null) {
			jsonGenerator.writeStringField("quantity", objectInstance.quantity)
		}
		if (objectInstance.shopId != null) {
			jsonGenerator.writeStringField("shop_id", objectInstance.shopId)
		}
		if (objectInstance.shopReputation != null) {
			// Only the field name is written here. The nested mapper writes the braces itself
			// because true is passed.
			jsonGenerator.writeFieldName("shop_reputation")
			trackingShopReputationMapper.serialize(objectInstance.shopReputation, jsonGenerator, true)
		}
		if (objectInstance.sourceBlockId != null) {
			jsonGenerator.writeStringField("block_id", objectInstance.sourceBlockId)
		}
		if (objectInstance.sourceInfo != null) {
			jsonGenerator.writeStringField("source_info", objectInstance.sourceInfo)
		}
		if (objectInstance.sourcePageId != null) {
			jsonGenerator.writeStringField("page_id", objectInstance.sourcePageId)
		}
		if (objectInstance.variants != null) {
			jsonGenerator.writeStringField("variants", objectInstance.variants)
		}
		// Passing false keeps the base fields inside this object instead of opening a second one,
		// so brand_id and brand_name appear next to the product keys.
		parentObjectMapper.serialize(objectInstance, jsonGenerator, false)
		if (writeStartAndEndObject) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		/**
		 * Both mappers are looked up once, when the companion object is initialized, and every
		 * parse and serialize call shares them.
		 */
		private val parentObjectMapper = LoganSquare.mapperFor<ProductRADBase>(ProductRADBase::class.java)
		private val trackingShopReputationMapper = LoganSquare.mapperFor<TrackingShopReputation>(TrackingShopReputation::class.java)
	}
}

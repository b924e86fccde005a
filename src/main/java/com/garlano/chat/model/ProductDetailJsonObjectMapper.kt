/*
 * Converts ProductDetail to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse checks that the value is an object, then, for each key,
 * moves to its value and hands it to parseField. parseField fills one property, delegates nested
 * objects and arrays of objects to the mappers held in the companion, and passes any key it does
 * not recognise to the ShopInfoV2 mapper. serialize writes each non-null property under its JSON
 * key, then lets the parent mapper add its fields into the same object before the closing brace.
 * Both directions work on one instance, so inherited and own fields sit in a single flat JSON
 * object.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.RefundInfo
import com.garlano.core.models.ShopInfoV2
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by this class name
class `ProductDetail$$JsonObjectMapper` : JsonMapper<ProductDetail>() {
	/**
	 * Each mapper is looked up once, when the companion is initialised, and reused for every call.
	 * Each one handles one nested type, and PARENT_OBJECT_MAPPER covers the fields inherited from
	 * ShopInfoV2.
	 */
	companion object {
		private val PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(ShopInfoV2::class.java)
		private val SHOP_INFO_MAPPER = LoganSquare.mapperFor(ShopInfo::class.java)
		private val PROMOTION_NOTE_MAPPER = LoganSquare.mapperFor(PromotionNote::class.java)
		private val ATTRIBUTES_MAPPER = LoganSquare.mapperFor(Attributes::class.java)
		private val HOTSALE_MAPPER = LoganSquare.mapperFor(HotSale::class.java)
		private val REFUNDINFO_MAPPER = LoganSquare.mapperFor(RefundInfo::class.java)
		private val SHOPSHIPPINGINFO_MAPPER = LoganSquare.mapperFor(ShopShippingInfo::class.java)
		private val CATEGORYRECOMMENDINFO_MAPPER = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
		private val VERIFYGROUP_MAPPER = LoganSquare.mapperFor(VerifyGroup::class.java)
		private val RATINGOBJECT_MAPPER = LoganSquare.mapperFor(RatingObject::class.java)
		private val CAMPAIGN_MAPPER = LoganSquare.mapperFor(Campaign::class.java)
		private val RESSTATUS_MAPPER = LoganSquare.mapperFor(ResStatus::class.java)
		private val VARIANTATTRIBUTEITEM_MAPPER = LoganSquare.mapperFor(VariantAttributeItem::class.java)
		private val COMMENTOBJECT_MAPPER = LoganSquare.mapperFor(CommentObject::class.java)
		private val EVENTCOLLECTION_MAPPER = LoganSquare.mapperFor(EventCollection::class.java)
		private val SUPPORTORDER_MAPPER = LoganSquare.mapperFor(SupportOrder::class.java)
		private val SHOPPINGFEE_MAPPER = LoganSquare.mapperFor(ShoppingFee::class.java)
		private val CARRIER_MAPPER = LoganSquare.mapperFor(Carrier::class.java)
	}
	
	/**
	 * When the current value is not a JSON object, this skips it and returns null instead of
	 * throwing. Otherwise it returns a populated instance, and keys absent from the JSON keep
	 * their constructor defaults. The instance is created before the token check and is simply
	 * dropped in the null case.
	 */
	override fun parse(jsonParser: JsonParser): ProductDetail? {
		val instance = ProductDetail()
		// At the very start of a stream no token has been read yet, so this advances to the first
		// one. When an outer mapper calls this, the parser already sits on this value's first
		// token.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// For a JSON null or a number, skipChildren does nothing. For an array, it jumps past the
		// closing bracket so the outer parser stays in step.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass first moves to a FIELD_NAME token, or to END_OBJECT, which ends the loop.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			// Moves from the key to its value so that parseField always starts on the value's
			// first token.
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// If parseField consumed the whole value, the parser sits on a scalar or an END token
			// and this does nothing. If the value was an object or array that no branch read, such
			// as an unknown key the parent mapper ignores, this skips over it so the next
			// nextToken lands on the following key.
			jsonParser.skipChildren()
		}
		return instance
	}
	
	/**
	 * Branches are tried in order, so "status" goes to resStatus only when its value is a JSON
	 * object; otherwise it reaches the later branch, which reads it as an integer into status. For
	 * example, {"status": 2} sets status to 2 and keeps the default ResStatus(), while {"status":
	 * {...}} replaces resStatus and leaves status at 0. Numeric keys store null for JSON null and
	 * otherwise use Jackson's getValueAs conversions, so "7" becomes 7 and an unparseable string
	 * becomes 0. getValueAsString(null) gives null for JSON null or an object, and gives the text
	 * of a number.
	 */
	override fun parseField(instance: ProductDetail, fieldName: String?, jsonParser: JsonParser) {
		when {
			"attribute" == fieldName -> {
				// Only a JSON array produces a list. Each element starts on its own token and is
				// parsed by the nested mapper until END_ARRAY. A null or any other token sets the
				// property to null, so a key that is present but null clears any default.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val collection = ArrayList<Attributes>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = ATTRIBUTES_MAPPER.parse(jsonParser)
						collection.add(item)
					}
					instance.attributeObject = collection
				} else {
					instance.attributeObject = null
				}
			}
			"brand_id" == fieldName -> instance.brandId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"campaign_list" == fieldName -> instance.campaign = CAMPAIGN_MAPPER.parse(jsonParser)
			"shipping_estimate" == fieldName -> {
				// Follows the same array rule as attribute. carrierList has no default list, so it
				// ends up null unless the value is an array.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val collection = ArrayList<Carrier>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = CARRIER_MAPPER.parse(jsonParser)
						collection.add(item)
					}
					instance.carrierList = collection
				} else {
					instance.carrierList = null
				}
			}
			"cat_path" == fieldName -> instance.cat_path = jsonParser.getValueAsString(null)
			"category_id" == fieldName -> instance.categoryIdPath = jsonParser.getValueAsString(null)
			"categories" == fieldName -> instance.categoryRecommendInfo = CATEGORYRECOMMENDINFO_MAPPER.parse(jsonParser)
			"comments" == fieldName -> instance.commentObject = COMMENTOBJECT_MAPPER.parse(jsonParser)
			"counter_like" == fieldName -> instance.counterLike = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"benefits" == fieldName -> {
				// The non-array case matters here because customerBenefits defaults to an empty
				// ArrayList, so "benefits": null replaces that empty list with null.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val collection = ArrayList<RefundInfo>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = REFUNDINFO_MAPPER.parse(jsonParser)
						collection.add(item)
					}
					instance.customerBenefits = collection
				} else {
					instance.customerBenefits = null
				}
			}
			"description" == fieldName -> instance.description = jsonParser.getValueAsString(null)
			"add_to_collection" == fieldName -> instance.eventCollection = EVENTCOLLECTION_MAPPER.parse(jsonParser)
			"expired_time_of_discount_label" == fieldName -> instance.expiredTimeOfDiscountLabel = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
			"product_id" == fieldName -> instance.feedProductId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"hash_id" == fieldName -> instance.hashId = jsonParser.getValueAsString(null)
			"hot_sale" == fieldName -> instance.hotSale = HOTSALE_MAPPER.parse(jsonParser)
			"image_first" == fieldName -> instance.imageFirst = jsonParser.getValueAsString(null)
			"is_load_data" == fieldName -> instance.isLoadData = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"is_event" == fieldName -> instance.is_event = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"order_support" == fieldName -> instance.orderSupport = SUPPORTORDER_MAPPER.parse(jsonParser)
			"admin_id" == fieldName -> instance.productAdminID = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"product_external_id" == fieldName -> instance.productExternalId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"id" == fieldName -> instance.productId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"product_relateds" == fieldName -> instance.productRelates = jsonParser.getValueAsString(null)
			"promotion_note" == fieldName -> {
				// As with benefits, a non-array value turns the default empty promotionNote list
				// into null.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val collection = ArrayList<PromotionNote>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = PROMOTION_NOTE_MAPPER.parse(jsonParser)
						collection.add(item)
					}
					instance.promotionNote = collection
				} else {
					instance.promotionNote = null
				}
			}
			"promotion_percent" == fieldName -> instance.promotionPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
			"status_quantity" == fieldName -> instance.statusQuantity = jsonParser.getValueAsString(null)
			"quantity_select" == fieldName -> instance.quantitySelect = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"ratings" == fieldName -> instance.ratingObject = RATINGOBJECT_MAPPER.parse(jsonParser)
			"refer_cate" == fieldName -> instance.referCate = jsonParser.getValueAsString(null)
			"required_options" == fieldName -> instance.requiredOptions = jsonParser.getValueAsString(null)
			"status" == fieldName && jsonParser.currentToken() == JsonToken.START_OBJECT -> instance.resStatus = RESSTATUS_MAPPER.parse(jsonParser)
			"return_exchange_free" == fieldName -> instance.returnExchangeFree = REFUNDINFO_MAPPER.parse(jsonParser)
			"shop_free_shipping" == fieldName -> instance.shopFreeShipping = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"shop_info" == fieldName -> instance.setShopInfo(SHOP_INFO_MAPPER.parse(jsonParser))
			"shipping_support" == fieldName -> {

				// shopShippingInfos is private, so both outcomes go through the setter. A null
				// stored here becomes an empty list again the next time getShopShippingInfos is
				// called.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val arrayList = ArrayList<ShopShippingInfo>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = SHOPSHIPPINGINFO_MAPPER.parse(jsonParser)
						arrayList.add(item)
					}
					instance.setShopShippingInfos(arrayList)
				} else {
					instance.setShopShippingInfos(null)
				}
			}
			"shopping_fee" == fieldName -> instance.shoppingFee = SHOPPINGFEE_MAPPER.parse(jsonParser)
			"short_description" == fieldName -> instance.short_description = jsonParser.getValueAsString(null)
			"status" == fieldName -> instance.status = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"status_new" == fieldName -> instance.statusNew = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"status_text" == fieldName -> instance.statusText = jsonParser.getValueAsString(null)
			"stock_quantity" == fieldName -> instance.stockQuantity = jsonParser.getValueAsString(null)
			"stock_status" == fieldName -> instance.stockStatus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"total_comment" == fieldName -> instance.totalComment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"total_rating_image" == fieldName -> instance.totalRatingImage = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"url_icon_event" == fieldName -> instance.urlIconEvent = jsonParser.getValueAsString(null)
			"url_key" == fieldName -> instance.urlKey = jsonParser.getValueAsString(null)
			"variants" == fieldName -> {
				// variantAttributes defaults to null, so a missing key and a JSON null both leave
				// it null; only an array fills it.
				if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
					val collection = ArrayList<VariantAttributeItem>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = VARIANTATTRIBUTEITEM_MAPPER.parse(jsonParser)
						collection.add(item)
					}
					instance.variantAttributes = collection
				} else {
					instance.variantAttributes = null
				}
			}
			"verify_group" == fieldName -> instance.verifyGroup = VERIFYGROUP_MAPPER.parse(jsonParser)
			"weight" == fieldName -> instance.weight = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			else -> PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
		}
	}
	
	/**
	 * With writeStartAndEnd set to false, the fields are written into an object the caller has
	 * already opened; this mapper itself calls the parent mapper that way at the end. Null
	 * properties are left out entirely rather than written as JSON null. Null items inside lists
	 * are skipped, so a list whose items are all null still appears as [].
	 */
	override fun serialize(instance: ProductDetail, generator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		val attributesCollection = instance.attributeObject
		if (attributesCollection != null) {
			generator.writeFieldName("attribute")
			generator.writeStartArray()
			for (item in attributesCollection) {
				if (item != null) {
					ATTRIBUTES_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.brandId != null) {
			generator.writeNumberField("brand_id", instance.brandId!!)
		}
		if (instance.campaign != null) {
			generator.writeFieldName("campaign_list")
			CAMPAIGN_MAPPER.serialize(instance.campaign!!, generator, true)
		}
		val shippingEstimateCollection = instance.carrierList
		if (shippingEstimateCollection != null) {
			generator.writeFieldName("shipping_estimate")
			generator.writeStartArray()
			// Only non-null carriers are written, so the output array can be shorter than
			// carrierList.
			for (item in shippingEstimateCollection) {
				if (item != null) {
					CARRIER_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.cat_path != null) {
			generator.writeStringField("cat_path", instance.cat_path)
		}
		if (instance.categoryIdPath != null) {
			generator.writeStringField("category_id", instance.categoryIdPath)
		}
		if (instance.categoryRecommendInfo != null) {
			generator.writeFieldName("categories")
			CATEGORYRECOMMENDINFO_MAPPER.serialize(instance.categoryRecommendInfo!!, generator, true)
		}
		if (instance.commentObject != null) {
			generator.writeFieldName("comments")
			COMMENTOBJECT_MAPPER.serialize(instance.commentObject!!, generator, true)
		}
		if (instance.counterLike != null) {
			generator.writeNumberField("counter_like", instance.counterLike!!)
		}
		val customerBenefitsCollection = instance.customerBenefits
		if (customerBenefitsCollection != null) {
			generator.writeFieldName("benefits")
			generator.writeStartArray()
			for (item in customerBenefitsCollection) {
				if (item != null) {
					REFUNDINFO_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.description != null) {
			generator.writeStringField("description", instance.description)
		}
		if (instance.eventCollection != null) {
			generator.writeFieldName("add_to_collection")
			EVENTCOLLECTION_MAPPER.serialize(instance.eventCollection!!, generator, true)
		}
		if (instance.expiredTimeOfDiscountLabel != null) {
			generator.writeNumberField("expired_time_of_discount_label", instance.expiredTimeOfDiscountLabel!!)
		}
		if (instance.feedProductId != null) {
			generator.writeNumberField("product_id", instance.feedProductId!!)
		}
		if (instance.hashId != null) {
			generator.writeStringField("hash_id", instance.hashId)
		}
		if (instance.hotSale != null) {
			generator.writeFieldName("hot_sale")
			HOTSALE_MAPPER.serialize(instance.hotSale!!, generator, true)
		}
		if (instance.imageFirst != null) {
			generator.writeStringField("image_first", instance.imageFirst)
		}
		if (instance.isLoadData != null) {
			generator.writeBooleanField("is_load_data", instance.isLoadData!!)
		}
		if (instance.is_event != null) {
			generator.writeNumberField("is_event", instance.is_event!!)
		}
		if (instance.orderSupport != null) {
			generator.writeFieldName("order_support")
			SUPPORTORDER_MAPPER.serialize(instance.orderSupport!!, generator, true)
		}
		if (instance.productAdminID != null) {
			generator.writeNumberField("admin_id", instance.productAdminID!!)
		}
		if (instance.productExternalId != null) {
			generator.writeNumberField("product_external_id", instance.productExternalId!!)
		}
		if (instance.productId != null) {
			generator.writeNumberField("id", instance.productId!!)
		}
		if (instance.productRelates != null) {
			generator.writeStringField("product_relateds", instance.productRelates)
		}
		val promotionNoteCollection = instance.promotionNote
		if (promotionNoteCollection != null) {
			generator.writeFieldName("promotion_note")
			generator.writeStartArray()
			for (item in promotionNoteCollection) {
				if (item != null) {
					PROMOTION_NOTE_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.promotionPercent != null) {
			// Written as a float; parse read it through a double and narrowed it, so precision
			// beyond float is already gone.
			generator.writeNumberField("promotion_percent", instance.promotionPercent!!)
		}
		if (instance.statusQuantity != null) {
			generator.writeStringField("status_quantity", instance.statusQuantity)
		}
		if (instance.quantitySelect != null) {
			generator.writeNumberField("quantity_select", instance.quantitySelect!!)
		}
		if (instance.ratingObject != null) {
			generator.writeFieldName("ratings")
			RATINGOBJECT_MAPPER.serialize(instance.ratingObject!!, generator, true)
		}
		if (instance.referCate != null) {
			generator.writeStringField("refer_cate", instance.referCate)
		}
		if (instance.requiredOptions != null) {
			generator.writeStringField("required_options", instance.requiredOptions)
		}
		// resStatus takes the "status" key whenever it is non-null, which it is by default. So a
		// parsed {"status": 2} is written back with "status" holding the serialized default
		// ResStatus rather than 2.
		if (instance.resStatus != null) {
			generator.writeFieldName("status")
			RESSTATUS_MAPPER.serialize(instance.resStatus!!, generator, true)
		}
		if (instance.returnExchangeFree != null) {
			generator.writeFieldName("return_exchange_free")
			REFUNDINFO_MAPPER.serialize(instance.returnExchangeFree!!, generator, true)
		}
		if (instance.shopFreeShipping != null) {
			generator.writeNumberField("shop_free_shipping", instance.shopFreeShipping!!)
		}
		// getShopInfo creates an empty ShopInfo when none was set, so this check always passes and
		// shop_info is always written. Serializing also leaves that new ShopInfo stored on the
		// instance.
		if (instance.getShopInfo() != null) {
			generator.writeFieldName("shop_info")
			SHOP_INFO_MAPPER.serialize(instance.getShopInfo()!!, generator, true)
		}
		// getShopShippingInfos likewise substitutes and keeps an empty list, so the output always
		// has a shipping_support array, written as [] when nothing was set.
		val shippingSupported = instance.getShopShippingInfos()
		if (shippingSupported != null) {
			generator.writeFieldName("shipping_support")
			generator.writeStartArray()
			for (item in shippingSupported) {
				if (item != null) {
					SHOPSHIPPINGINFO_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.shoppingFee != null) {
			generator.writeFieldName("shopping_fee")
			SHOPPINGFEE_MAPPER.serialize(instance.shoppingFee!!, generator, true)
		}
		if (instance.short_description != null) {
			generator.writeStringField("short_description", instance.short_description)
		}
		// The integer status is written only when resStatus is null, so the two properties never
		// both emit the same "status" key in one object.
		if (instance.status != null && instance.resStatus == null) {
			generator.writeNumberField("status", instance.status!!)
		}
		if (instance.statusNew != null) {
			generator.writeNumberField("status_new", instance.statusNew!!)
		}
		if (instance.statusText != null) {
			generator.writeStringField("status_text", instance.statusText)
		}
		if (instance.stockQuantity != null) {
			generator.writeStringField("stock_quantity", instance.stockQuantity)
		}
		if (instance.stockStatus != null) {
			generator.writeNumberField("stock_status", instance.stockStatus!!)
		}
		if (instance.totalComment != null) {
			generator.writeNumberField("total_comment", instance.totalComment!!)
		}
		if (instance.totalRatingImage != null) {
			generator.writeNumberField("total_rating_image", instance.totalRatingImage!!)
		}
		if (instance.urlIconEvent != null) {
			generator.writeStringField("url_icon_event", instance.urlIconEvent)
		}
		if (instance.urlKey != null) {
			generator.writeStringField("url_key", instance.urlKey)
		}
		val variantAttributesCollection = instance.variantAttributes
		if (variantAttributesCollection != null) {
			generator.writeFieldName("variants")
			generator.writeStartArray()
			for (item in variantAttributesCollection) {
				if (item != null) {
					VARIANTATTRIBUTEITEM_MAPPER.serialize(item, generator, true)
				}
			}
			generator.writeEndArray()
		}
		if (instance.verifyGroup != null) {
			generator.writeFieldName("verify_group")
			VERIFYGROUP_MAPPER.serialize(instance.verifyGroup!!, generator, true)
		}
		if (instance.weight != null) {
			generator.writeNumberField("weight", instance.weight!!)
		}
		// Appends the ShopInfoV2 fields into this same object; passing false stops the parent
		// mapper from opening and closing its own braces.
		PARENT_OBJECT_MAPPER.serialize(instance, generator, false)
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}

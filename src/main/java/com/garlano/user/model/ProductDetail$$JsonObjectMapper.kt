/*
 * Converts ProductDetail to and from JSON with Jackson's streaming parser and generator, following
 * LoganSquare's JsonMapper contract. parse checks that the parser is on an opening object. It then
 * walks the object's keys and hands each one, with the parser standing on its value, to
 * parseField. parseField sets the matching property, or passes the key to the ShopInfoV2 mapper so
 * inherited fields are filled. serialize writes each non-null property under its key, then lets
 * the ShopInfoV2 mapper add its fields inside the same braces. Nested objects and list items go
 * through per-type mappers that are held once in the companion and shared by every call.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.Carrier
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductDetail$$JsonObjectMapper` : JsonMapper<ProductDetail>() {
    companion object {

        /**
         * Mapper for the superclass ShopInfoV2. parseField sends it every key not matched here.
         * serialize calls it with writeStartAndEnd false, so its fields land inside this product's
         * object rather than in a second object.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(ShopInfoV2::class.java)

        /**
         * Mappers for nested types, looked up once when the companion is initialised. Each
         * object-valued key and each list element of the matching type is read and written through
         * one of these, and RefundInfo's mapper serves both benefits and return_exchange_free.
         */
        private val EVENTCOLLECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(EventCollection::class.java)
        private val SUPPORTORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(SupportOrder::class.java)
        private val HOTSALE__JSONOBJECTMAPPER = LoganSquare.mapperFor(HotSale::class.java)
        private val COMMENTOBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentObject::class.java)
        private val REFUNDINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RefundInfo::class.java)
        private val VERIFYGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(VerifyGroup::class.java)
        private val PROMOTIONNOTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(PromotionNote::class.java)
        private val CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
        private val RESSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResStatus::class.java)
        private val SHOPSHIPPINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopShippingInfo::class.java)
        private val SHOPPINGFEE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShoppingFee::class.java)
        /**
         * Carrier lives in the core models package; this mapper serves only the shipping_estimate
         * list.
         */
        private val CARRIER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Carrier::class.java)
        private val SHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopInfo::class.java)
        private val RATINGOBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(RatingObject::class.java)
        private val ATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Attributes::class.java)
        private val CAMPAIGN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Campaign::class.java)


    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ProductDetail? {
        // Parsing starts from constructor defaults, so any key missing from the JSON keeps its
        // default: quantitySelect stays 1, isLoadData stays true and campaign stays a fresh
        // Campaign.
        var parsed = ProductDetail()
        // A parser that has not been advanced yet has no current token. Stepping once puts it on
        // the first token, so this works whether it is called at the top level or already
        // positioned on a nested value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, is skipped whole and yields null.
        // For a scalar, skipChildren does nothing.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The name must be read before stepping onto the
        // value, because parseField expects the parser to be on the value itself.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(parsed, fieldName, jsonParser)
            // If a structured value was left unread, for example under a key that no branch
            // consumed, this jumps to its matching end so the next nextToken lands on the
            // following key. After a fully consumed value the parser already stands on an END
            // token, and this does nothing.
            jsonParser.skipChildren()
        }
        return parsed
    }

    @Throws(IOException::class)
    override fun parseField(instance: ProductDetail?, fieldName: String?, jsonParser: JsonParser) {
        if ("attribute" == fieldName) {
            // Only a JSON array fills the list; any other token, including null, sets attributes
            // to null. The loop steps to each element in turn and stops when the next token is
            // END_ARRAY, leaving the parser there for the caller's skipChildren.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<Attributes>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    var item = ATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.attributes = collection
            } else {
                instance!!.attributes = null
            }

        } else if ("brand_id" == fieldName) {
            // JSON null becomes null. Otherwise Jackson's getValueAsInt converts the value, so 7
            // gives 7, the string "7" gives 7, and a value it cannot convert gives 0.
            instance!!.brandId = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("campaign_list" == fieldName) {
            // The key campaign_list holds a single Campaign object, read whole by its mapper.
            instance!!.campaign = CAMPAIGN__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("shipping_estimate" == fieldName) {
            // Same array rule as attribute: a non-array value clears shippingEstimate to null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<Carrier>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    var item = CARRIER__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.shippingEstimate = collection
            } else {
                instance!!.shippingEstimate = null
            }

        } else if ("cat_path" == fieldName) {
            // getValueAsString(null) returns text for scalar values and null for JSON null,
            // objects and arrays. A number such as 42 therefore becomes "42".
            instance!!.catPath = jsonParser.getValueAsString(null)

        } else if ("category_id" == fieldName) {
            // category_id is kept as text, so a numeric id in the JSON arrives here as its digits.
            instance!!.categoryId = jsonParser.getValueAsString(null)

        } else if ("categories" == fieldName) {
            instance!!.categories = CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("comments" == fieldName) {
            instance!!.comments = COMMENTOBJECT__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("counter_like" == fieldName) {
            instance!!.counterLike = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("benefits" == fieldName) {
            // A non-array value replaces the empty-list default with null, so "benefits": null
            // leaves benefits null rather than empty.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<RefundInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    var item = REFUNDINFO__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.benefits = collection
            } else {
                instance!!.benefits = null
            }

        } else if ("description" == fieldName) {
            instance!!.description = jsonParser.getValueAsString(null)

        } else if ("add_to_collection" == fieldName) {
            instance!!.addToCollection = EVENTCOLLECTION__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("expired_time_of_discount_label" == fieldName) {
            // Read as a Long, so values beyond the Int range are kept intact.
            instance!!.expiredTimeOfDiscountLabel = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsLong

        } else if ("product_id" == fieldName) {
            instance!!.productId = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("hash_id" == fieldName) {
            instance!!.hashId = jsonParser.getValueAsString(null)

        } else if ("hot_sale" == fieldName) {
            instance!!.hotSale = HOTSALE__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("image_first" == fieldName) {
            instance!!.imageFirst = jsonParser.getValueAsString(null)

        } else if ("is_load_data" == fieldName) {
            // getValueAsBoolean keeps true and false tokens as they are and treats a nonzero
            // integer as true, so 1 gives true and 0 gives false.
            instance!!.isLoadData = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsBoolean

        } else if ("is_event" == fieldName) {
            instance!!.isEvent = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("order_support" == fieldName) {
            instance!!.orderSupport = SUPPORTORDER__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("admin_id" == fieldName) {
            instance!!.adminId = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("product_external_id" == fieldName) {
            instance!!.productExternalId = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("id" == fieldName) {
            instance!!.id = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("product_relateds" == fieldName) {
            instance!!.productRelateds = jsonParser.getValueAsString(null)

        } else if ("promotion_note" == fieldName) {
            // A non-array value sets promotionNote to null, replacing its empty-list default.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<PromotionNote>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    var item = PROMOTIONNOTE__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.promotionNote = collection
            } else {
                instance!!.promotionNote = null
            }

        } else if ("promotion_percent" == fieldName) {
            // Read as a double and narrowed to Float. A value such as 12.5 survives exactly, while
            // digits beyond Float precision are dropped.
            instance!!.promotionPercent = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsDouble.toFloat()

        } else if ("status_quantity" == fieldName) {
            instance!!.statusQuantity = jsonParser.getValueAsString(null)

        } else if ("quantity_select" == fieldName) {
            instance!!.quantitySelect = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("ratings" == fieldName) {
            instance!!.ratings = RATINGOBJECT__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("refer_cate" == fieldName) {
            instance!!.referCate = jsonParser.getValueAsString(null)

        } else if ("required_options" == fieldName) {
            instance!!.requiredOptions = jsonParser.getValueAsString(null)

        } else if ("status" == fieldName) {
            // The "status" key matches this branch first. An object value is read as a ResStatus
            // into statusInfo; any other value is read into status.
            if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
                instance!!.statusInfo = RESSTATUS__JSONOBJECTMAPPER.parse(jsonParser)
            } else {
                // A scalar here leaves statusInfo untouched, which by default is a fresh
                // ResStatus.
                instance!!.status = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt
            }

        } else if ("return_exchange_free" == fieldName) {
            // Holds one RefundInfo object, using the same mapper as the items of the benefits
            // list.
            instance!!.returnExchangeFree = REFUNDINFO__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("shop_free_shipping" == fieldName) {
            instance!!.shopFreeShipping = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("shop_info" == fieldName) {
            instance!!.shopInfo = SHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("shipping_support" == fieldName) {
            // A non-array value stores null here. The property's getter later replaces that null
            // with an empty list when it is read.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<ShopShippingInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    var item = SHOPSHIPPINGINFO__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.shippingSupport = collection
            } else {
                instance!!.shippingSupport = null
            }

        } else if ("shopping_fee" == fieldName) {
            instance!!.shoppingFee = SHOPPINGFEE__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("short_description" == fieldName) {
            instance!!.shortDescription = jsonParser.getValueAsString(null)

        } else if ("status" == fieldName) {
            instance!!.status = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("status_new" == fieldName) {
            instance!!.statusNew = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("status_text" == fieldName) {
            instance!!.statusText = jsonParser.getValueAsString(null)

        } else if ("stock_quantity" == fieldName) {
            instance!!.stockQuantity = jsonParser.getValueAsString(null)

        } else if ("stock_status" == fieldName) {
            instance!!.stockStatus = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("total_comment" == fieldName) {
            instance!!.totalComment = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("total_rating_image" == fieldName) {
            instance!!.totalRatingImage = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else if ("url_icon_event" == fieldName) {
            instance!!.urlIconEvent = jsonParser.getValueAsString(null)

        } else if ("url_key" == fieldName) {
            instance!!.urlKey = jsonParser.getValueAsString(null)

        } else if ("verify_group" == fieldName) {
            instance!!.verifyGroup = VERIFYGROUP__JSONOBJECTMAPPER.parse(jsonParser)

        } else if ("weight" == fieldName) {
            instance!!.weight = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.valueAsInt

        } else {
            // Any key not matched above goes to the ShopInfoV2 mapper, which fills inherited
            // properties on this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ProductDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are skipped entirely rather than written as JSON null, so their keys are
        // simply absent from the output.
        if (`object`.attributes != null) {
            val lctattributes = `object`.attributes
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            // Null elements are dropped. A list [a, null, b] is therefore written as a two-element
            // array and reads back with two items.
            for (attributes in lctattributes!!) {

                if (attributes != null) {
                    ATTRIBUTES__JSONOBJECTMAPPER.serialize(attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", `object`.brandId!!)
        }

        // campaign defaults to a fresh instance, so a product built with defaults still writes a
        // campaign_list object.
        if (`object`.campaign != null) {
            jsonGenerator.writeFieldName("campaign_list")
            CAMPAIGN__JSONOBJECTMAPPER.serialize(`object`.campaign!!, jsonGenerator, true)
        }

        if (`object`.shippingEstimate != null) {
            val lctshippingEstimate = `object`.shippingEstimate
            jsonGenerator.writeFieldName("shipping_estimate")
            jsonGenerator.writeStartArray()
            for (carrier_shipping_estimate in lctshippingEstimate!!) {

                if (carrier_shipping_estimate != null) {
                    CARRIER__JSONOBJECTMAPPER.serialize(carrier_shipping_estimate, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.catPath != null) {
            jsonGenerator.writeStringField("cat_path", `object`.catPath!!)
        }

        if (`object`.categoryId != null) {
            jsonGenerator.writeStringField("category_id", `object`.categoryId!!)
        }

        if (`object`.categories != null) {
            jsonGenerator.writeFieldName("categories")
            CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.serialize(`object`.categories!!, jsonGenerator, true)
        }

        if (`object`.comments != null) {
            jsonGenerator.writeFieldName("comments")
            COMMENTOBJECT__JSONOBJECTMAPPER.serialize(`object`.comments!!, jsonGenerator, true)
        }

        if (`object`.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", `object`.counterLike!!)
        }

        if (`object`.benefits != null) {
            val lctbenefits = `object`.benefits
            jsonGenerator.writeFieldName("benefits")
            jsonGenerator.writeStartArray()
            for (refundinfo_benefits in lctbenefits!!) {

                if (refundinfo_benefits != null) {
                    REFUNDINFO__JSONOBJECTMAPPER.serialize(refundinfo_benefits, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description!!)
        }

        if (`object`.addToCollection != null) {
            jsonGenerator.writeFieldName("add_to_collection")
            EVENTCOLLECTION__JSONOBJECTMAPPER.serialize(`object`.addToCollection!!, jsonGenerator, true)
        }

        if (`object`.expiredTimeOfDiscountLabel != null) {
            jsonGenerator.writeNumberField("expired_time_of_discount_label", `object`.expiredTimeOfDiscountLabel!!)
        }

        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId!!)
        }

        if (`object`.hashId != null) {
            jsonGenerator.writeStringField("hash_id", `object`.hashId!!)
        }

        if (`object`.hotSale != null) {
            jsonGenerator.writeFieldName("hot_sale")
            HOTSALE__JSONOBJECTMAPPER.serialize(`object`.hotSale!!, jsonGenerator, true)
        }

        if (`object`.imageFirst != null) {
            jsonGenerator.writeStringField("image_first", `object`.imageFirst!!)
        }

        if (`object`.isLoadData != null) {
            jsonGenerator.writeBooleanField("is_load_data", `object`.isLoadData!!)
        }

        if (`object`.isEvent != null) {
            jsonGenerator.writeNumberField("is_event", `object`.isEvent!!)
        }

        if (`object`.orderSupport != null) {
            jsonGenerator.writeFieldName("order_support")
            SUPPORTORDER__JSONOBJECTMAPPER.serialize(`object`.orderSupport!!, jsonGenerator, true)
        }

        if (`object`.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", `object`.adminId!!)
        }

        if (`object`.productExternalId != null) {
            jsonGenerator.writeNumberField("product_external_id", `object`.productExternalId!!)
        }

        if (`object`.id != null) {
            jsonGenerator.writeNumberField("id", `object`.id!!)
        }

        if (`object`.productRelateds != null) {
            jsonGenerator.writeStringField("product_relateds", `object`.productRelateds!!)
        }

        if (`object`.promotionNote != null) {
            val lctpromotionNote = `object`.promotionNote
            jsonGenerator.writeFieldName("promotion_note")
            jsonGenerator.writeStartArray()
            for (promotionnote_note in lctpromotionNote!!) {

                if (promotionnote_note != null) {
                    PROMOTIONNOTE__JSONOBJECTMAPPER.serialize(promotionnote_note, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.promotionPercent != null) {
            jsonGenerator.writeNumberField("promotion_percent", `object`.promotionPercent!!)
        }

        if (`object`.statusQuantity != null) {
            jsonGenerator.writeStringField("status_quantity", `object`.statusQuantity!!)
        }

        if (`object`.quantitySelect != null) {
            jsonGenerator.writeNumberField("quantity_select", `object`.quantitySelect!!)
        }

        if (`object`.ratings != null) {
            jsonGenerator.writeFieldName("ratings")
            RATINGOBJECT__JSONOBJECTMAPPER.serialize(`object`.ratings!!, jsonGenerator, true)
        }

        if (`object`.referCate != null) {
            jsonGenerator.writeStringField("refer_cate", `object`.referCate!!)
        }

        if (`object`.requiredOptions != null) {
            jsonGenerator.writeStringField("required_options", `object`.requiredOptions!!)
        }

        // statusInfo shares the "status" key with status, so it is written only when status is not.
        if (`object`.statusInfo != null && `object`.status == null) {
            // Because status defaults to 0, this object form appears only when status has been set
            // to null. Reading it back fills statusInfo and leaves status at its default of 0.
            jsonGenerator.writeFieldName("status")
            RESSTATUS__JSONOBJECTMAPPER.serialize(`object`.statusInfo!!, jsonGenerator, true)
        }

        if (`object`.returnExchangeFree != null) {
            jsonGenerator.writeFieldName("return_exchange_free")
            REFUNDINFO__JSONOBJECTMAPPER.serialize(`object`.returnExchangeFree!!, jsonGenerator, true)
        }

        if (`object`.shopFreeShipping != null) {
            jsonGenerator.writeNumberField("shop_free_shipping", `object`.shopFreeShipping!!)
        }

        if (`object`.shopInfo != null) {
            jsonGenerator.writeFieldName("shop_info")
            SHOPINFO__JSONOBJECTMAPPER.serialize(`object`.shopInfo!!, jsonGenerator, true)
        }

        if (`object`.shippingSupport != null) {
            val lctshippingSupport = `object`.shippingSupport
            jsonGenerator.writeFieldName("shipping_support")
            jsonGenerator.writeStartArray()
            for (shopshippinginfo_shipping_support in lctshippingSupport!!) {

                if (shopshippinginfo_shipping_support != null) {
                    SHOPSHIPPINGINFO__JSONOBJECTMAPPER.serialize(shopshippinginfo_shipping_support, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.shoppingFee != null) {
            jsonGenerator.writeFieldName("shopping_fee")
            SHOPPINGFEE__JSONOBJECTMAPPER.serialize(`object`.shoppingFee!!, jsonGenerator, true)
        }

        if (`object`.shortDescription != null) {
            jsonGenerator.writeStringField("short_description", `object`.shortDescription!!)
        }

        // With the default status of 0, this writes "status": 0, and the statusInfo object above
        // is left out.
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }

        if (`object`.statusNew != null) {
            jsonGenerator.writeNumberField("status_new", `object`.statusNew!!)
        }

        if (`object`.statusText != null) {
            jsonGenerator.writeStringField("status_text", `object`.statusText!!)
        }

        if (`object`.stockQuantity != null) {
            jsonGenerator.writeStringField("stock_quantity", `object`.stockQuantity!!)
        }

        if (`object`.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", `object`.stockStatus!!)
        }

        if (`object`.totalComment != null) {
            jsonGenerator.writeNumberField("total_comment", `object`.totalComment!!)
        }

        if (`object`.totalRatingImage != null) {
            jsonGenerator.writeNumberField("total_rating_image", `object`.totalRatingImage!!)
        }

        if (`object`.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", `object`.urlIconEvent!!)
        }

        if (`object`.urlKey != null) {
            jsonGenerator.writeStringField("url_key", `object`.urlKey!!)
        }

        if (`object`.verifyGroup != null) {
            jsonGenerator.writeFieldName("verify_group")
            VERIFYGROUP__JSONOBJECTMAPPER.serialize(`object`.verifyGroup!!, jsonGenerator, true)
        }

        if (`object`.weight != null) {
            jsonGenerator.writeNumberField("weight", `object`.weight!!)
        }
        // Inherited ShopInfoV2 fields are written last and share this object's braces, so they
        // follow all of ProductDetail's own keys.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        // Closes only the object that this call opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }



}

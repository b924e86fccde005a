/*
 * Hand-written LoganSquare JsonMapper that turns one JSON object into a ShopInfoV2 and back. parse
 * walks the object token by token and hands each key to parseField. parseField sets the matching
 * property or passes the key to BaseProduct's mapper for inherited fields. serialize writes this
 * class's non-null properties and then lets the parent mapper add its fields inside the same
 * object. Keys must match the JsonField names exactly, including "warehourse_region_id".
 * scoreFormat and isFollowShop are neither read nor written.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.garlano.core.models.BaseProduct

class `ShopInfoV2$$JsonObjectMapper` : JsonMapper<ShopInfoV2> () {

    companion object {
        /**
         * Looked up once per class load and shared by every instance of this mapper; it handles
         * BaseProduct's own fields in both directions.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    /**
     * Starts from the constructor defaults, so keys missing from the JSON keep "", 0 or false. A
     * parser that has not started yet is advanced once. Any value that is not an object, such as
     * an array or a number, is skipped and gives null.
     */
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        val instance: ShopInfoV2 = ShopInfoV2()
        if (jsonParser.currentToken === null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass sits on a FIELD_NAME token. For {"shop_id": 5, "tags": [1]}, the first pass
        // reads "shop_id", steps to 5 and sets shopId = 5. The second pass reads "tags" and steps
        // to START_ARRAY; nothing matches, so the key goes to the parent mapper. The loop stops at
        // END_OBJECT.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested array or object that parseField did not consume, so the next
            // nextToken lands on the following key or END_OBJECT. Without it the loop would read
            // tokens inside the nested value as keys.
            jsonParser.skipChildren()
        }

        return instance
    }

    /**
     * On entry the parser is already on the value token. Numeric and boolean fields check
     * VALUE_NULL first, so an explicit JSON null stores Kotlin null instead of the 0 or false that
     * valueAsInt or valueAsBoolean would give. Strings use getValueAsString(null), which yields
     * null for JSON null. Jackson's valueAsInt also returns 0 for values it cannot convert.
     */
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {

        if ("is_big_event" == fieldName) {
            instance.bigEvent = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("customer_id_of_shop" == fieldName) {
            instance.customerIdOfShop = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("deeplink" == fieldName) {
            instance.deepLink = jsonParser.getValueAsString(null)
        } else if ("good_review_percent" == fieldName) {
            // Read as double, then narrowed: 97.5 becomes 97.5f, but doubles with more precision
            // than a Float can hold lose digits.
            instance.good_review_percent = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsDouble.toFloat() else null
        } else if ("is_join_event" == fieldName) {
            instance.joinEvent = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("lotus" == fieldName) {
            instance.lotus = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("lotus_class" == fieldName) {
            instance.lotusClass = jsonParser.getValueAsString(null)
        } else if ("phone_number" == fieldName) {
            instance.phoneNumber = jsonParser.getValueAsString(null)
        } else if ("product_total" == fieldName) {
            instance.productTotal = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("rating_avg" == fieldName) {
            instance.ratingAvg = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsDouble.toFloat() else null
        } else if ("rating_count" == fieldName) {
            instance.ratingCount = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("score" == fieldName) {
            instance.score = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("shipping_express" == fieldName) {
            instance.shippingExpress = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("shop_external_id" == fieldName) {
            instance.shopExternalId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("fpt_id" == fieldName) {
            instance.shopFptId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("shop_id" == fieldName) {
            instance.shopId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("shop_logo" == fieldName) {
            instance.shop_logo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            instance.shop_name = jsonParser.getValueAsString(null)
        } else if ("warehourse_region_id" == fieldName) {
            instance.warehouseRegionId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else { //super
            // Any key not listed above goes to BaseProduct's mapper with the same instance and
            // parser position.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so an enclosing mapper can embed
     * them in its own object, as this method does with the parent mapper below. Null properties
     * are left out rather than written as null. As a result, score = null is dropped from the
     * output, and parsing that output back gives the default 0.
     */
    override fun serialize(
        instance: ShopInfoV2,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance.bigEvent != null) {
            jsonGenerator.writeBooleanField("is_big_event", instance.bigEvent!!)
        }

        if (instance.customerIdOfShop != null) {
            jsonGenerator.writeNumberField("customer_id_of_shop", instance.customerIdOfShop!!)
        }

        if (instance.deepLink != null) {
            jsonGenerator.writeStringField("deeplink", instance.deepLink)
        }

        if(instance.good_review_percent != null) {
            jsonGenerator.writeNumberField("good_review_percent", instance.good_review_percent!!)
        }

        if (instance.joinEvent != null) {
            jsonGenerator.writeBooleanField("is_join_event", instance.joinEvent!!)
        }

        if (instance.lotus != null) {
            jsonGenerator.writeNumberField("lotus", instance.lotus!!)
        }

        if (instance.lotusClass != null) {
            jsonGenerator.writeStringField("lotus_class", instance.lotusClass)
        }

        if (instance.phoneNumber != null) {
            jsonGenerator.writeStringField("phone_number", instance.phoneNumber)
        }

        if (instance.productTotal != null) {
            jsonGenerator.writeNumberField("product_total", instance.productTotal!!)
        }

        if (instance.ratingAvg != null) {
            jsonGenerator.writeNumberField("rating_avg", instance.ratingAvg!!)
        }

        if (instance.ratingCount != null) {
            jsonGenerator.writeNumberField("rating_count", instance.ratingCount!!)
        }

        if (instance.score != null) {
            jsonGenerator.writeNumberField("score", instance.score!!)
        }

        if (instance.shippingExpress != null) {
            jsonGenerator.writeNumberField("shipping_express", instance.shippingExpress!!)
        }

        if (instance.shopExternalId != null) {
            jsonGenerator.writeNumberField("shop_external_id", instance.shopExternalId!!)
        }

        if (instance.shopFptId != null) {
            jsonGenerator.writeNumberField("fpt_id", instance.shopFptId!!)
        }

        if (instance.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", instance.shopId!!)
        }

        if (instance.shop_logo != null) {
            jsonGenerator.writeStringField("shop_logo", instance.shop_logo)
        }

        if (instance.shop_name != null) {
            jsonGenerator.writeStringField("shop_name", instance.shop_name)
        }

        if (instance.warehouseRegionId != null) {
            jsonGenerator.writeNumberField("warehourse_region_id", instance.warehouseRegionId!!)
        }
        // Runs after this class's fields and before writeEndObject, so inherited fields land
        // inside the same braces; false stops the parent from opening a second object.
        parentObjectMapper.serialize(instance, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

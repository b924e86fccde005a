/*
 * Converts ShopInfo to and from JSON by walking Jackson tokens. parse requires an opening object
 * and passes each key's value to parseField, which reads numbers and text directly but delegates
 * is_certified to the mapper LoganSquare provides for Any. serialize writes is_certified first,
 * then the other non-null fields, in braces when asked.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL

// LoganSquare finds this mapper through its class name.
class `ShopInfo$$JsonObjectMapper` : JsonMapper<ShopInfo>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ShopInfo? {
        val instance = ShopInfo()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // A non-object value is skipped and gives null rather than a ShopInfo with its zero
        // defaults.
        if (parser.currentToken != START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != END_OBJECT) {
            val fieldName: String = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(result: ShopInfo, fieldName: String, parser: JsonParser) {
        if ("is_certified" == fieldName) {
            // is_certified is passed whole to the mapper for Any instead of being read as one
            // fixed type.
            result.certified = objectMapper.parse(parser)
        } else if ("good_review_percent" == fieldName) {
            result.goodReviewPercent = (if (parser.currentToken != VALUE_NULL) parser.doubleValue else null)
        } else if ("shop_external_id" == fieldName) {
            // A JSON null sets these numbers to null and replaces the 0 default.
            result.shopExternalId = (if (parser.currentToken != VALUE_NULL) parser.intValue else null)
        } else if ("shop_mall" == fieldName) {
            result.shopMall = (if (parser.currentToken != VALUE_NULL) parser.intValue else null)
        } else if ("shop_name" == fieldName) {
            // getValueAsString gives the text of any scalar, so the number 42 becomes "42", while
            // a JSON null, an object or an array gives null.
            result.shopName = (parser.getValueAsString(null))
        }
    }

    @Throws(IOException::class)
    override fun serialize(shopInfo: ShopInfo, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        // The key is written first, then the generic object mapper writes the value under
        // "is_certified".
        if (shopInfo.certified != null) {
            generator?.writeFieldName("is_certified")
            objectMapper.serialize(shopInfo.certified, generator, true)
        }
        // Because the defaults are 0, 0.0 and "", a ShopInfo built without JSON writes every key;
        // only explicit nulls are left out.
        if (shopInfo.goodReviewPercent != null) {
            generator?.writeNumberField("good_review_percent", shopInfo.goodReviewPercent!!)
        }
        if (shopInfo.shopExternalId != null) {
            generator?.writeNumberField("shop_external_id", shopInfo.shopExternalId!!)
        }
        if (shopInfo.shopMall != null) {
            generator?.writeNumberField("shop_mall", shopInfo.shopMall!!)
        }
        if (shopInfo.shopName != null) {
            generator?.writeStringField("shop_name", shopInfo.shopName)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper for Any is looked up once and shared by parse and serialize.
         */
        private val objectMapper: JsonMapper<Any> = LoganSquare.mapperFor(Any::class.java)
    }
}

/*
 * Reads and writes ShopIdentity as JSON for LoganSquare with Jackson, using the ShopBadgeUrl
 * mapper for each entry of the badges array. parse starts from a default ShopIdentity, so any
 * field missing from the JSON keeps its constructor default. It stops with null unless the stream
 * is on an object, and it routes every field value through parseField, skipping nested content
 * afterwards. serialize writes each non-null field, with badges as an array of full badge objects,
 * and adds braces only when writeStartAndEnd is true.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopIdentity$$JsonObjectMapper` : JsonMapper<ShopIdentity>() {

    companion object {
        /**
         * The badge mapper is looked up once per class load and shared by every parse and
         * serialize call.
         */
        private val shopBadgeUrlMapper: JsonMapper<ShopBadgeUrl> =
          LoganSquare.mapperFor<ShopBadgeUrl>(ShopBadgeUrl::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopIdentity? {
        val instance = ShopIdentity()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShopIdentity, fieldName: String?, jsonParser: JsonParser) {
        if ("badges" == fieldName) {
            // A JSON null, or any value that is not an array, sets badges to null rather than to
            // an empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ShopBadgeUrl>()
                // Each nextToken puts the parser on the next element; the badge mapper then reads
                // that element through to its end, so the loop stops on END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        // The badge mapper returns null for an element that is not an object, and
                        // that null is added to the list as it is.
                        collection.add(shopBadgeUrlMapper.parse(jsonParser))
                }
                `object`.badges = collection
            } else {
                `object`.badges = null
            }
        } else if ("product_count" == fieldName) {
            // Jackson's integer conversion is used unless the value is JSON null; when the field
            // is absent, productCount keeps its default of -1.
            `object`.productCount = if (jsonParser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        } else if ("shop_address" == fieldName) {
            `object`.shopAddress = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            `object`.shopId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        } else if ("shop_logo" == fieldName) {
            `object`.shopLogo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            `object`.shopName = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopIdentity, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = `object`.badges
        if (list != null) {
            jsonGenerator.writeFieldName("badges")
            // An empty list still writes "badges": []; only a null list leaves the field out.
            jsonGenerator.writeStartArray()

            for (value in list) {
                // Null elements are skipped, so a list that contains nulls round-trips to a
                // shorter array.
                if (value != null) {
                  // Passing true makes the badge mapper write braces around each element, turning
                  // it into its own JSON object.
                  shopBadgeUrlMapper.serialize(value, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.productCount != null) {
            jsonGenerator.writeNumberField("product_count", `object`.productCount!!)
        }
        if (`object`.shopAddress != null) {
            jsonGenerator.writeStringField("shop_address", `object`.shopAddress!!)
        }
        if (`object`.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", `object`.shopId!!)
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", `object`.shopLogo)
        }
        if (`object`.shopName != null) {
            jsonGenerator.writeStringField("shop_name", `object`.shopName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

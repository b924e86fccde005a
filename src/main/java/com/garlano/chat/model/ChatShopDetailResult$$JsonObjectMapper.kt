/*
 * Reads and writes the JSON form of a shop's details (id, type, name, phone, logo and URL),
 * mapping snake_case keys to the properties of ChatShopDetailResult. parse iterates over the
 * object's fields and dispatches each value to parseField. serialize emits only the properties
 * that are non-null. ChatShopDetail's mapper calls this mapper for its "result" field.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatShopDetailResult$$JsonObjectMapper` : JsonMapper<ChatShopDetailResult>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopDetailResult? {
        // Starts from the constructor defaults, so absent keys keep "", 0, or 1 for shop_type,
        // rather than null.
        val instance = ChatShopDetailResult()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object, including a JSON null, is skipped and yields null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName()
                parser.nextToken()
                parseField(instance, fieldName, parser)
                // Skips the body of an object or array value that parseField left unread, keeping
                // the loop aligned on field names; for "shop_id": 5 it does nothing.
                parser.skipChildren()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ChatShopDetailResult,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("shop_id".equals(fieldName)) {
            // An explicit null is checked first because getValueAsInt would turn it into 0 rather
            // than null.
            if (parser.currentToken() == JsonToken.VALUE_NULL) {
                instance.shopID = null
                return
            }
            // getValueAsInt coerces where it can: the string "42" gives 42, 3.7 is truncated to 3,
            // and unconvertible text gives 0.
            instance.shopID = parser.getValueAsInt()
        } else if ("shop_logo".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null, an object or an array, and
            // returns the text form of other scalars, so 123 is stored as "123".
            instance.shopLogo = parser.getValueAsString(null)
        } else {
            if ("shop_name".equals(fieldName)) {
                instance.shopName = parser.getValueAsString(null)
                return
            }
            if ("shop_phone".equals(fieldName)) {
                instance.shopPhone = parser.getValueAsString(null)
                return
            }
            if ("shop_type".equals(fieldName)) {
                // Handled the same way as shop_id: without this check a JSON null would overwrite
                // the default 1 with 0 instead of null.
                if (parser.currentToken() == JsonToken.VALUE_NULL) {
                    instance.shopType = null
                    return
                }
                instance.shopType = parser.getValueAsInt()
            } else {
                // A name matching none of the six keys falls through every branch and is ignored.
                if ("shop_url".equals(fieldName)) {
                    instance.shopURL = parser.getValueAsString(null)
                    return
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatShopDetailResult,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted rather than written as null, so a round trip turns them back
        // into the constructor defaults.
        if (instance.shopID != null) {
            generator.writeNumberField("shop_id", instance.shopID!!)
        }
        if (instance.shopLogo != null) {
            generator.writeStringField("shop_logo", instance.shopLogo)
        }
        if (instance.shopName != null) {
            generator.writeStringField("shop_name", instance.shopName)
        }
        if (instance.shopPhone != null) {
            generator.writeStringField("shop_phone", instance.shopPhone)
        }
        if (instance.shopType != null) {
            generator.writeNumberField("shop_type", instance.shopType!!)
        }
        if (instance.shopURL != null) {
            generator.writeStringField("shop_url", instance.shopURL)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

/*
 * Maps ShopInfoShort to and from JSON through Jackson's streaming API for LoganSquare. parse walks
 * one object's tokens and hands each key, positioned on its value, to parseField, which sets the
 * matching property; serialize writes each non-null property back as a field.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoShort$$JsonObjectMapper` : JsonMapper<ShopInfoShort>() {
    override fun parse(parser: JsonParser): ShopInfoShort? {
        val shopInfoShort = ShopInfoShort()
        // A fresh parser has no current token yet, so step onto the first one before testing for
        // an object start.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A value that is not an object is skipped whole and yields null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // skipChildren jumps past any nested object or array that parseField left unread, so the
        // next nextToken lands on a key or on the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(shopInfoShort, fieldName, parser)
            parser.skipChildren()
        }

        return shopInfoShort
    }

    /**
     * Unknown keys are ignored. A missing key keeps the constructor default (false, -1 or ""),
     * while a JSON null sets the property to null.
     */
    override fun parseField(instance: ShopInfoShort, fieldName: String, parser: JsonParser) {
        if ("is_shop_plus".equals(fieldName)) {
            if (parser.currentToken() != JsonToken.VALUE_NULL) {
                instance.is_shop_plus = parser.getValueAsBoolean()
            } else {
                instance.is_shop_plus = null
            }
        }
        if ("shop_id".equals(fieldName)) {
            if (parser.currentToken() != JsonToken.VALUE_NULL) {
                instance.shop_id = parser.getValueAsInt()
            } else {
                instance.shop_id = null
            }
        }
        if ("shop_level".equals(fieldName)) {
            if (parser.currentToken() != JsonToken.VALUE_NULL) {
                instance.shop_level = parser.getValueAsInt()
            } else {
                instance.shop_level = null
            }
        }
        if ("shop_logo".equals(fieldName)) {
            // getValueAsString(null) also gives null for a JSON null or for a value that is not a
            // scalar.
            instance.shop_logo = parser.getValueAsString(null)
        }
        if ("shop_name".equals(fieldName)) {
            instance.shop_name = parser.getValueAsString(null)
        }
        if ("shop_type".equals(fieldName)) {
            if (parser.currentToken() != JsonToken.VALUE_NULL) {
                instance.shop_type = parser.getValueAsInt()
            } else {
                instance.shop_type = null
            }
        }
        if ("shop_username".equals(fieldName)) {
            instance.shop_username = parser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has opened the
     * object itself. Null properties are left out, so a shop_id parsed as null comes back as -1 on
     * the next parse.
     */
    override fun serialize(instance: ShopInfoShort, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (instance.is_shop_plus != null) {
            generator.writeBooleanField("is_shop_plus", instance.is_shop_plus!!)
        }

        if (instance.shop_id != null) {
            generator.writeNumberField("shop_id", instance.shop_id!!.toInt())
        }

        if (instance.shop_level != null) {
            generator.writeNumberField("shop_level", instance.shop_level!!.toInt())
        }

        if (instance.shop_logo != null) {
            generator.writeStringField("shop_logo", instance.shop_logo)
        }

        if (instance.shop_name != null) {
            generator.writeStringField("shop_name", instance.shop_name)
        }

        if (instance.shop_type != null) {
            generator.writeNumberField("shop_type", instance.shop_type!!.toInt())
        }

        if (instance.shop_username != null) {
            generator.writeStringField("shop_username", instance.shop_username)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

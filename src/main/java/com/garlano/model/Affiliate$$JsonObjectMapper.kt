/*
 * Converts Affiliate objects to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one JSON object key by key and hands each value to parseField, which
 * fills the matching property. serialize writes the non-null properties back under the same keys.
 * Keys that parseField does not match are passed over, and properties missing from the input keep
 * the Affiliate constructor defaults.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Affiliate$$JsonObjectMapper` : JsonMapper<Affiliate>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): Affiliate? {
        // Starting from a default instance means a key absent from the JSON leaves 0, 0 or an
        // empty list, not null. For example, an Affiliate whose expiredDays is null is written
        // without "expired_days" and reads back as 0.
        val affiliate = Affiliate()
        // A fresh parser has no current token yet, so it is advanced once onto the first token.
        if (parser!!.currentToken() == null) {
            parser!!.nextToken()
        }
        if (parser!!.currentToken() != JsonToken.START_OBJECT) {
            parser!!.skipChildren()
            return null
        }
        while (parser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.currentName()
            parser!!.nextToken()
            parseField(affiliate, fieldName, parser)
            // After parseField, this steps past any object or array value it did not consume, such
            // as one under an unknown key, so the loop resumes at the next key.
            parser!!.skipChildren()
        }
        return affiliate
    }

    @Throws(IOException::class)
    override fun parseField(`object`: Affiliate?, fieldName: String?, parser: JsonParser?) {
        val isLastOfArray = "expired_days" == fieldName
        if (isLastOfArray) {
            // getValueAsInt also converts numeric text, so "30" becomes 30, and a value it cannot
            // convert becomes 0; only an explicit JSON null gives null.
            `object`!!.expiredDays = if (parser!!.currentToken() !== JsonToken.VALUE_NULL) parser!!.getValueAsInt() else null
        } else if ("providers" == fieldName) {
            if (parser!!.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                // Each element is read as text, and the loop stops on the closing bracket, which
                // stays the current token for the skipChildren call in parse.
                while (parser!!.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(parser!!.getValueAsString(null))
                }
                `object`!!.providers = list
            } else {
                // Any non-array value, including null, replaces the default empty list with null.
                `object`!!.providers = null
            }
        } else if ("track_buy_first" == fieldName) {
            `object`!!.trackBuyFirst = if (parser!!.currentToken() !== JsonToken.VALUE_NULL) parser!!.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Affiliate?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // Callers pass false to write these fields into an object they have already opened.
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        if (`object`!!.expiredDays != null) {
            generator!!.writeNumberField("expired_days", `object`!!.expiredDays!!)
        }
        val lstProviders = `object`!!.providers
        if (lstProviders != null) {
            generator!!.writeFieldName("providers")
            generator!!.writeStartArray()
            for (_item in lstProviders) {
                // Null entries are dropped, so a list of "a", null, "b" is written as ["a","b"].
                if (_item != null) {
                    generator!!.writeString(_item)
                }
            }
            generator!!.writeEndArray()
        }
        if (`object`!!.trackBuyFirst != null) {
            generator!!.writeNumberField("track_buy_first", `object`!!.trackBuyFirst!!)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}

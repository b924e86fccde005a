/*
 * Maps AppConfigEvent to and from JSON for LoganSquare with Jackson streaming. parse walks one
 * object and passes each key's value to parseField, which fills background from the "background"
 * array and htmlTitle from the "html" key; other keys are skipped. serialize writes back only the
 * non-null properties, under the same keys that parse reads.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppConfigEvent$$JsonObjectMapper` : JsonMapper<AppConfigEvent>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): AppConfigEvent? {
        // Both properties default to null, so keys missing from the input stay null.
        val instance = AppConfigEvent()
        if (parser!!.currentToken() == null) {
            parser!!.nextToken()
        }
        if (parser!!.currentToken() != JsonToken.START_OBJECT) {
            parser!!.skipChildren()
            // A top-level value that is not an object, such as an array or a string, yields null
            // after the parser skips over it.
            return null
        }
        while (parser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.currentName()
            parser!!.nextToken()
            parseField(instance, fieldName, parser)
            parser!!.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AppConfigEvent?, fieldName: String?, parser: JsonParser?) {
        if ("background" == fieldName) {
            if (parser!!.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser!!.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is taken as text, so a number element is stored as its string
                    // form.
                    list.add(parser!!.getValueAsString(null))
                }
                `object`!!.background = list
            } else {
                // A JSON null or any other non-array value stores null.
                `object`!!.background = null
            }
        } else if ("html" == fieldName) {
            // The JSON key "html" fills htmlTitle, and a JSON null here stores null.
            `object`!!.htmlTitle = parser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AppConfigEvent?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        val lstLinkProduct = `object`!!.background
        if (lstLinkProduct != null) {
            generator!!.writeFieldName("background")
            generator!!.writeStartArray()
            for (_item in lstLinkProduct) {
                // Null elements are left out of the written array.
                if (_item != null) {
                    generator!!.writeString(_item)
                }
            }
            generator!!.writeEndArray()
        }
        if (`object`!!.htmlTitle != null) {
            generator!!.writeStringField("html", `object`!!.htmlTitle)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}

/*
 * Turns a JSON object into a Video and a Video back into JSON with Jackson's streaming parser and
 * generator, for LoganSquare. parse walks the object's fields and hands each one to parseField,
 * which sets the matching property and ignores unknown names. serialize writes only the properties
 * that are not null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name
class `Video$$JsonObjectMapper` : JsonMapper<Video>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Video? {
        var instance: Video? = null
        // A fresh parser has no current token yet, so it is moved onto the first one.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() == JsonToken.START_OBJECT) {
            instance = Video()
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName()
                parser.nextToken()
                parseField(instance, fieldName, parser)
                // Skips the nested content of a value that is an object or array, such as an
                // unknown field's, so the loop resumes at the next field name.
                parser.skipChildren()
            }
        } else {
            // Any input that is not an object yields null.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Video?, fieldName: String?, parser: JsonParser) {
        if ("link" == fieldName) {
            instance!!.link = parser.getValueAsString(null)
        } else if ("order" == fieldName) {
            instance!!.order = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                // Jackson gives 0 for a value it cannot read as a number.
                parser.getValueAsInt()
            else
                null
        } else if ("thumbnail" == fieldName) {
            instance!!.thumbnail = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance!!.type = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Video?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`!!.link != null) {
            generator.writeStringField("link", `object`.link)
        }
        if (`object`.order != null) {
            generator.writeNumberField("order", `object`.order!!)
        }
        if (`object`.thumbnail != null) {
            generator.writeStringField("thumbnail", `object`.thumbnail)
        }
        if (`object`.type != null) {
            generator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

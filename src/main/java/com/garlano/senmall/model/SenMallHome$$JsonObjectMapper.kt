/*
 * Maps SenMallHome to and from JSON by handing every field to the Product mapper. parse reads one
 * object key by key into a new no-arg SenMallHome, and serialize wraps the Product mapper's output
 * in its own braces. The properties declared on SenMallHome itself are therefore read and written
 * only as far as the Product mapper handles them.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallHome$$JsonObjectMapper` : JsonMapper<SenMallHome>() {

    companion object {
        private val PARENT_OBJECT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(
            Product::class.java)
    }

    override fun parse(parser: JsonParser): SenMallHome? {
        val instance = SenMallHome()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value, such as a JSON null, is skipped and gives null.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips whatever the Product mapper left unread under the current key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: SenMallHome, fieldName: String, parser: JsonParser) {
        PARENT_OBJECT_MAPPER.parseField(obj, fieldName, parser)
    }

    override fun serialize(obj: SenMallHome, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Passes false because this method has already opened the object, so the Product mapper
        // writes bare fields into it.
        PARENT_OBJECT_MAPPER.serialize(obj, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}

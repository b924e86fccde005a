/*
 * Maps SenMallHomeRefactor to and from JSON by delegating every key to the Product mapper. parse
 * fills a new no-arg instance, and serialize adds the surrounding braces itself. The extra
 * properties on SenMallHomeRefactor are therefore covered only as far as that mapper reaches them.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallHomeRefactor$$JsonObjectMapper` : JsonMapper<SenMallHomeRefactor>() {

    companion object {
        private val PARENT_OBJECT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(
            Product::class.java)
    }

    override fun parse(parser: JsonParser): SenMallHomeRefactor? {
        val instance = SenMallHomeRefactor()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Non-object input, such as a JSON null, is skipped and gives null.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any object or array value the Product mapper did not consume.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: SenMallHomeRefactor, fieldName: String, parser: JsonParser) {
        PARENT_OBJECT_MAPPER.parseField(obj, fieldName, parser)
    }

    override fun serialize(obj: SenMallHomeRefactor, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Passes false so the Product mapper writes its fields into the object this method opened,
        // without adding a second pair of braces.
        PARENT_OBJECT_MAPPER.serialize(obj, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}

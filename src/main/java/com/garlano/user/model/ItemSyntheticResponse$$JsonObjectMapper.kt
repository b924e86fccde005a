/*
 * Maps ItemSyntheticResponse to and from JSON. "result" is the only key it handles, and its value
 * is handed to LoganSquare's mapper for SyntheticResult. parse and serialize work the same way as
 * the item mapper, but the nested mapper reads and writes the whole inner object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds mappers by the model's class name plus "$$JsonObjectMapper".
class `ItemSyntheticResponse$$JsonObjectMapper` : JsonMapper<ItemSyntheticResponse>() {
    override fun parse(parser: JsonParser): ItemSyntheticResponse? {
        // The default instance keeps an empty SyntheticResult when "result" is absent.
        var instance : ItemSyntheticResponse? = ItemSyntheticResponse()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After the nested mapper has read "result", the parser sits on that object's closing
            // brace, so this has no effect. For unknown keys, it skips their nested values.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ItemSyntheticResponse?, fieldName: String?, parser: JsonParser) {
        if ("result".equals(fieldName)) {
            // If the nested mapper returns null, for example for a non-object value, the default
            // result stays in place.
            SYNTHETIC_RESULT_MAPPER.parse(parser)?.let { instance!!.result = it }
        }
    }

    override fun serialize(
        instance: ItemSyntheticResponse,
        generator: JsonGenerator,
        writeWrapper: Boolean
    ) {
        if (writeWrapper) {
            generator.writeStartObject()
        }
        if (instance.result != null) {
            // The key is written first. Passing true makes the nested mapper write the inner
            // object's own braces.
            generator.writeFieldName("result")
            SYNTHETIC_RESULT_MAPPER.serialize(instance.result, generator, true)
        }
        if (writeWrapper) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, when the companion is initialised, and shared by every parse and
         * serialize call.
         */
        private val SYNTHETIC_RESULT_MAPPER: JsonMapper<SyntheticResult> =
            LoganSquare.mapperFor(SyntheticResult::class.java)
    }

}

/*
 * Reads and writes BlockItemBase as JSON for LoganSquare. parse accepts one object and feeds each
 * field name to parseField, which copies string values into the model by JSON key and skips keys
 * it does not match. serialize writes every non-null property under its key. When writeStartAndEnd
 * is false it writes only the fields, so a subclass mapper can place them inside its own object,
 * as the impression mapper does.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BlockItemBase$$JsonObjectMapper` : JsonMapper<BlockItemBase>() {
    override fun parse(parser: JsonParser): BlockItemBase? {
        val instance = BlockItemBase()
        // Starts the stream if it has not been advanced; a non-object value is skipped with its
        // contents and null is returned, so callers must handle a null model.
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            // Steps from the field name onto its value before parseField reads it.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Nested objects or arrays that parseField did not read are skipped here, which leaves
            // the parser on the last token of the value for the next loop step.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BlockItemBase, fieldName: String, parser: JsonParser) {
        if ("algo".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null and for values with no string
            // form, such as objects; numbers and booleans come back as their text.
            instance.algo = parser.getValueAsString(null)
            return
        }
        if ("num_result_per_page".equals(fieldName)) {
            instance.numResultPerPage = parser.getValueAsString(null)
            return
        }
        if ("result_id".equals(fieldName)) {
            instance.resultId = parser.getValueAsString(null)
            return
        }
        if ("result_position".equals(fieldName)) {
            instance.resultPosition = parser.getValueAsString(null)
            return
        }
        if ("result_type".equals(fieldName)) {
            instance.resultType = parser.getValueAsString(null)
            return
        }
        // resultUrl shares the "special_res" key, so it takes that value first
        if ("special_res".equals(fieldName)) {
            instance.resultUrl = parser.getValueAsString(null)
            return
        }
        if ("session_key_server".equals(fieldName)) {
            instance.sessionKeyServer = parser.getValueAsString(null)
            return
        }
        if ("source_block_id".equals(fieldName)) {
            instance.sourceBlockId = parser.getValueAsString(null)
            return
        }
        if ("source_page_id".equals(fieldName)) {
            instance.sourcePageId = parser.getValueAsString(null)
            return
        }
        if ("special_res".equals(fieldName)) {
            instance.specialRes = parser.getValueAsString(null)
            return
        }
        if ("total_result".equals(fieldName)) {
            instance.totalResult = parser.getValueAsString(null)
            return
        }
    }

    override fun serialize(
        `object`: BlockItemBase,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.writeStartObject()
        // Each property is written only when it is non-null, so an empty string is still written
        // as "" while a null leaves the key out.
        if (`object`.algo != null) generator.writeStringField(
            "algo",
            `object`.algo
        )
        if (`object`.numResultPerPage != null) generator.writeStringField(
            "num_result_per_page",
            `object`.numResultPerPage
        )
        if (`object`.resultId != null) generator.writeStringField(
            "result_id",
            `object`.resultId
        )
        if (`object`.resultPosition != null) generator.writeStringField(
            "result_position",
            `object`.resultPosition
        )
        if (`object`.resultType != null) generator.writeStringField(
            "result_type",
            `object`.resultType
        )
        if (`object`.resultUrl != null) generator.writeStringField(
            "special_res",
            `object`.resultUrl
        )
        if (`object`.sessionKeyServer != null) generator.writeStringField(
            "session_key_server",
            `object`.sessionKeyServer
        )
        if (`object`.sourceBlockId != null) generator.writeStringField(
            "source_block_id",
            `object`.sourceBlockId
        )
        if (`object`.sourcePageId != null) generator.writeStringField(
            "source_page_id",
            `object`.sourcePageId
        )
        if (`object`.specialRes != null) generator.writeStringField(
            "special_res",
            `object`.specialRes
        )
        if (`object`.totalResult != null) generator.writeStringField(
            "total_result",
            `object`.totalResult
        )
        // Closes the object only when this call opened it.
        if (writeStartAndEnd) generator.writeEndObject()
    }
}

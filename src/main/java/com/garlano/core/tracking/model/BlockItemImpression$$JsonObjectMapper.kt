/*
 * Maps BlockItemImpression to and from JSON by handling its four own keys and passing the rest to
 * the BlockItemBase mapper. parse uses the same object walk as the base mapper. parseField tries
 * the impression keys first and hands any other key to the parent. serialize writes the four own
 * fields, then lets the parent add the base fields into the same object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BlockItemImpression$$JsonObjectMapper` : JsonMapper<BlockItemImpression>() {
    override fun parse(parser: JsonParser): BlockItemImpression? {
        val instance = BlockItemImpression()
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skipping leftover children keeps the parser on the value's last token, whether the
            // field was read here or by the base mapper.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BlockItemImpression, fieldName: String, parser: JsonParser) {
        if ("cel_height".equals(fieldName)) {
            instance.celHeight = parser.getValueAsString(null)
            return
        }
        if ("cel_width".equals(fieldName)) {
            instance.celWidth = parser.getValueAsString(null)
            return
        }
        if ("time_in_vp".equals(fieldName)) {
            instance.timeInVp = parser.getValueAsString(null)
            return
        }
        if ("time_out_vp".equals(fieldName)) {
            instance.timeOutVp = parser.getValueAsString(null)
            return
        }
        // Keys not matched above, including the base tracking keys, are set on this same instance
        // by the base mapper.
        parentObjectMapper.parseField(instance, fieldName, parser)
    }

    override fun serialize(
        `object`: BlockItemImpression,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (`object`.celHeight != null) generator.writeStringField(
            "cel_height",
            `object`.celHeight
        )
        if (`object`.celWidth != null) generator.writeStringField(
            "cel_width",
            `object`.celWidth
        )
        if (`object`.timeInVp != null) generator.writeStringField(
            "time_in_vp",
            `object`.timeInVp
        )
        if (`object`.timeOutVp != null) generator.writeStringField(
            "time_out_vp",
            `object`.timeOutVp
        )
        // Passing false stops the parent from opening a second object, so the base fields sit
        // beside the impression fields.
        parentObjectMapper.serialize(`object`, generator, false)
        if (writeStartAndEnd) generator.writeEndObject()
    }

    companion object {
        /**
         * Looked up once in the companion and shared by every instance of this mapper.
         */
        private val parentObjectMapper: JsonMapper<BlockItemBase> = LoganSquare.mapperFor(BlockItemBase::class.java)
    }
}

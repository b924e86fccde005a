/*
 * Converts WhiteListTracking to and from JSON with a streaming Jackson parser and generator. The
 * nested "data" and "metadata" objects are handed to the mappers for Data and Metadata. parse
 * walks the top-level keys and routes each value through parseField, and serialize writes the two
 * nested objects in a fixed order.
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `WhiteListTracking$$JsonObjectMapper` : JsonMapper<WhiteListTracking>() {
    companion object {
        /**
         * Both nested mappers are looked up once, when the companion is first used, and every
         * parse and serialize call shares them.
         */
        private val metadataMapper = LoganSquare.mapperFor(Metadata::class.java)
        private val dataMapper = LoganSquare.mapperFor(Data::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jParser: JsonParser): WhiteListTracking? {
        // Starting from WhiteListTracking() means that a key absent from the JSON keeps the
        // constructor's default, a fresh Data() or Metadata().
        var `object`: WhiteListTracking? = WhiteListTracking()
        // Move to the first token when the parser has not started yet
        if (jParser.currentToken() == null) {
            jParser.nextToken()
        }
        if (jParser.currentToken() != JsonToken.START_OBJECT) {
            jParser.skipChildren()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jParser.currentName()
            jParser.nextToken()
            parseField(`object`!!, fieldName, jParser)
            // Skips any object or array that parseField did not consume, such as the value of an
            // unknown key, so the next nextToken lands on a field name or the closing brace.
            jParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: WhiteListTracking, fieldName: String, jParser: JsonParser) {
        if ("data" == fieldName) {
            `object`.data = dataMapper.parse(jParser)
        } else if ("metadata" == fieldName) {
            `object`.metadata = metadataMapper.parse(jParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: WhiteListTracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out of the output
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces, which produces "data": {
            // ... }.
            dataMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.metadata != null) {
            jsonGenerator.writeFieldName("metadata")
            metadataMapper.serialize(`object`.metadata, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

/*
 * Maps ProductItemVerityReq to and from a JSON object with the string keys id and targeting_id. It
 * uses the same key-by-key parse loop as the other mappers and writes only non-null values.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductItemVerityReq$$JsonObjectMapper` : JsonMapper<ProductItemVerityReq>() {
    override fun parse(jsonParser: JsonParser): ProductItemVerityReq? {
        val instance = ProductItemVerityReq()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Other keys are ignored, since there is no fallback mapper, and the loop's skipChildren
     * passes over their nested values. A numeric id such as 5 is stored as "5".
     */
    override fun parseField(instance: ProductItemVerityReq, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("targeting_id" == fieldName) {
            instance.targetingId = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null values are omitted. Because the constructor defaults are "", an omitted key parses back
     * as "" rather than null.
     */
    override fun serialize(
        `object`: ProductItemVerityReq,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.targetingId != null) {
            jsonGenerator.writeStringField("targeting_id", `object`.targetingId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

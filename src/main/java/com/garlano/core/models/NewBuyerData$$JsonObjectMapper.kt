/*
 * Reads and writes NewBuyerData as a JSON object whose only recognised key, is_new_buyer, maps to
 * the nullable newBuyer flag; the parse loop skips any other key and its value.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is looked up by LoganSquare via reflection.
class `NewBuyerData$$JsonObjectMapper` : JsonMapper<NewBuyerData>() {
    override fun parse(jp: JsonParser): NewBuyerData? {
        val `object` = NewBuyerData()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            jp.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: NewBuyerData, fieldName: String?, parser: JsonParser) {
        if ("is_new_buyer" == fieldName) {
            // JSON null is kept as null rather than false. Any other value goes through
            // getValueAsBoolean, so true gives true and false gives false. If the key is missing,
            // the constructor default false stays.
            `object`.newBuyer = if (parser.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        }
    }

    override fun serialize(
        `object`: NewBuyerData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // A null flag leaves the key out entirely, so a round trip turns JSON null into an absent
        // key.
        if (`object`.newBuyer != null) {
            jsonGenerator.writeBooleanField("is_new_buyer", `object`.newBuyer!!)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}

/*
 * Converts FinalPriceForMe to and from JSON with a numeric key "price" and a string key "title".
 * parse walks one object and passes each value to parseField; serialize writes price as a JSON
 * number and title as a string, each only when non-null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FinalPriceForMe$$JsonObjectMapper` : JsonMapper<FinalPriceForMe>() {
    override fun parse(jsonParser: JsonParser): FinalPriceForMe? {
        // Absent keys keep the defaults of the new instance, title "" and price 0.
        var instance = FinalPriceForMe()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object input is consumed and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array under an unknown key so the loop continues on the next
            // key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A null data throws at the !!; false means the caller opens and closes the object.
     */
    override fun serialize(data: FinalPriceForMe?, jsonGenerator: JsonGenerator, writeStartAndEndMarkers: Boolean) {
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeStartObject()
        }

        val price = data!!.price
        if (price != null) {
            // Written as a number; {"price": 120} rather than "120".
            jsonGenerator.writeNumberField("price", price)
        }
        val title = data.title
        if (title != null) {
            jsonGenerator.writeStringField("title", title)
        }
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: FinalPriceForMe, fieldName: String?, jsonParser: JsonParser) {
        if ("price" == fieldName) {
            // A JSON null stores null; any other token is read with intValue, so a number like 120
            // stores 120, and a non-numeric token makes Jackson throw.
            instance.price = if(jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }
}

/*
 * Converts a cart request to and from JSON whose only handled key is "data", an array of cart
 * items. parse walks one JSON object key by key and hands each value to parseField, which builds
 * the item list by passing every element to the shared item mapper. serialize writes the same key
 * back through that mapper. Keys other than "data" are read past and dropped.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
public class `CurrentCartRequest$$JsonObjectMapper` : JsonMapper<CurrentCartRequest>() {

    /**
     * Item mapper looked up once when this mapper is built and reused for every element in both
     * directions.
     */
    private val currentCartDataReqItemMapper = LoganSquare.mapperFor(CurrentCartDataReqItem::class.java)

    override fun parse(jsonParser: JsonParser): CurrentCartRequest? {
        val currentCartRequest = CurrentCartRequest()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty request.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(currentCartRequest, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return currentCartRequest
    }

    override fun parseField(currentCartRequest: CurrentCartRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<CurrentCartDataReqItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(currentCartDataReqItemMapper.parse(jsonParser))
                }
                currentCartRequest.dataReq = arrayList
            } else {
                // Any value that is not an array, including JSON null, sets the list to null, and
                // serialize then omits the key.
                currentCartRequest.dataReq = null
            }
        }
    }

    override fun serialize(currentCartRequest: CurrentCartRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val arrayList = currentCartRequest.dataReq
        if (arrayList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (currentCartDataReqItem in arrayList) {
                if (currentCartDataReqItem != null) {
                    currentCartDataReqItemMapper.serialize(currentCartDataReqItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

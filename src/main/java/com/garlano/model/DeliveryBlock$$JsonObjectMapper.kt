/*
 * Reads and writes DeliveryBlock as JSON with the Jackson streaming parser and generator, and
 * hands each nested object to one shared DeliveryInfo mapper. parse walks the fields of one object
 * and passes each value to parseField, which fills detail, service or the express list. serialize
 * writes the same three keys back and leaves out any that are null. The nested mapper is looked up
 * once in the companion object and reused by every instance of this mapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `DeliveryBlock$$JsonObjectMapper` : JsonMapper<DeliveryBlock>() {
    companion object {
        private val deliveryInfoMapper = LoganSquare.mapperFor<DeliveryInfo>(DeliveryInfo::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryBlock? {
        val instance = DeliveryBlock()
        // A parser that has not been advanced yet has no current token, so it first steps onto the
        // first token before checking for an object.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than a half-filled instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass reads a field name, moves onto its value and lets parseField consume it.
        // skipChildren then steps over any object or array value that parseField ignored, so
        // unknown keys do not throw the loop off; for scalars, or values already read to their
        // end, it leaves the position where it is.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryBlock, fieldName: String?, jsonParser: JsonParser) {
        if ("detail" == fieldName) {
            instance.detail = deliveryInfoMapper.parse(jsonParser)
        } else if ("express" == fieldName) {
            // Only an actual array fills express, and each element goes through the shared mapper
            // in order until the closing bracket. Any other value, such as null, sets express to
            // null instead of keeping the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<DeliveryInfo>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(deliveryInfoMapper.parse(jsonParser))
                }
                instance.express = collection
            } else {
                instance.express = null
            }
        } else if ("service" == fieldName) {
            instance.service = deliveryInfoMapper.parse(jsonParser)
        }
    }

    /**
     * writeStartAndEnd lets a caller write these fields into an object it has already opened.
     * Nested DeliveryInfo values always pass true, so each one is written as its own object.
     */
    @Throws(IOException::class)
    override fun serialize(`object`: DeliveryBlock, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.detail != null) {
            jsonGenerator.writeFieldName("detail")
            deliveryInfoMapper.serialize(`object`.detail, jsonGenerator, true)
        }

        if (`object`.express != null) {
            jsonGenerator.writeFieldName("express")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a list that holds nulls is written shorter than it is
            // held in memory.
            for (collection_element in `object`.express!!) {
                if (collection_element != null) {
                    deliveryInfoMapper.serialize(collection_element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.service != null) {
            jsonGenerator.writeFieldName("service")
            deliveryInfoMapper.serialize(`object`.service, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

/*
 * Converts SupportOrder objects to and from JSON through LoganSquare's JsonMapper contract, using
 * a streaming Jackson parser and generator. parse checks that the input is an object, then walks
 * it one field at a time and hands each value to parseField. After each field it calls
 * skipChildren, so any nested value left unread is consumed. The "data" array is handed element by
 * element to the SupportOrderDetail mapper held in the companion object. serialize writes the same
 * two keys back and leaves out any that are null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {
    private companion object {
        /**
         * Looked up once and shared by parse and serialize, so nested details are always read and
         * written by the detail mapper.
         */
        val detailMapper: JsonMapper<SupportOrderDetail> = LoganSquare.mapperFor(SupportOrderDetail::class.java)
    }

    override fun parse(jsonParser: JsonParser): SupportOrder? {
        val instance = SupportOrder()
        // A fresh parser has no current token yet, so one advance puts it on the opening token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // A non-object value, such as an array or a scalar, is skipped whole and the result is
            // null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField ignored a field whose value is an object or an array, this skips past
            // it so the next nextToken lands on a field name; on a closing token it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(support: SupportOrder?, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<SupportOrderDetail>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element parses to null and is still added to the list.
                    val element = detailMapper.parse(jsonParser)
                    collection.add(element)
                }
                support!!.data = collection
            } else {
                // Any non-array value, JSON null included, leaves data null rather than an empty
                // list.
                support!!.data = null
            }
        } else if ("title" == fieldName) {
            // JSON null or a non-scalar value gives null.
            support!!.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, into an object the caller has
     * already opened.
     */
    override fun serialize(support: SupportOrder?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val detailsList = support!!.data
        if (detailsList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (value in detailsList) {
                // Null elements are dropped, so a list of [detail, null] is written as a
                // one-element array.
                if (value != null) {
                    detailMapper.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (support.title != null) {
            jsonGenerator.writeStringField("title", support.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

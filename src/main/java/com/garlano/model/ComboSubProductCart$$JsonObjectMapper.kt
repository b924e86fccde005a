/*
 * Converts ComboSubProductCart, a wrapper around a list of sub-items, to and from JSON. It follows
 * the same token walk as the sub-item mapper and hands each element of the items array to that
 * mapper. The sub-item mapper is looked up once and shared through the companion object.
 * Serializing nests each sub-item as a complete object inside the items array.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `ComboSubProductCart$$JsonObjectMapper` : JsonMapper<ComboSubProductCart>() {
    override fun parse(jsonParser: JsonParser): ComboSubProductCart?  {
        val instance = ComboSubProductCart()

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

    override fun parseField(instance: ComboSubProductCart?, fieldName: String?, jsonParser: JsonParser)  {
        // Only items is read. Any other field is skipped by the skipChildren call in parse.
        if ("items" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ComboSubItemsCart>()
                // Each element arrives positioned on its START_OBJECT, and the nested parse stops
                // on the matching END_OBJECT, so nextToken here moves to the next element or to
                // END_ARRAY. A non-object element makes the nested parse return null, and that
                // null is added to the list.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(comboSubItemsCartMapper.parse(jsonParser))
                }

                instance!!.items = collection
            } else {
                // A JSON null or any non-array value sets items to null rather than keeping the
                // default empty list.
                instance!!.items = null
            }
        }
    }

    override fun serialize(instance: ComboSubProductCart?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean)  {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        instance!!.items?.let {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            // Passing true makes the nested mapper write each item's own braces. Null entries are
            // dropped from the array.
            it.forEach { sub ->
                sub?.let { s ->
                    comboSubItemsCartMapper.serialize(s, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }


    companion object {
        private val comboSubItemsCartMapper = LoganSquare.mapperFor(ComboSubItemsCart::class.java)
    }
}

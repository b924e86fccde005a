/*
 * Maps EventRequest to and from JSON, where the key type holds commandType, collection_id an
 * integer and products an array of strings. parse walks the object field by field through
 * parseField, and serialize writes back each non-null property, expanding the list into a JSON
 * array.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `EventRequest$$JsonObjectMapper` : JsonMapper<EventRequest>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): EventRequest? {
        val instance = EventRequest()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventRequest?, fieldName: String?, parser: JsonParser) {
        if ("collection_id".equals(fieldName)) {
            // An explicit JSON null stores null, while a missing key leaves the default 0.
            instance!!.collectionId = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getIntValue() else null
        } else if ("type".equals(fieldName)) {
            instance!!.commandType = parser.getValueAsString(null)
        } else if ("products".equals(fieldName)) {
            // Only an array fills the list; any other value, including null or a lone string, sets
            // products to null.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<String?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element becomes its string form, so a JSON null inside the array adds a
                    // null entry; the loop stops on END_ARRAY, which the later skipChildren leaves
                    // alone.
                    collection.add(parser.getValueAsString(null))
                }
                instance!!.products = collection
            } else {
                instance!!.products = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: EventRequest?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (instance!!.collectionId != null) generator.writeNumberField("collection_id",
            instance.collectionId!!
        )
        if (instance.commandType != null) generator.writeStringField("type", instance.commandType)
        val products = instance.products
        if (products != null) {
            generator.writeFieldName("products")
            generator.writeStartArray()
            // Null elements are dropped, so a parsed ["a", null, "b"] is written back as
            // ["a","b"].
            for (stringElement in products) {
                if (stringElement != null) {
                    (stringElement?.let { generator.writeString(it) })
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) generator.writeEndObject()
    }
}

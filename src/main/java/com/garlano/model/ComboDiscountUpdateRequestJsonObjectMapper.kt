/*
 * Reads and writes ComboDiscountUpdateRequest as JSON with a Jackson streaming parser and
 * generator. parse loops over the fields of one object and lets parseField assign hash_id and
 * item_hash_id. serialize writes whichever of the two is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ComboDiscountUpdateRequest$$JsonObjectMapper` : JsonMapper<ComboDiscountUpdateRequest>() {
    override fun parse(parser: JsonParser): ComboDiscountUpdateRequest? {
        // Missing keys keep the defaults "" and an empty list.
        val instance = ComboDiscountUpdateRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Non-object input is skipped and returns null instead of an instance.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ComboDiscountUpdateRequest?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("hash_id".equals(fieldName)) {
            instance!!.hashId = parser.getValueAsString(null)
        } else if ("item_hash_id".equals(fieldName)) {
            // Any non-array value, including JSON null or a single string, sets itemHashIds to
            // null rather than a one-element list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                // Elements pass through getValueAsString, so ["a", null] becomes the list [a,
                // null].
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(
                        parser.getValueAsString(
                            null
                        )
                    )
                }
                instance!!.itemHashIds = collection
            } else {
                instance!!.itemHashIds = null
            }
        }
    }

    override fun serialize(
        instance: ComboDiscountUpdateRequest?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance!!.hashId != null) {
            generator.writeStringField("hash_id", instance!!.hashId)
        }
        val list: List<String?>? = instance!!.itemHashIds
        // A null list omits the key entirely, while an empty list writes [].
        if (list != null) {
            generator.writeFieldName("item_hash_id")
            generator.writeStartArray()
            for (element in list!!) {
                // Null elements are dropped on output, so ["a", null] is written back as ["a"].
                if (element != null) {
                    generator.writeString(element!!)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

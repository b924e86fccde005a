/*
 * Reads and writes ProductAttrCheckout as JSON with a streaming Jackson parser and generator.
 * parse steps through one object and passes each value to parseField. parseField stores the
 * strings and the two integer fields, and it hands each element of the value array to the
 * ProductAttrValue mapper held in the companion. serialize writes the non-null properties back in
 * the order code, id, name, option, type, value.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductAttrCheckout$$JsonObjectMapper` : JsonMapper<ProductAttrCheckout>() {
    override fun parse(parser: JsonParser): ProductAttrCheckout? {
        val instance = ProductAttrCheckout()

        // Advancing only when no token is current lets this start on a fresh parser or on an array
        // element a caller has already reached.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // skipChildren after parseField steps over nested values under unknown keys, so the loop
        // always reads a key next.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()

            parser.nextToken()

            parseField(instance, fieldName, parser)

            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(`object`: ProductAttrCheckout,
                            fieldName: String,
                            parser: JsonParser) {
        if ("code".equals(fieldName)) {
            `object`.code = parser.getValueAsString(null)
        } else if ("id".equals(fieldName)) {
            // JSON null maps to a null id; otherwise getValueAsInt converts the value, so the
            // string "12" gives 12 and text that is not a number gives 0.
            `object`.id = if (parser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                Integer.valueOf(parser.getValueAsInt())
        } else if ("name".equals(fieldName)) {
            `object`.name = parser.getValueAsString(null)
        } else if ("option".equals(fieldName)) {
            `object`.option = parser.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            `object`.type = if (parser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                Integer.valueOf(parser.getValueAsInt())
        } else if ("value".equals(fieldName)) {
            // A value that is not an array, including null, sets value to null; inside an array,
            // an element that is not an object becomes a null entry.
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<ProductAttrValue?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_MODEL_PRODUCTATTRVALUE__JSONOBJECTMAPPER.parse(parser))
                }
                `object`.value = list
            } else {
                `object`.value = null
            }
        }
    }

    override fun serialize(`object`: ProductAttrCheckout,
                           generator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.code != null) {
            generator.writeStringField("code", `object`.code)
        }

        // The numeric fields are written only when present, as JSON numbers rather than strings.
        if (`object`.id != null) {
            generator.writeNumberField("id", `object`.id!!)
        }

        if (`object`.name != null) {
            generator.writeStringField("name", `object`.name)
        }

        if (`object`.option != null) {
            generator.writeStringField("option", `object`.option)
        }

        if (`object`.type != null) {
            generator.writeNumberField("type", `object`.type!!)
        }

        val list = `object`.value
        if (list != null) {
            generator.writeFieldName("value")
            generator.writeStartArray()

            // Null entries are skipped, so the written array can be shorter than the list.
            for (productattrvalue in list) {
                if (productattrvalue != null) {
                    COM_SENDO_MODEL_PRODUCTATTRVALUE__JSONOBJECTMAPPER.serialize(
                        productattrvalue,
                        generator,
                        true
                    )
                }
            }

            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    private companion object {
        private val COM_SENDO_MODEL_PRODUCTATTRVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductAttrValue::class.java)
    }
}

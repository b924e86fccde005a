/*
 * Maps Attributes to and from JSON for LoganSquare, using the same streaming loop as the other
 * mappers here. The "value" key holds an array of SubAttribute objects. Each element of that array
 * goes to the SubAttribute mapper, which is looked up once from LoganSquare and shared. "type" is
 * read as a float. The array key is a special case: a non-array value sets the list to null, which
 * replaces the default empty list. On output, null properties are left out and null list elements
 * are skipped.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Attributes$$JsonObjectMapper` : JsonMapper<Attributes>() {
    override fun parse(jsonParser: JsonParser): Attributes? {
        val instance = Attributes()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken === JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                jsonParser.nextToken()
                parseField(instance, fieldName!!, jsonParser)
                // After the "value" array is read, the parser rests on END_ARRAY, so this call has
                // nothing left to skip.
                jsonParser.skipChildren()
            }
            return instance
        }
        jsonParser.skipChildren()
        return null
    }

    override fun parseField(instance: Attributes, fieldName: String, jsonParser: JsonParser) {
        if ("attribute_id" == fieldName) {
            // JSON null gives null. Otherwise valueAsInt coerces the value, so "7" gives 7 and
            // text that is not a number gives 0.
            instance.attributeId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("name" == fieldName) {
            instance.attributeName = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            // floatValue, unlike valueAsInt, does not convert strings. It reads numeric tokens
            // only, so 2 becomes 2.0f, and any other token makes Jackson throw.
            instance.attributeType = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.floatValue else null
        } else if ("background" == fieldName) {
            instance.background = jsonParser.getValueAsString(null)
        } else if ("product_option" == fieldName) {
            instance.product_option = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.search_key = jsonParser.getValueAsString(null)
        } else if ("show_required" == fieldName) {
            instance.show_required = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // Only a real JSON array fills the list. null, an object or a scalar under "value"
            // leaves subAttributeList null.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<SubAttribute>()
                // Each nextToken puts the parser on an element's first token. The element mapper
                // reads through that element's END_OBJECT, so the loop then sees the next element
                // or the closing END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(subAttributeMapper.parse(jsonParser))
                }
                instance.subAttributeList = collection
            } else {
                instance.subAttributeList = null
            }
        }
    }

    override fun serialize(attributes: Attributes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (attributes.attributeId != null) {
            generator.writeNumberField("attribute_id", attributes.attributeId!!)
        }
        if (attributes.attributeName != null) {
            generator.writeStringField("name", attributes.attributeName)
        }
        if (attributes.attributeType != null) {
            generator.writeNumberField("type", attributes.attributeType!!)
        }
        if (attributes.background != null) {
            generator.writeStringField("background", attributes.background)
        }
        if (attributes.product_option != null) {
            generator.writeStringField("product_option", attributes.product_option)
        }
        if (attributes.search_key != null) {
            generator.writeStringField("search_key", attributes.search_key)
        }
        if (attributes.show_required != null) {
            generator.writeStringField("show_required", attributes.show_required)
        }
        // The property is a var, so it is copied into a local to allow the smart cast for the null
        // check.
        val lsubAttributes = attributes.subAttributeList
        if (lsubAttributes != null) {
            generator.writeFieldName("value")
            generator.writeStartArray()

            for (subAttribute in lsubAttributes) {
                // A null element is dropped and not written as JSON null, so a list of [a, null,
                // b] goes out as two objects.
                if (subAttribute != null) {
                    subAttributeMapper.serialize(subAttribute, generator, true)
                }
            }

            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * Resolved when the companion is first initialised and reused by every parse and serialize
     * call, so the lookup is not repeated for each element.
     */
    companion object {
        private val subAttributeMapper = LoganSquare.mapperFor(SubAttribute::class.java)
    }
}

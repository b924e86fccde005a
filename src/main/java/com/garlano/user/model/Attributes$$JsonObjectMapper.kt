/*
 * Maps between JSON objects and Attributes, including a nested array of SubAttribute objects under
 * the "value" key. parse loops over the object's fields and passes each value to parseField.
 * parseField stores the known keys and hands each array element to the shared SubAttribute mapper.
 * serialize writes non-null fields in a fixed order and delegates each list element back to that
 * same mapper.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Attributes$$JsonObjectMapper` : JsonMapper<Attributes>() {
    companion object {
        /**
         * Looked up once when the companion is initialized and reused for every nested element,
         * both when parsing and when serializing.
         */
        private val COM_SENDO_USER_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER: JsonMapper<SubAttribute> =
            LoganSquare.mapperFor(SubAttribute::class.java)
    }

    override fun parse(jsonParser: JsonParser): Attributes? {
        val instance = Attributes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and yields null rather than an Attributes filled with
        // defaults.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After the "value" array is read, the parser sits on END_ARRAY, where this skip does
            // nothing. For an ignored key holding an object or array, it skips the whole
            // structure.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Attributes, fieldName: String, jsonParser: JsonParser) {
        if ("attribute_id" == fieldName) {
            instance.attributeId =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            instance.attributeName = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            // Jackson reads the number as a double, which is then narrowed, so "type": 2 becomes
            // 2.0f. A JSON null gives null, and text that is not numeric gives 0.0f through the
            // Jackson default.
            instance.attributeType =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble()
                    .toFloat() else null
        } else if ("background" == fieldName) {
            instance.background = jsonParser.getValueAsString(null)
        } else if ("product_option" == fieldName) {
            instance.productOption = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.searchKey = jsonParser.getValueAsString(null)
        } else if ("show_required" == fieldName) {
            instance.showRequired = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // Only an array fills the list. A JSON null, an object or a scalar under "value"
            // clears subAttributeList to null, replacing the empty-list default.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list: MutableList<SubAttribute> = mutableListOf()
                // Each nextToken moves onto the start of an element. The SubAttribute mapper then
                // consumes that element through its END_OBJECT, so the next call reaches either
                // the following element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_SENDO_USER_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                instance.subAttributeList = list
            } else {
                instance.subAttributeList = null
            }
        }
    }

    override fun serialize(
        `object`: Attributes,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.attributeId != null) {
            jsonGenerator.writeNumberField("attribute_id", `object`.attributeId!!.toInt())
        }
        if (`object`.attributeName != null) {
            jsonGenerator.writeStringField("name", `object`.attributeName)
        }
        if (`object`.attributeType != null) {
            jsonGenerator.writeNumberField("type", `object`.attributeType!!.toFloat())
        }
        if (`object`.background != null) {
            jsonGenerator.writeStringField("background", `object`.background)
        }
        if (`object`.productOption != null) {
            jsonGenerator.writeStringField("product_option", `object`.productOption)
        }
        if (`object`.searchKey != null) {
            jsonGenerator.writeStringField("search_key", `object`.searchKey)
        }
        if (`object`.showRequired != null) {
            jsonGenerator.writeStringField("show_required", `object`.showRequired)
        }
        // A null list writes no "value" key at all, while an empty list writes "value": []. Null
        // elements are dropped, so the array can be shorter than the list.
        val lstValue: List<SubAttribute?>? = `object`.subAttributeList
        if (lstValue != null) {
            jsonGenerator.writeFieldName("value")
            jsonGenerator.writeStartArray()
            for (value2 in lstValue) {
                if (value2 != null) {
                    // Passing true makes each element come out as a complete object with its own
                    // braces.
                    COM_SENDO_USER_MODEL_SUBATTRIBUTE__JSONOBJECTMAPPER.serialize(value2, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

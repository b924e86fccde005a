/*
 * Converts Attributes to and from JSON with Jackson's streaming parser and generator, in the
 * LoganSquare JsonMapper form. parse walks the tokens of one object and hands each field to
 * parseField with the parser already on its value, and parseField sets the matching property.
 * serialize writes every non-null property under the same JSON names. The nested "value" array is
 * delegated element by element to a SubAttribute mapper obtained once in the companion object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Attributes$$JsonObjectMapper` : JsonMapper<Attributes?>() {
    override fun parse(jsonParser: JsonParser): Attributes? {
        val instance = Attributes()
        // A fresh parser has no current token yet, so the first one is pulled before checking for
        // an object.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object input, such as an array, a scalar or a JSON null, is skipped whole and
        // yields null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, so parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested object or array that parseField left unread, for example under an
            // unknown name, so the loop resumes at the next field name. On scalars and on fully
            // consumed arrays it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Attributes?, fieldName: String?, jsonParser: JsonParser) {
        if ("attribute_code" == fieldName) {
            instance?.attributeCode = jsonParser.getValueAsString(null)
        } else if ("attribute_id" == fieldName) {
            // A JSON null becomes a null property rather than 0. Other tokens go through
            // getValueAsInt, which gives 0 for values it cannot convert.
            instance?.attributeId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            instance?.attributeName = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            // The number is read as a double and narrowed to Float, so a value such as 1.1 is
            // stored as the nearest float, not exactly.
            instance?.attributeType = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("attribute_value" == fieldName) {
            instance?.attributeValue = jsonParser.getValueAsString(null)
        } else if ("background" == fieldName) {
            instance?.background = jsonParser.getValueAsString(null)
        } else if ("option_id" == fieldName) {
            instance?.optionId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("option_value" == fieldName) {
            instance?.optionValue = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            instance?.productOptionId = jsonParser.getValueAsString(null)
        } else if ("product_option" == fieldName) {
            instance?.product_option = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance?.search_key = jsonParser.getValueAsString(null)
        } else if ("show_required" == fieldName) {
            instance?.show_required = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // The SubAttribute mapper is handed the parser positioned on each element's first
            // token. A non-array value, including JSON null, sets the list to null, while an empty
            // array gives an empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<SubAttribute>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(subAttributeMapper.parse(jsonParser))
                }
                instance?.subAttributeList = collection
            } else {
                instance?.subAttributeList = null
            }
        }
    }

    /**
     * isRoot controls only the enclosing braces, so the same code can write fields into an object
     * the caller has already opened.
     */
    override fun serialize(`object`: Attributes?, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. After a round trip
        // through parse they therefore come back as the constructor defaults: a null attributeCode
        // returns as "".
        if (`object`?.attributeCode != null) {
            jsonGenerator.writeStringField("attribute_code", `object`.attributeCode)
        }
        if (`object`?.attributeId != null) {
            jsonGenerator.writeNumberField("attribute_id", `object`.attributeId!!)
        }
        if (`object`?.attributeName != null) {
            jsonGenerator.writeStringField("name", `object`.attributeName)
        }
        if (`object`?.attributeType != null) {
            jsonGenerator.writeNumberField("type", `object`.attributeType!!)
        }
        if (`object`?.attributeValue != null) {
            jsonGenerator.writeStringField("attribute_value", `object`.attributeValue)
        }
        if (`object`?.background != null) {
            jsonGenerator.writeStringField("background", `object`.background)
        }
        if (`object`?.optionId != null) {
            jsonGenerator.writeNumberField("option_id", `object`.optionId!!)
        }
        if (`object`?.optionValue != null) {
            jsonGenerator.writeStringField("option_value", `object`.optionValue)
        }
        if (`object`?.productOptionId != null) {
            jsonGenerator.writeStringField("product_option_id", `object`.productOptionId)
        }
        if (`object`?.product_option != null) {
            jsonGenerator.writeStringField("product_option", `object`.product_option)
        }
        if (`object`?.search_key != null) {
            jsonGenerator.writeStringField("search_key", `object`.search_key)
        }
        if (`object`?.show_required != null) {
            jsonGenerator.writeStringField("show_required", `object`.show_required)
        }

        // The list is written even when empty, as "value": []. Null elements are dropped, and each
        // element is written with isRoot true so it gets its own braces.
        `object`?.subAttributeList?.let {
            jsonGenerator.writeFieldName("value")
            jsonGenerator.writeStartArray()
            for (SubAttributeElement in it) {
                if (SubAttributeElement != null) {
                    subAttributeMapper.serialize(
                        SubAttributeElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (isRoot) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Looked up once, when the mapper class is first used, and shared by parse and serialize.
     */
    companion object {
        private val subAttributeMapper = LoganSquare.mapperFor(
            SubAttribute::class.java
        )
    }
}

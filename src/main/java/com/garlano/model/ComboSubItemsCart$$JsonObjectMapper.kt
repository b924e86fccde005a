/*
 * Converts ComboSubItemsCart to and from JSON with a streaming Jackson parser and generator. parse
 * checks that the input starts an object, then walks its fields and hands each value token to
 * parseField. parseField fills options, product_id and qty, and leaves any other field untouched.
 * serialize writes only the non-null fields and adds its own object braces only when asked, so a
 * caller embedding it in a larger object can pass false.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `ComboSubItemsCart$$JsonObjectMapper` : JsonMapper<ComboSubItemsCart>() {
    /**
     * Returns null for any value that is not an object. Fields missing from the JSON keep the
     * constructor defaults, which are 0 for the numbers and an empty map for options.
     */
    override fun parse(jsonParser: JsonParser): ComboSubItemsCart?  {
        val instance = ComboSubItemsCart()

        // At the top level the parser may not be positioned yet, so it is advanced to the first
        // token. When nested, the caller has already placed it on START_OBJECT.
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
            // After parseField the parser sits on the value's last token. For an unknown field
            // whose value is an object or array, skipChildren jumps past that value so the loop
            // resumes at the next field name.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: ComboSubItemsCart?, fieldName: String?, jsonParser: JsonParser)  {
        when (fieldName) {
            "options" -> if (jsonParser.currentToken() === JsonToken.START_OBJECT) {
                val mapOptions = HashMap<String, ArrayList<String?>?>()
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                    // The current token is a FIELD_NAME here, so getText gives the option name.
                    val keyMapString = jsonParser.getText()
                    jsonParser.nextToken()
                    if (jsonParser.currentToken() === JsonToken.VALUE_NULL)
                        mapOptions[keyMapString] = null
                    else
                        if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                            val tempArr : ArrayList<String?> = ArrayList()
                            while (jsonParser.nextToken() != JsonToken.END_ARRAY){
                                // getValueAsString(null) keeps strings, turns numbers and booleans
                                // into their text and JSON null into a null entry, so ["a", 1,
                                // null] becomes ["a", "1", null].
                                tempArr.add(jsonParser.getValueAsString(null))
                            }
                            mapOptions[keyMapString] = tempArr
                        } else {
                            // A scalar value such as a plain string is not kept, and the option
                            // name maps to null.
                            mapOptions[keyMapString] = null
                        }
                }
                instance!!.options = mapOptions
            } else {
                instance!!.options = null
            }
            "product_id" -> instance!!.productId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            "qty" -> instance!!.qty = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    /**
     * instance must be non-null, because the !! below throws otherwise.
     */
    override fun serialize(instance: ComboSubItemsCart?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean)  {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        instance!!.options?.let {
            jsonGenerator.writeFieldName("options")
            jsonGenerator.writeStartObject()
            it.forEach { (optionName, optionValues) ->
                jsonGenerator.writeFieldName(optionName)
                // A null list writes the key with a null value; null strings inside a list are
                // skipped, so ["a", null] serializes as ["a"].
                if (optionValues == null) jsonGenerator.writeNull()
                optionValues?.let { values ->
                    jsonGenerator.writeStartArray()
                    values.forEach { value ->
                        value?.let { nonNullValue ->
                            jsonGenerator.writeString(nonNullValue)
                        }
                    }
                    jsonGenerator.writeEndArray()
                }
            }
            jsonGenerator.writeEndObject()
        }
        // A null productId or qty is left out rather than written as null, so reading that JSON
        // back gives the default 0, not null.
        instance.productId?.let {
            jsonGenerator.writeNumberField("product_id", it)
        }
        instance.qty?.let {
            jsonGenerator.writeNumberField("qty", it)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

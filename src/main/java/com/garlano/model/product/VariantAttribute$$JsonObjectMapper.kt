/*
 * Converts VariantAttribute to and from JSON with Jackson's streaming API. parse checks that the
 * input is an object and sends each key, with the parser moved onto its value, to parseField.
 * parseField fills one of seven integer properties or the variant_item list and passes over any
 * other key. List elements go through the companion's VariantAttributeItem mapper in both
 * directions. serialize writes a key only when its property is not null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VariantAttribute$$JsonObjectMapper` : JsonMapper<VariantAttribute>() {

    override fun parse(jsonParser: JsonParser): VariantAttribute? {
        val returningField = VariantAttribute()
        // A fresh parser has no current token, so it is advanced once. A parser already on this
        // object's START_OBJECT stays put.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // Input that is not an object, such as an array or a bare number, is skipped and
            // yields null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(returningField, fieldName, jsonParser)
            // An unknown key's object or array value is skipped up to its closing token, so the
            // loop's next nextToken reaches the following key.
            jsonParser.skipChildren()
        }
        return returningField
    }

    override fun parseField(returningField:VariantAttribute, fieldName:String, jsonParser:JsonParser) {
        if ("variant_item" == fieldName) {
            // Only an array fills the list. A null or any other value sets
            // listVariantAttributeItem to null instead of the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val newList: ArrayList<VariantAttributeItem> = arrayListOf()
                // Each nextToken lands on the start of the next element. The element mapper must
                // leave the parser on that element's last token so that this check sees the next
                // element or END_ARRAY; two objects in the array give two items in order.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val innerJsonField = variantAttributeItemMapper.parse(jsonParser)
                    newList.add(innerJsonField)
                }
                returningField.listVariantAttributeItem = newList
            } else {
                returningField.listVariantAttributeItem = null
            }
        } else if ("max_gb_price" == fieldName) {
            // Every integer key follows the same rule. If the key is absent, the property keeps
            // its default 0, and an explicit null stores null. getValueAsInt converts other
            // scalars, so "12" becomes 12 and true becomes 1, while an object or array gives 0 and
            // parse then skips it.
            returningField.maxGBPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("max_pice" == fieldName) {
            returningField.maxPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("max_pice_origin" == fieldName) {
            returningField.maxPriceOrigin = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("min_gb_price" == fieldName) {
            returningField.minGBPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("min_pice" == fieldName) {
            returningField.minPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("min_pice_origin" == fieldName) {
            returningField.minPriceOrigin = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("stock" == fieldName) {
            returningField.stock = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        }
    }

    override fun serialize(returnedField:VariantAttribute, jsonGenerator:JsonGenerator, writeStartAndEnd:Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        val variantItemsField = returnedField.listVariantAttributeItem
        if (variantItemsField != null) {
            jsonGenerator.writeFieldName("variant_item")
            jsonGenerator.writeStartArray()
            for (element in variantItemsField) {
                // Null elements are dropped, so a list of three with one null is written as a
                // two-element array.
                if (element != null) {
                    variantAttributeItemMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val maxGBPriceField = returnedField.maxGBPrice
        // Because nulls are omitted, a maxGBPrice of null is not written and reads back as 0 on
        // the next parse.
        if (maxGBPriceField != null) {
            jsonGenerator.writeNumberField("max_gb_price", maxGBPriceField)
        }

        val maxPriceField = returnedField.maxPrice
        if (maxPriceField != null) {
            jsonGenerator.writeNumberField("max_pice", maxPriceField)
        }

        val maxPriceOriginField = returnedField.maxPriceOrigin
        if (maxPriceOriginField != null) {
            jsonGenerator.writeNumberField("max_pice_origin", maxPriceOriginField)
        }

        val minGBPriceField = returnedField.minGBPrice
        if (minGBPriceField != null) {
            jsonGenerator.writeNumberField("min_gb_price", minGBPriceField)
        }

        val minPriceField = returnedField.minPrice
        if (minPriceField != null) {
            jsonGenerator.writeNumberField("min_pice", minPriceField)
        }

        val minPriceOriginField = returnedField.minPriceOrigin
        if (minPriceOriginField != null) {
            jsonGenerator.writeNumberField("min_pice_origin", minPriceOriginField)
        }

        val stockField = returnedField.stock
        if (stockField != null) {
            jsonGenerator.writeNumberField("stock", stockField)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    companion object {
        private val variantAttributeItemMapper = LoganSquare.mapperFor(VariantAttributeItem::class.java)
    }
}

/*
 * Converts CurrentCartItemProduct to and from JSON, reading and writing eight keys: two arrays,
 * two numbers and four strings. parse loops over the object's fields and lets parseField match
 * each key. "attributes_selected" elements go through the shared attribute mapper, while
 * "combo_discount_item" elements go back through a mapper for this same product type, so nested
 * combo items are handled recursively to whatever depth the JSON holds. serialize mirrors
 * parseField but omits null fields, and the model's three price and time fields, which carry no
 * JsonField, are never read or written.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `CurrentCartItemProduct$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartItemProduct>() {
    override fun parse(jsonParser: com.fasterxml.jackson.core.JsonParser): com.garlano.model.CurrentCartItemProduct? {
        val instance = com.garlano.model.CurrentCartItemProduct()
        // Only a parser that has not started yet is advanced. A nested call, such as one for a
        // combo item, arrives already on the element's START_OBJECT.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, for example a JSON null inside an array, yields null instead of a
        // product; skipChildren also passes over an array found here.
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array under a key parseField does not match, or one it rejected,
            // so the next nextToken lands on the following key.
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartItemProduct?, fieldName: String?, jsonParser: com.fasterxml.jackson.core.JsonParser) {
        if ("attributes_selected" == fieldName) {
            if (jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartItemProductAttr>()
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    collection1.add(AttrMapper.parse(jsonParser))
                }
                instance!!.attrSelectedList = collection1
            } else {
                // Any non-array value, JSON null included, clears the list rather than leaving the
                // default empty list.
                instance!!.attrSelectedList = null
            }
        } else
        if ("combo_discount_item" == fieldName) {
            if (jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartItemProduct>()
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    // Recursive use of the product mapper. Each element's parse leaves the parser
                    // on that element's END_OBJECT, and the loop's nextToken then moves to the
                    // next element or END_ARRAY.
                    collection1.add(ProductMapper.parse(jsonParser))
                }
                instance!!.comboDiscountItem = collection1
            } else {
                instance!!.comboDiscountItem  = null
            }
        } else
        if ("hash_id" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and the text of a number for a
            // numeric value, so 42 is stored as "42".
            instance!!.hashId = jsonParser.getValueAsString(null)
        } else
        if ("product_id" == fieldName) {
            var typeNumberNull: Int?
            if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
                // getValueAsInt also converts numeric text, so "3" becomes 3, while text that is
                // not a number gives 0.
                typeNumberNull = jsonParser.getValueAsInt()
            } else {
                typeNumberNull = null
            }
            instance!!.productId = typeNumberNull
        } else
        if ("quantity" == fieldName) {
            var typeNumberNull: Int?
            if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
                typeNumberNull = jsonParser.getValueAsInt()
            } else {
                typeNumberNull = null
            }
            instance!!.quantity  = typeNumberNull
        } else
        if ("source_block_id" == fieldName) {
            instance!!.sourceBlockId = jsonParser.getValueAsString(null)
        } else
        if ("source_info" == fieldName) {
            instance!!.sourceInfo = jsonParser.getValueAsString(null)
        } else
        if ("source_page_id" == fieldName) {
            instance!!.sourcePageId = jsonParser.getValueAsString(null)
        }
    }
    /**
     * writeStartAndEnd lets a caller that has already opened the object write only the fields.
     * Nested attributes and combo items are always wrapped in their own braces.
     */
    override fun serialize(instance: com.garlano.model.CurrentCartItemProduct?, jsonGenerator: com.fasterxml.jackson.core.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection = instance!!.attrSelectedList
        if (collection != null) {
            jsonGenerator.writeFieldName("attributes_selected")
            jsonGenerator.writeStartArray()
            for (collectionEntry in collection) {
                if (collectionEntry != null) {
                    AttrMapper.serialize(collectionEntry, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val collection1 = instance.comboDiscountItem
        if (collection1 != null) {
            jsonGenerator.writeFieldName("combo_discount_item")
            jsonGenerator.writeStartArray()
            for (collection1Entry in collection1) {
                if (collection1Entry != null) {
                    ProductMapper.serialize(collection1Entry, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // A null field is dropped instead of written as JSON null, so after a round trip hashId
        // comes back as the default empty string, not null.
        if (instance.hashId != null) {
            jsonGenerator.writeStringField("hash_id", instance.hashId)
        }
        if (instance.productId != null) {
            jsonGenerator.writeNumberField("product_id", instance.productId!!)
        }
        if (instance.quantity != null) {
            jsonGenerator.writeNumberField("quantity", instance.quantity!!)
        }
        if (instance.sourceBlockId != null) {
            jsonGenerator.writeStringField("source_block_id", instance.sourceBlockId)
        }
        if (instance.sourceInfo != null) {
            jsonGenerator.writeStringField("source_info", instance.sourceInfo)
        }
        if (instance.sourcePageId != null) {
            jsonGenerator.writeStringField("source_page_id", instance.sourcePageId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val AttrMapper : JsonMapper<CurrentCartItemProductAttr> = LoganSquare.mapperFor(CurrentCartItemProductAttr::class.java)
        private val ProductMapper : JsonMapper<CurrentCartItemProduct> = LoganSquare.mapperFor(CurrentCartItemProduct::class.java)
    }
}

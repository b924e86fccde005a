/*
 * Converts CheckoutOrderProduct to and from a JSON object whose keys mostly match the property
 * names. Nested category objects go to the CheckoutCategory mapper obtained from LoganSquare.
 * parse checks that the parser is on an object start, walks each key, moves to its value and lets
 * parseField fill the matching property. serialize writes the same keys and leaves out null
 * properties. A key spelled differently in parseField and serialize means that value is lost on a
 * round trip.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.ArrayList
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutOrderProduct$$JsonObjectMapper` : JsonMapper<CheckoutOrderProduct>() {
    /**
     * Looked up once per mapper instance and reused for every element of the categories array,
     * both when parsing and when serializing.
     */
    private val checkoutCategoryJsonMapper = LoganSquare.mapperFor(CheckoutCategory::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CheckoutOrderProduct? {
        val instance = CheckoutOrderProduct()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A token that is not an object start, such as a JSON null or an array, returns null.
        // skipChildren first moves past an array so the caller's parser ends up after it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves the parser to the end of any object or array value that parseField did not
            // read, for example an unknown key holding a nested object. The next nextToken then
            // lands on the following key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CheckoutOrderProduct, fieldName: String?, jsonParser: JsonParser) {
        if ("categories" == fieldName) {
            // Only an array fills the list. Any other value, including JSON null, sets categories
            // to null, while a missing key keeps the default empty list. Each element's parse
            // result is added as returned, so null results stay in the list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<CheckoutCategory?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val categories = checkoutCategoryJsonMapper.parse(jsonParser)
                    collection.add(categories)
                }
                instance.categories = collection
            } else {
                instance.categories = null
            }
        } else if ("category" == fieldName) {
            // Some keys differ from the property names: category fills categoryFullLevel, id fills
            // productId, quantity fills quantityOrdered and shop_ext_id fills shopExternalId.
            // getValueAsString turns scalars into text, so "quantity": 2 becomes "2", and it gives
            // null for JSON null, objects and arrays.
            instance.categoryFullLevel = jsonParser.getValueAsString(null)
        } else if ("discount" == fieldName) {
            instance.discount = jsonParser.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            instance.finalPrice = jsonParser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            instance.imageUrl = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            instance.productId = jsonParser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            instance.quantityOrdered = jsonParser.getValueAsString(null)
        } else if ("shop_ext_id" == fieldName) {
            instance.shopExternalId = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            instance.shopId = jsonParser.getValueAsString(null)
        } else if ("sku_url" == fieldName) {
            instance.skuUrl = jsonParser.getValueAsString(null)
        } else if ("source_block_id" == fieldName) {
            instance.sourceBlockId = jsonParser.getValueAsString(null)
        } else if ("source_info" == fieldName) {
            instance.sourceInfo = jsonParser.getValueAsString(null)
        } else if ("source_page_id" == fieldName) {
            instance.sourcePageId = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: CheckoutOrderProduct, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.categories != null) {
            jsonGenerator.writeFieldName("categories")
            jsonGenerator.writeStartArray()
            for (categories in `object`.categories!!) {
                // Null elements are skipped, so a list [a, null] is written as a one-element array
                // and parses back with one entry.
                if (categories != null) {
                    checkoutCategoryJsonMapper.serialize(categories, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.categoryFullLevel != null) {
            jsonGenerator.writeStringField("category", `object`.categoryFullLevel)
        }
        if (`object`.discount != null) {
            jsonGenerator.writeStringField("discount", `object`.discount)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.writeStringField("final_price", `object`.finalPrice)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", `object`.imageUrl)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.productId != null) {
            jsonGenerator.writeStringField("id", `object`.productId)
        }
        if (`object`.quantityOrdered != null) {
            jsonGenerator.writeStringField("quantity", `object`.quantityOrdered)
        }
        if (`object`.shopExternalId != null) {
            jsonGenerator.writeStringField("shop_ext_id", `object`.shopExternalId)
        }
        if (`object`.shopId != null) {
            jsonGenerator.writeStringField("shop_id", `object`.shopId)
        }
        if (`object`.skuUrl != null) {
            jsonGenerator.writeStringField("sku_url", `object`.skuUrl)
        }
        if (`object`.sourceBlockId != null) {
            jsonGenerator.writeStringField("source_block_id", `object`.sourceBlockId)
        }
        if (`object`.sourceInfo != null) {
            jsonGenerator.writeStringField("source_info", `object`.sourceInfo)
        }
        if (`object`.sourcePageId != null) {
            jsonGenerator.writeStringField("source_page_id", `object`.sourcePageId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

/*
 * Converts OrderProduct to and from JSON with Jackson's streaming parser and generator, acting as
 * the LoganSquare mapper for that class. parse checks that the value is an object, then walks its
 * keys and hands each value to parseField, which sets the matching property. Nested option objects
 * go to the OrderProductOptions mapper held in a field. serialize writes only the JSON-mapped
 * properties and leaves out any that are null. Properties without @JsonField are neither read nor
 * written here.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The backticked name keeps the class-name suffix that LoganSquare uses to find the mapper for
 * OrderProduct.
 */
@Suppress("ClassName")
class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {
    /**
     * Looked up once per mapper instance and reused for every attribute element in both parse and
     * serialize.
     */
    private val COM_SENDO_SENMALL_MODEL_ORDERPRODUCTOPTIONS__JSONOBJECTMAPPER =
            LoganSquare.mapperFor<OrderProductOptions>(OrderProductOptions::class.java)

    /**
     * The instance is built with its constructor defaults before the token checks, so keys absent
     * from the JSON keep values such as "" or 0.
     */
    override fun parse(jsonParser: JsonParser): OrderProduct? {
        val instance = OrderProduct()
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as an array or a scalar, is skipped as a whole and
        // yields null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a key, and nextToken moves onto that key's value before parseField
        // sees it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // skipChildren jumps over an object or array value that parseField left unread, such
            // as one under an unknown key. After an array that was read, the parser already sits
            // on END_ARRAY and nothing is skipped. Example: {"product_id":7,"extra":{"a":1}} sets
            // productId to 7 and skips the extra object.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed fall through the when with no effect. String keys use
     * getValueAsString(null), which yields null for a JSON null. Number keys check VALUE_NULL
     * explicitly, so a JSON null maps to null instead of being parsed as a number.
     */
    override fun parseField(instance: OrderProduct, fieldName: String, jsonParser: JsonParser) {
        when {
            "category" == fieldName -> instance.category = jsonParser.getValueAsString(null)
            "final_price" == fieldName -> instance.finalPrice = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
            "image" == fieldName -> instance.image = jsonParser.getValueAsString(null)
            "img_url" == fieldName -> instance.imgUrl = jsonParser.getValueAsString(null)
            "img_url_mob" == fieldName -> instance.imgUrlMob = jsonParser.getValueAsString(null)
            "arr_image" == fieldName -> {
                // Any value other than an array, JSON null included, sets the list to null instead
                // of keeping the default empty list.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(jsonParser.getValueAsString(null))
                    }
                    instance.lstImage = arrayList
                } else {
                    instance.lstImage = null
                }
            }
            "name" == fieldName -> instance.name = jsonParser.getValueAsString(null)
            "note" == fieldName -> instance.note = jsonParser.getValueAsString(null)
            "product_id" == fieldName -> instance.productId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "attribute" == fieldName -> {
                // The options mapper leaves the parser on each element's END_OBJECT, so the loop's
                // nextToken reaches the next element or END_ARRAY.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<OrderProductOptions>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(COM_SENDO_SENMALL_MODEL_ORDERPRODUCTOPTIONS__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    instance.productOptions = arrayList
                } else {
                    instance.productOptions = null
                }
            }
            "quantity" == fieldName -> instance.quantityOrdered = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "rating_id" == fieldName -> instance.ratingID = jsonParser.getValueAsString(null)
            "reason" == fieldName -> instance.reason = jsonParser.getValueAsString(null)
            "star" == fieldName -> instance.star = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        }
    }

    /**
     * When writeStartAndEndObject is false, the fields go into an object that the caller has
     * already opened and will close.
     */
    override fun serialize(obj: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // Each property is written only when it is non-null, so a null property is left out rather
        // than written as a JSON null. Reading the output back then keeps the constructor default
        // for it.
        if (obj.category != null) {
            jsonGenerator.writeStringField("category", obj.category)
        }
        if (obj.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", obj.finalPrice!!)
        }
        if (obj.image != null) {
            jsonGenerator.writeStringField("image", obj.image)
        }
        if (obj.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", obj.imgUrl)
        }
        if (obj.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", obj.imgUrlMob)
        }
        // Copied into a local so the non-null smart cast holds across the loop; null elements are
        // left out of the array.
        val lstImage = obj.lstImage
        if (lstImage != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            for (v in lstImage) {
                if (v != null) {
                    jsonGenerator.writeString(v)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        if (obj.note != null) {
            jsonGenerator.writeStringField("note", obj.note)
        }
        if (obj.productId != null) {
            jsonGenerator.writeNumberField("product_id", obj.productId!!)
        }
        val productOptions = obj.productOptions
        if (productOptions != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (v in productOptions) {
                if (v != null) {
                    // Passing true makes each option write its own braces, because each array
                    // element is a separate object.
                    COM_SENDO_SENMALL_MODEL_ORDERPRODUCTOPTIONS__JSONOBJECTMAPPER.serialize(v, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.quantityOrdered != null) {
            jsonGenerator.writeNumberField("quantity", obj.quantityOrdered!!)
        }
        if (obj.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", obj.ratingID)
        }
        if (obj.reason != null) {
            jsonGenerator.writeStringField("reason", obj.reason)
        }
        if (obj.star != null) {
            jsonGenerator.writeNumberField("star", obj.star!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}

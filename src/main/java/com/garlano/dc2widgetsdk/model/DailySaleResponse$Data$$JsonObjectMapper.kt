/*
 * Reads and writes the data object of a daily sale response, which holds a product list, a request
 * id and a wait time. Each product is handled by the ProductItem mapper that LoganSquare supplies,
 * while the scalar keys are read straight from the parser. parse and parseField follow the same
 * key-by-key walk as the other mappers here.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DailySaleResponse$Data$$JsonObjectMapper` : JsonMapper<DailySaleResponse.Data>() {
    companion object {
        private val PRODUCTS_ITEM_MAPPER =
            LoganSquare.mapperFor(ProductItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): DailySaleResponse.Data? {
        val instance = DailySaleResponse.Data()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: DailySaleResponse.Data?,
        fieldName: String?,
        jp: JsonParser
    ) {
        // request_id becomes null on a JSON null, because null is the fallback passed to
        // getValueAsString.
        when {
            "products" == fieldName -> {
                // Only a JSON array fills products; null or any other value leaves products null
                // rather than the empty list it starts with.
                if (jp.currentToken() === JsonToken.START_ARRAY) {
                    val collection: MutableCollection<ProductItem> = ArrayList()
                    // Each nextToken moves onto the next element and the item mapper consumes it
                    // through its closing brace. The loop stops on the array's closing bracket, so
                    // [{...},{...}] yields two items.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        val item = PRODUCTS_ITEM_MAPPER.parse(jp)
                        collection.add(item)
                    }
                    instance!!.products = collection as List<ProductItem>
                } else {
                    instance!!.products = null
                }
            }
            "request_id" == fieldName -> instance!!.requestId = jp.getValueAsString(null)
            "wait_time" == fieldName -> instance!!.waitTime = jp.getLongValue()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: DailySaleResponse.Data, generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.apply { writeStartObject() }
        }
        val list_products = instance.products
        if (list_products != null) {
            generator.writeFieldName("products")
            generator.writeStartArray()
            for (products in list_products) {
                // Null list entries are dropped, so a list [a, null, b] is written as an array of
                // two objects.
                if (products != null) {
                    PRODUCTS_ITEM_MAPPER.serialize(products, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (instance.requestId != null) {
            generator.writeStringField("request_id", instance.requestId)
        }
        generator.apply { writeNumberField("wait_time", instance.waitTime.toLong()) }
        if (writeStartAndEnd) {
            generator.apply { writeEndObject() }
        }
    }
}

/*
 * Converts ListCateHomeModel to and from JSON, where the only key handled is "data", an array of
 * ListCateHomeModelItems. Each array element is parsed and written by the LoganSquare mapper for
 * ListCateHomeModelItems, which is looked up once in the companion. parse reads one object's keys
 * through parseField, and serialize writes the array only when the list is non-null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException
import java.util.ArrayList

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `ListCateHomeModel$$JsonObjectMapper` : JsonMapper<ListCateHomeModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ListCateHomeModel? {
        // A missing "data" key leaves the default null list.
        var instance = ListCateHomeModel()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Input that is not an object is skipped whole and gives null.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: ListCateHomeModel?, key: String?, jsonParser: JsonParser) {
        if ("data" == key) {
            // Any value other than an array sets data to null. For "data": null or "data": {}, the
            // object case is then skipped by parse's skipChildren.
            objectInstance!!.data = if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<ListCateHomeModelItems> = ArrayList()
                // Each nextToken here puts the parser on the next element's first token or on
                // END_ARRAY. The item parse must therefore consume the whole element before
                // returning.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(itemsMapper.parse(jsonParser))
                }
                collection
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: ListCateHomeModel?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null list omits the key entirely, while an empty list writes "data":[].
        if (objectInstance!!.data != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (item in objectInstance!!.data!!) {
                // Null items are dropped, so a list of a, null, b writes an array of two objects.
                if (item != null) {
                    // Passing true wraps each item in its own braces inside the array.
                    itemsMapper.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once when the companion initializes, then shared by every parse and serialize
         * call.
         */
        private val itemsMapper: JsonMapper<ListCateHomeModelItems> = LoganSquare.mapperFor(
            ListCateHomeModelItems::class.java
        )
    }
}

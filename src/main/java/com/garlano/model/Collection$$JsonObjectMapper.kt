/*
 * Converts between JSON objects and Collection instances using a streaming Jackson parser and
 * generator. parse checks that the stream is on an object, walks its keys and hands each value to
 * parseField, which matches the key against nine fixed names and fills one property. Product
 * arrays are passed element by element to the shared CollectionProduct mapper. serialize writes
 * the same keys back and leaves out every null property.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Collection$$JsonObjectMapper` : JsonMapper<Collection>() {
    companion object {
        /**
         * Looked up once when the companion is initialised and reused by every parse and serialize
         * call.
         */
        private val collectionProductMapper: JsonMapper<CollectionProduct> =
            LoganSquare.mapperFor(CollectionProduct::class.java)
    }

    override fun parse(jsonParser: JsonParser): Collection? {
        val instance = Collection()
        // A fresh parser has no current token, so it is advanced once. A parser handed over by an
        // enclosing mapper already sits on the element's start and is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as a JSON null or an array, yields null.
        // skipChildren moves past an array's contents so the caller's stream stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
        // then jumps over an object or array that parseField ignored, such as an unknown key
        // holding an object. It does nothing after a scalar or an array that was fully read.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not matched here are ignored, so the property keeps its constructor default.
     */
    override fun parseField(instance: Collection, fieldName: String, jsonParser: JsonParser) {
        if ("avatar" == fieldName) {
            // getValueAsString gives null for a JSON null and the text of other scalars, so the
            // number 5 becomes "5".
            instance.avatar = jsonParser.getValueAsString(null)
        } else if ("collection_id" == fieldName) {
            // A JSON null gives null. Any other value goes through getValueAsInt, so "12" becomes
            // 12 and text that is not a number becomes 0.
            instance.collectionId = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("customer_id" == fieldName) {
            instance.customerId = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            // A non-array value such as null sets products to null, not to the empty default list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<CollectionProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(collectionProductMapper.parse(jsonParser))
                }
                instance.products = arrayList
            } else {
                instance.products = null
            }
        } else if ("ranking_img_url" == fieldName) {
            instance.rankingImg = jsonParser.getValueAsString(null)
        } else if ("total_view" == fieldName) {
            instance.totalView = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("total_vote" == fieldName) {
            instance.totalVote = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        }
    }

    override fun serialize(
        `object`: Collection,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, only the fields are written, so a caller can place them inside an object it
        // opened itself. Nested products are written with true so each one forms its own object.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are skipped rather than written as null. When the output is parsed
        // again, they come back as constructor defaults, so a null name returns as an empty
        // string.
        `object`.avatar?.let {
            generator.writeStringField("avatar", it)
        }
        `object`.collectionId?.let {
            generator.writeNumberField("collection_id", it)
        }
        `object`.customerId?.let {
            generator.writeNumberField("customer_id", it)
        }
        `object`.description?.let {
            generator.writeStringField("description", it)
        }
        `object`.name?.let {
            generator.writeStringField("name", it)
        }
        `object`.products?.let {
            generator.writeFieldName("products")
            generator.writeStartArray()
            for (collectionProducts in it) {
                if (collectionProducts != null) {
                    collectionProductMapper.serialize(collectionProducts, generator, true)
                }
            }
            generator.writeEndArray()
        }
        `object`.rankingImg?.let {
            generator.writeStringField("ranking_img_url", it)
        }
        `object`.totalView?.let {
            generator.writeNumberField("total_view", it)
        }
        `object`.totalVote?.let {
            generator.writeNumberField("total_vote", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

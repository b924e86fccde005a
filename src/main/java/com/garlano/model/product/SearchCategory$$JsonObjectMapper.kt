/*
 * Converts JSON objects to SearchCategory and back: "algo_type" and "query" are strings, and
 * "categories" is an array whose elements the companion's Categories mapper reads and writes.
 * parse visits each key in turn and lets parseField store the known ones. serialize writes
 * algo_type, categories and query in that order and skips any that are null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchCategory$$JsonObjectMapper` : JsonMapper<SearchCategory>() {
    override fun parse(jsonParser: JsonParser?): SearchCategory? {
        var instance: SearchCategory? = SearchCategory()
        var localJsonParser = jsonParser
        // Moves a parser that has not been advanced onto its first token.
        if (localJsonParser!!.getCurrentToken() == null) {
            localJsonParser.nextToken()
        }
        // Any non-object value is skipped whole and the result is null.
        if (localJsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            localJsonParser.skipChildren()
            instance = null
        } else {
            while (localJsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = localJsonParser.getCurrentName()
                localJsonParser.nextToken()
                parseField(instance, fieldName, localJsonParser)
                // Skips any unread object or array under a key that parseField ignored.
                localJsonParser.skipChildren()
            }
        }

        return instance
    }

    override fun parseField(
        jsonObject: SearchCategory?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        val `object` = jsonObject!!
        if ("algo_type" == fieldName) {
            // A string or a number yields its text, while JSON null, an object or an array yields
            // null, replacing the constructor's empty string.
            `object`.algoType = jsonParser!!.getValueAsString(null)
        } else if ("categories" == fieldName) {
            // Without the key the list stays empty, while a present value that is not an array,
            // including null, sets categories to null.
            if (jsonParser!!.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Categories>()
                // Each step lands on the next element, which the Categories mapper consumes before
                // END_ARRAY is tested.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(categoriesMapper.parse(jsonParser))
                }
                `object`.categories = list
            } else {
                `object`.categories = null
            }

        } else if ("query" == fieldName) {
            `object`.query = jsonParser!!.getValueAsString(null)
        }

    }

    override fun serialize(
        `object`: SearchCategory?,
        jsongenerator: JsonGenerator?,
        isRoot: Boolean
    ) {
        val `object` = `object`!!
        // Outer braces are written only when isRoot is true; each category is written as its own
        // object because nested calls pass true.
        if (isRoot) {
            jsongenerator!!.writeStartObject()
        }
        if (`object`.algoType != null) {
            jsongenerator!!.writeStringField("algo_type", `object`.algoType!!)
        }
        if (`object`.categories != null) {
            jsongenerator!!.writeFieldName("categories")
            jsongenerator.writeStartArray()
            for (item in `object`.categories!!) {
                if (item != null) {
                    categoriesMapper.serialize(item, jsongenerator, true)
                }
            }
            jsongenerator.writeEndArray()
        }
        if (`object`.query != null) {
            jsongenerator!!.writeStringField("query", `object`.query!!)
        }
        if (isRoot) {
            jsongenerator!!.writeEndObject()
        }
    }

    companion object {

        private val categoriesMapper = LoganSquare.mapperFor(
            Categories::class.java
        )
    }
}

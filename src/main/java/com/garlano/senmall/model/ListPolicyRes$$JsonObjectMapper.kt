/*
 * Reads and writes ListPolicyRes as JSON through Jackson's streaming parser and generator. Each
 * element of the "data" array is passed to a SenMallPolicy mapper fetched once from LoganSquare.
 * parse walks the object's keys and hands each value to parseField, which acts only on "data".
 * serialize writes that one field back.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ListPolicyRes$$JsonObjectMapper` : JsonMapper<ListPolicyRes>() {
    companion object {
        private val senMallPolicyMapper: JsonMapper<SenMallPolicy>
                = LoganSquare.mapperFor(SenMallPolicy::class.java)
    }

    override fun parse(jp: JsonParser): ListPolicyRes? {
        val val_instance = ListPolicyRes()
        // A parser that has not started yet has no current token, so it steps once before testing
        // for the object start.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(val_instance, fieldName, jp)
            // Skips the value of any key parseField ignored, such as an object under an unknown
            // key. After an array has been consumed this does nothing.
            jp.skipChildren()
        }
        return val_instance
    }

    override fun parseField(val_instance: ListPolicyRes, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<SenMallPolicy>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val collection_entry1 = senMallPolicyMapper.parse(jp)
                    collection.add(collection_entry1)
                }
                val_instance.listPolicy = collection
            } else {
                // A "data" value that is not an array, such as null, clears the list.
                val_instance.listPolicy = null
            }
        }
    }

    override fun serialize(`object`: ListPolicyRes, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection = `object`.listPolicy
        // A null list leaves out "data" entirely, so parsing the output back yields the default
        // empty list, not null.
        if (collection != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (senmallpolicy in collection) {
                if (senmallpolicy != null) {
                    senMallPolicyMapper.serialize(senmallpolicy, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

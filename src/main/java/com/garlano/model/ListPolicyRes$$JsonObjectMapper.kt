/*
 * Reads and writes ListPolicyRes, whose one field, data, is a list of SenMallPolicy. parse walks
 * the outer object and passes each name to parseField. For data, parseField builds the list
 * element by element through the SenMallPolicy mapper, which is looked up once and held in the
 * companion object. serialize writes the list as a JSON array with each element in its own braces,
 * and leaves the data key out when the list is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ListPolicyRes$$JsonObjectMapper` : JsonMapper<ListPolicyRes>() {

    override fun parse(jsonParser: JsonParser?): ListPolicyRes? {
        val instance = ListPolicyRes()
        if (jsonParser!!.currentToken() == null) jsonParser!!.nextToken()
        if (jsonParser!!.currentToken() != JsonToken.START_OBJECT) {
            jsonParser!!.skipChildren()
            return null
        }
        while (jsonParser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser!!.currentName()
            jsonParser!!.nextToken()
            parseField(instance, fieldName, jsonParser!!)
            jsonParser!!.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ListPolicyRes?, fieldName: String?, jsonParser: JsonParser?) {
        if ("data" == fieldName) {
            // A data value that is not an array, such as JSON null or a string, sets the list to
            // null rather than to an empty list.
            if (jsonParser!!.currentToken() != JsonToken.START_ARRAY) {
                instance!!.data = null
                return
            }
            var collection = mutableListOf<SenMallPolicy>()
            // Each nextToken moves onto the next element's first token, where the nested parse
            // starts. An empty array ends the loop at once and yields an empty list.
            while  (jsonParser!!.nextToken() != JsonToken.END_ARRAY) {
                
                collection.add(senMallPolicyMapper.parse(jsonParser))
            }
            instance!!.data = collection
        }
    }

    override fun serialize(obj: ListPolicyRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val collection = obj!!.data
        if (collection != null) {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (`object` in collection) {
                // Null elements are dropped, so a list of a, null and b is written as a
                // two-element array.
                if (`object` != null) {
                    senMallPolicyMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {

        private val senMallPolicyMapper = LoganSquare.mapperFor(SenMallPolicy::class.java)
    }
}

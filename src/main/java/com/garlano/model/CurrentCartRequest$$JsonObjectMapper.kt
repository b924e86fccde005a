/*
 * Converts CurrentCartRequest to and from JSON with the keys "data" and "version". parse reads
 * fields one by one through parseField, which hands every "data" element to the shared
 * CurrentCartDataReqItem mapper. That mapper in turn reaches the product and attribute mappers, so
 * one call covers the whole request tree. serialize writes the same tree top-down and leaves out
 * null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `CurrentCartRequest$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartRequest>() {
    override fun parse(jsonParser: com.fasterxml.jackson.core.JsonParser): com.garlano.model.CurrentCartRequest? {
        val instance = com.garlano.model.CurrentCartRequest()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartRequest?, fieldName: String?, jsonParser: com.fasterxml.jackson.core.JsonParser) {
        if ("data" == fieldName) {
            // Only a JSON array fills dataReq. A null or any other value sets it to null, and the
            // top-level loop's skipChildren then skips an object value.
            if(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartDataReqItem>()
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    collection1.add(DataReqMapper.parse(jsonParser))
                }
                instance!!.dataReq = collection1
            } else {
                instance!!.dataReq  = null
            }
        } else
        if ("version" == fieldName) {
            // version is taken as text, so a number like 2 is stored as "2" and a JSON null as
            // null.
            instance!!.version = jsonParser.getValueAsString(null)
        }
    }
    override fun serialize(instance: com.garlano.model.CurrentCartRequest?, jsonGenerator: com.fasterxml.jackson.core.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each non-null entry is written as its own object and null entries are dropped, so a list
        // of a, null and b is written as two objects.
        val collection = instance!!.dataReq
        if (collection != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (collectionEntry in collection) {
                if (collectionEntry != null) {
                    DataReqMapper.serialize(collectionEntry, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.version != null) {
            jsonGenerator.writeStringField("version", instance.version)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val DataReqMapper : JsonMapper<CurrentCartDataReqItem> = LoganSquare.mapperFor(CurrentCartDataReqItem::class.java)
    }
}

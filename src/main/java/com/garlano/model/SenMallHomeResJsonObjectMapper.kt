/*
 * Converts SenMallHomeRes to and from JSON by turning the array under "data" into a list of
 * SenMallHome. Each element goes through the shared SenMallHome mapper. parse dispatches members
 * to parseField, and serialize writes the list back as an array when it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallHomeRes$$JsonObjectMapper` : JsonMapper<SenMallHomeRes>() {
    companion object {
        /**
         * The element mapper is looked up once and reused for every array element, both when
         * parsing and when writing.
         */
        private val senMallHomeMapper = LoganSquare.mapperFor(SenMallHome::class.java)
    }

    override fun parse(jp: JsonParser): SenMallHomeRes? {
        val _retInstance = SenMallHomeRes()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // Skips any object or array under a name other than "data" so the loop stays aligned
            // on member names.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(senMallHomeRes: SenMallHomeRes, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            // Only an array builds a list; null, an object or a scalar under data sets the list to
            // null instead of leaving it unchanged.
            if (jp.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection1 = ArrayList<SenMallHome>()
                // Each nextToken moves onto the next element's first token, so the element mapper
                // starts at its opening brace; [{…},{…}] loops twice, and [] leaves an empty list.
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1Item = senMallHomeMapper.parse(jp)
                    collection1.add(collection1Item)
                }
                // The list is assigned only after every element is read, so a duplicate "data" key
                // replaces the earlier list.
                senMallHomeRes.senMallHomes = collection1
            } else {
                // An explicit non-array value clears a list that an earlier "data" key may have
                // set.
                senMallHomeRes.senMallHomes = null
            }
        }
    }

    override fun serialize(senMallHomeRes: SenMallHomeRes, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        val collection1 = senMallHomeRes.senMallHomes
        // A null list writes no "data" member, while an empty list writes "data": [].
        if (collection1 != null) {
            jg.writeFieldName("data")
            jg.writeStartArray()
            for (collection1Item in collection1) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (collection1Item != null) {
                    senMallHomeMapper.serialize(collection1Item, jg, true)
                }
            }
            jg.writeEndArray()
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}

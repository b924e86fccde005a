/*
 * Maps FollowShopRes to and from JSON, where the "data" key holds an array of follow records. It
 * delegates each element to the FollowShopResDataItem mapper held in the companion object, both
 * when reading and when writing, and handles only the array framing itself. parse follows the same
 * object-walking loop as the other mappers here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FollowShopRes$$JsonObjectMapper` : JsonMapper<FollowShopRes>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FollowShopRes? {
        val instance = FollowShopRes()
        // Advances a parser that has not started, so parse works both on a raw stream and on a
        // parser already placed on START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    @Throws(IOException::class)
    override fun parseField(instance: FollowShopRes?, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // The parser sits on the value token of "data" here, so an array is recognised
            // directly.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<FollowShopResDataItem>()
                // Each nextToken moves onto the next element's START_OBJECT. The item mapper reads
                // through that element's END_OBJECT, so the following nextToken reaches the next
                // element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                // Once the array is read, the parser is on END_ARRAY, so the skipChildren in parse
                // does nothing for this field.
                instance!!.followingShopData = list
            } else {
                // Any value that is not an array, including JSON null, sets the list to null
                // rather than leaving the empty default.
                instance!!.followingShopData = null
            }
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FollowShopRes?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lstFollowingShopData = instance!!.followingShopData
        if (lstFollowingShopData != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (followingShopDataItemElement in lstFollowingShopData) {
                // Null entries are dropped, so a list that holds nulls comes back shorter after a
                // round trip.
                if (followingShopDataItemElement != null) {
                    // true makes the item mapper write its own braces around each element.
                    COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER.serialize(followingShopDataItemElement, jsonGenerator, true)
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
         * Looked up once from LoganSquare's registry and shared by every instance of this mapper
         * for the nested items.
         */
        private val COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER: JsonMapper<FollowShopResDataItem>
                = LoganSquare.mapperFor(FollowShopResDataItem::class.java)
    }
}

package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.ArrayList
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps GroupBuyData with one element mapper per list type; the three lists are parsed and written
 * independently.
 */
class `GroupBuyData$$JsonObjectMapper` : JsonMapper<GroupBuyData>() {
    private val groupInfoMapper = LoganSquare.mapperFor(GroupInfo::class.java)
    private val ruleMapper = LoganSquare.mapperFor(Rule::class.java)
    private val onBoardingItemInfoMapper = LoganSquare.mapperFor(OnBoardingItemInfo::class.java)


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GroupBuyData? {
        val instance = GroupBuyData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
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
    override fun parseField(
        instance: GroupBuyData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // The JSON key is "list" although the property is groups.
        if ("list" == fieldName) {
            // A non-array value sets groups to null, replacing the empty default.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection1 = ArrayList<GroupInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection1_item = groupInfoMapper.parse(jsonParser)
                    // Null results from the element mapper are kept in the list.
                    collection1.add(collection1_item)
                }
                instance.groups = collection1
            } else {
                instance.groups = null
            }
        } else if ("on_boarding" == fieldName) {
            // Same array rule as for "list": only an array fills onBoardingInfo, otherwise it
            // becomes null.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection2 = ArrayList<OnBoardingItemInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection2_item = onBoardingItemInfoMapper.parse(jsonParser)
                    collection2.add(collection2_item)
                }
                instance.onBoardingInfo = collection2
            } else {
                instance.onBoardingInfo = null
            }
        } else if ("rules" == fieldName) {
            // Same array rule for rules; an empty array gives an empty list, not null.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<Rule>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection_item = ruleMapper.parse(jsonParser)
                    collection.add(collection_item)
                }
                instance.rules = collection
            } else {
                instance.rules = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: GroupBuyData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Lists are written in the order list, on_boarding, rules; a null list is omitted
        // entirely, while an empty one is written as [].
        if (`object`.groups != null) {
            val lista = `object`.groups
            jsonGenerator.writeFieldName("list")
            jsonGenerator.writeStartArray()
            for (listItem in lista!!) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (listItem != null) {
                    groupInfoMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.onBoardingInfo != null) {
            val lista1 = `object`.onBoardingInfo
            jsonGenerator.writeFieldName("on_boarding")
            jsonGenerator.writeStartArray()
            for (listItem in lista1!!) {
                if (listItem != null) {
                    onBoardingItemInfoMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.rules != null) {
            val lista2 = `object`.rules
            jsonGenerator.writeFieldName("rules")
            jsonGenerator.writeStartArray()
            for (listItem in lista2!!) {
                if (listItem != null) {
                    ruleMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

/*
 * Converts GroupBuyData to and from JSON with Jackson's streaming parser and generator. parse
 * walks the top-level object and hands each value to parseField, which fills three lists, each
 * through its own element mapper: "list" into groups via GroupInfo, "on_boarding" into
 * onBoardingInfo and "rules" into rules. serialize writes each non-null list back as a JSON array
 * under the same key, in the order list, on_boarding, rules.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.ArrayList
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `GroupBuyData$$JsonObjectMapper` : JsonMapper<GroupBuyData>() {
    /**
     * Element mappers are looked up once per instance and shared by parse and serialize.
     */
    private val groupInfoMapper = LoganSquare.mapperFor(GroupInfo::class.java)
    private val ruleMapper = LoganSquare.mapperFor(Rule::class.java)
    private val onBoardingItemInfoMapper = LoganSquare.mapperFor(OnBoardingItemInfo::class.java)


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GroupBuyData? {
        val instance = GroupBuyData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object input, JSON null included, is skipped and gives null, not an instance
        // with default empty lists.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a value parseField did not consume, such as an object or array under an
            // unknown key; fields other than the three lists are ignored this way.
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
        // The JSON key is "list" but the property is groups; serialize writes the same key back.
        if ("list" == fieldName) {
            // Non-array values set groups to null, overriding the empty default; for example
            // "list": null leaves groups null, while "list": [] gives an empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val groups = ArrayList<GroupInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val group = groupInfoMapper.parse(jsonParser)
                    groups.add(group)
                }
                instance.groups = groups
            } else {
                instance.groups = null
            }
        } else if ("on_boarding" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val onBoardingItems = ArrayList<OnBoardingItemInfo>()
                // Elements are read in order, each starting at its first token, until the closing
                // bracket of this array.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val onBoardingItem = onBoardingItemInfoMapper.parse(jsonParser)
                    onBoardingItems.add(onBoardingItem)
                }
                instance.onBoardingInfo = onBoardingItems
            } else {
                instance.onBoardingInfo = null
            }
        } else if ("rules" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val rules = ArrayList<Rule>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val rule = ruleMapper.parse(jsonParser)
                    rules.add(rule)
                }
                instance.rules = rules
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
        // A null list leaves its key out of the output; an empty one is written as [].
        if (`object`.groups != null) {
            val groups = `object`.groups
            jsonGenerator.writeFieldName("list")
            jsonGenerator.writeStartArray()
            for (listItem in groups!!) {
                // Null elements are not written, so the output array can be shorter than the list.
                if (listItem != null) {
                    groupInfoMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.onBoardingInfo != null) {
            val onBoardingInfo = `object`.onBoardingInfo
            jsonGenerator.writeFieldName("on_boarding")
            jsonGenerator.writeStartArray()
            for (listItem in onBoardingInfo!!) {
                if (listItem != null) {
                    onBoardingItemInfoMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.rules != null) {
            val rules = `object`.rules
            jsonGenerator.writeFieldName("rules")
            jsonGenerator.writeStartArray()
            for (listItem in rules!!) {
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

/*
 * Converts OnBoardingItemInfo to and from JSON. parse loops over the object's fields, and
 * parseField builds the "description" string list and reads image and title as strings. serialize
 * writes the list and the two strings, leaving out null values.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper that reads and writes [OnBoardingItemInfo] as JSON.
 */
class `OnBoardingItemInfo$$JsonObjectMapper` : JsonMapper<OnBoardingItemInfo>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): OnBoardingItemInfo? {
        // The constructor defaults fill any field that is missing from the JSON.
        val instance = OnBoardingItemInfo()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: OnBoardingItemInfo?, fieldName: String?, jp: JsonParser) {
        if ("description".equals(fieldName)) {
            // Any value that is not an array, including JSON null or a single string, sets
            // description to null rather than to a list.
            if (jp.currentToken() === JsonToken.START_ARRAY) {
                val stringArray = ArrayList<String>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element is stored as a null entry, so ["a", null, "b"] reads as
                    // three entries.
                    stringArray.add(jp.getValueAsString(null))
                }
                obj!!.description = stringArray
            } else {
                obj!!.description = null
            }
        } else if ("image".equals(fieldName)) {
            // A missing "image" keeps the default "", while an explicit JSON null sets it to null.
            obj!!.image = jp.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            obj!!.title = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: OnBoardingItemInfo?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // The list is copied into a local so that its null check holds for the whole loop.
        val lslocaldescription = `object`!!.description
        if (lslocaldescription != null) {
            jgen.writeFieldName("description")
            jgen.writeStartArray()
            for (s in lslocaldescription) {
                // Null entries are dropped, so a list read from ["a", null, "b"] is written back
                // as ["a","b"].
                if (s != null) {
                    jgen.writeString(s)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.image != null) {
            jgen.writeStringField("image", `object`.image)
        }
        if (`object`.title != null) {
            jgen.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}

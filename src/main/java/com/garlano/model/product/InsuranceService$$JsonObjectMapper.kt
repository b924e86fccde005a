/*
 * Converts InsuranceService objects to and from JSON using Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks the tokens of one object and
 * hands each key, with the parser on its value, to parseField. parseField copies six string keys
 * into the matching properties and ignores any other key. serialize writes the same six keys back
 * and leaves out any property that is null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `InsuranceService$$JsonObjectMapper` : JsonMapper<InsuranceService>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): InsuranceService? {
        // Starting from the no-arg instance means a key missing from the JSON keeps its default of
        // "", while a JSON null sets the property to null.
        var instance = InsuranceService()
        // On a fresh parser no token has been read yet, so one is pulled to reach the object's
        // opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as an array, is skipped whole so the caller's
            // parser ends up past it, and null tells the caller that no object was read.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the nested object or array of a value that parseField did not consume, for
            // example an unknown key holding an object, so the next nextToken lands on the
            // following key or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: InsuranceService?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // getValueAsString(null) gives null for a JSON null and for an object or array value;
        // numbers and booleans come back as their text.
        if ("background_color" == fieldName) {
            objectInstance!!.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            objectInstance!!.description = jsonParser.getValueAsString(null)
        } else if ("url_icon" == fieldName) {
            objectInstance!!.iconUrl = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            objectInstance!!.id = jsonParser.getValueAsString(null)
        } else if ("text_color" == fieldName) {
            objectInstance!!.textColor = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            objectInstance!!.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        objectInstance: InsuranceService?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Throws NullPointerException when no instance is given. Example: a title of "" is written
        // as "title":"", but a null title is omitted, so it parses back as "" and not as null.
        if (objectInstance!!.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", objectInstance.backgroundColor)
        }
        if (objectInstance.description != null) {
            jsonGenerator.writeStringField("description", objectInstance.description)
        }
        if (objectInstance.iconUrl != null) {
            jsonGenerator.writeStringField("url_icon", objectInstance.iconUrl)
        }
        if (objectInstance.id != null) {
            jsonGenerator.writeStringField("id", objectInstance.id)
        }
        if (objectInstance.textColor != null) {
            jsonGenerator.writeStringField("text_color", objectInstance.textColor)
        }
        if (objectInstance.title != null) {
            jsonGenerator.writeStringField("title", objectInstance.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

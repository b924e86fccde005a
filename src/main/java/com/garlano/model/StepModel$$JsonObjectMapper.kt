/*
 * Converts StepModel to and from JSON with Jackson streaming tokens: "title" and "content" are
 * strings and "actions" is an array of ActionModel objects. parse goes through the object's fields
 * and passes each value to parseField, and serialize writes only the properties that are not null.
 * Each action is parsed and written by an ActionModel mapper that LoganSquare supplies once and
 * that is then shared.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `StepModel$$JsonObjectMapper` : JsonMapper<StepModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): StepModel? {
        // The instance starts with its defaults, which stay in place for fields the JSON leaves
        // out.
        val `object` = StepModel()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            // A value that is not an object is skipped whole and gives null.
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // Moves past a nested value that parseField did not read, so the loop stays aligned on
            // field names.
            jsonParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun serialize(`object`: StepModel, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.actions != null) {
            generator.writeFieldName("actions")
            generator.writeStartArray()
            // Null actions are not written, so an action list of [a, null] comes out as a
            // one-element array.
            for (actionModel in `object`.actions!!) {
                if (actionModel != null) {
                    actionModelMapper.serialize(actionModel, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.content != null) {
            generator.writeStringField("content", `object`.content)
        }
        if (`object`.title != null) {
            generator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: StepModel, fieldName: String?, jsonParser: JsonParser) {
        if ("actions" == fieldName) {
            // Each element's tokens go to the ActionModel mapper; after the loop the parser sits
            // on END_ARRAY, so the caller's skipChildren has nothing left to skip.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val actionModels = ArrayList<ActionModel>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val actionModel = actionModelMapper.parse(jsonParser)
                    actionModels.add(actionModel)
                }
                `object`.actions = actionModels
            } else {
                // An "actions" value that is not an array, including JSON null, sets the list to
                // null instead of leaving the default.
                `object`.actions = null
            }
        } else if ("content" == fieldName) {
            // JSON null, objects and arrays give null; other scalars become their text, so 3
            // becomes "3".
            `object`.content = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            `object`.title = jsonParser.getValueAsString(null)
        }
    }

    companion object {

        private val actionModelMapper = LoganSquare.mapperFor(ActionModel::class.java)
    }
}

/*
 * Converts CommentPushResponse to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming parser and generator. parse checks that the current token opens an object, then walks
 * each key and hands it to parseField. parseField fills only the "data" array, delegating each
 * element to the shared Comment mapper held in the companion object. serialize writes the same key
 * back out through that mapper, and other keys are passed over when reading.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentPushResponse$$JsonObjectMapper` : JsonMapper<CommentPushResponse>() {
        override fun parse(jsonParser: JsonParser): CommentPushResponse? {
                val instance = CommentPushResponse()
                // A parser that has just been created has no current token yet, so one step is
                // taken before the object check.
                if (jsonParser.getCurrentToken() == null) {
                        jsonParser.nextToken()
                }
                if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
                        // Anything other than an object, such as a JSON null or an array, is
                        // stepped over so the caller's parser stays in place, and null is
                        // returned.
                        jsonParser.skipChildren()
                        return null
                }
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                        val fieldName = jsonParser.getCurrentName()
                        jsonParser.nextToken()
                        parseField(instance, fieldName, jsonParser)
                        // skipChildren passes over the object or array of any key parseField
                        // ignored; for the handled "data" array the parser already rests on
                        // END_ARRAY, so this does nothing.
                        jsonParser.skipChildren()
                }
                return instance
        }

        override fun parseField(
                instance: CommentPushResponse,
                fieldName: String,
                jsonParser: JsonParser
        ) {
                if ("data" == fieldName) {
                        // A JSON null or any non-array value leaves comments null, while an absent
                        // key keeps the empty list the constructor gives.
                        if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                                val collection = ArrayList<Comment>()
                                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                                        val value = COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(
                                            jsonParser
                                        )
                                        collection.add(value)
                                }
                                instance.comments = collection
                        } else {
                                instance.comments = null
                        }
                }
        }

        override fun serialize(
                instance: CommentPushResponse,
                jsonGenerator: JsonGenerator,
                includeStartAndEndObject: Boolean
        ) {
                if (includeStartAndEndObject) {
                        jsonGenerator.writeStartObject()
                }
                val comments = instance.comments
                // A null list omits the "data" key entirely, whereas an empty list writes
                // "data":[]; null elements are skipped, so [c1, null] is written as a one-element
                // array.
                if (comments != null) {
                        jsonGenerator.writeFieldName("data")
                        jsonGenerator.writeStartArray()
                        for (comment in comments) {
                                if (comment != null) {
                                        COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(
                                            comment,
                                            jsonGenerator,
                                            true
                                        )
                                }
                        }
                        jsonGenerator.writeEndArray()
                }
                if (includeStartAndEndObject) {
                        jsonGenerator.writeEndObject()
                }
        }

        companion object {
                private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER =
                        LoganSquare.mapperFor(Comment::class.java)
        }
}

/*
 * Converts LikeRatingRespone to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse checks that the stream sits on an object, then reads it one field name at a
 * time and hands each value to parseField, which sets the matching property and ignores unknown
 * names. serialize writes only non-null properties and adds the braces only when writeStartAndEnd
 * is true, so a caller can embed the fields in an object it has already opened.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `LikeRatingRespone$$JsonObjectMapper` : JsonMapper<LikeRatingRespone>() {

    override fun parse(jsonParser: JsonParser?): LikeRatingRespone? {
        val instance = LikeRatingRespone()
        // A fresh parser has no current token yet, so one nextToken call moves it onto the first
        // token before the object check.
        if (jsonParser!!.currentToken() == null) jsonParser!!.nextToken()
        if (jsonParser!!.currentToken() != JsonToken.START_OBJECT) {
            jsonParser!!.skipChildren()
            return null
        }
        while (jsonParser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser!!.currentName()
            jsonParser!!.nextToken()
            parseField(instance, fieldName, jsonParser!!)
            // If an unknown name holds an object or array, this skips past it so that the next
            // nextToken lands on a field name or END_OBJECT.
            jsonParser!!.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LikeRatingRespone?, fieldName: String?, jsonParser: JsonParser?) {
        if ("error" == fieldName) {
            instance!!.error =  if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsBoolean() else null
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser!!.getValueAsString(null)
        }
    }

    override fun serialize(
            likeRatingRespone: LikeRatingRespone?,
            jsonGenerator: JsonGenerator?,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (likeRatingRespone!!.error != null) {
            jsonGenerator!!.writeBooleanField("error", likeRatingRespone.error!!)
        }
        if (likeRatingRespone.message != null) {
            jsonGenerator!!.writeStringField("message", likeRatingRespone.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}

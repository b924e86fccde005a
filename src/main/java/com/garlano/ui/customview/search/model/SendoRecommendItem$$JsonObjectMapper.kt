/*
 * Maps a single recommendation item between JSON and its six string properties for LoganSquare.
 * parse expects the parser on, or just before, the item's opening brace and returns null for
 * anything that is not an object. It passes each key's value to parseField. serialize writes back
 * every non-null property under the same keys.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SendoRecommendItem$$JsonObjectMapper` : JsonMapper<SendoRecommendItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SendoRecommendItem? {
        // Keys missing from the JSON leave the empty-string defaults in place.
        val sendoRecommendItem = SendoRecommendItem()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(sendoRecommendItem, fieldName, jsonParser)
            // Unknown keys whose values are objects or arrays are skipped to their end here, so
            // the loop resumes on the next key.
            jsonParser.skipChildren()
        }
        return sendoRecommendItem
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: SendoRecommendItem, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            // A JSON null stores null because null is the default passed in, while numbers and
            // booleans are converted to text, so "id": 42 stores "42".
            objectInstance.description = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            objectInstance.id = jsonParser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            objectInstance.imgUrl = jsonParser.getValueAsString(null)
        } else if ("item_url" == fieldName) {
            objectInstance.itemUrl = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            objectInstance.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            objectInstance.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: SendoRecommendItem, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so a parsed null comes
        // back as an absent key, and parsing that again gives "".
        if (objectInstance.description != null) {
            gen.writeStringField("description", objectInstance.description)
        }
        if (objectInstance.id != null) {
            gen.writeStringField("id", objectInstance.id)
        }
        if (objectInstance.imgUrl != null) {
            gen.writeStringField("img_url", objectInstance.imgUrl)
        }
        if (objectInstance.itemUrl != null) {
            gen.writeStringField("item_url", objectInstance.itemUrl)
        }
        if (objectInstance.title != null) {
            gen.writeStringField("title", objectInstance.title)
        }
        if (objectInstance.type != null) {
            gen.writeStringField("type", objectInstance.type)
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }
}

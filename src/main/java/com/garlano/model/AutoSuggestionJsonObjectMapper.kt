/*
 * Maps AutoSuggestion to and from JSON using Jackson streaming tokens, in the LoganSquare mapper
 * form. parse steps through one object's field names and passes each value to parseField.
 * serialize writes the non-null properties back under the same names. Both delegate the
 * suggest_keywords elements to a SuggestKeyWords mapper held in the companion object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AutoSuggestion$$JsonObjectMapper` : JsonMapper<AutoSuggestion>() {
    override fun parse(jsonParser: JsonParser): AutoSuggestion? {
        val instance = AutoSuggestion()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and gives null, not an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested value that parseField left unread, such as an object under an unknown
            // name, so the next nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AutoSuggestion, fieldName: String?, jsonParser: JsonParser) {
        if ("auto_corrected" == fieldName) {
            // A JSON null keeps the flag null. Other tokens are coerced by getValueAsBoolean,
            // which yields false for values it cannot interpret.
            instance.autoCorrected = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("message_indicate" == fieldName) {
            instance.messageIndicate = jsonParser.getValueAsString(null)
        } else if ("message_title" == fieldName) {
            instance.messageTitle = jsonParser.getValueAsString(null)
        } else if ("suggest_keywords" == fieldName) {
            // Only an array fills the list, and [] gives an empty list. Any other value, including
            // JSON null, sets the list to null.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<SuggestKeyWords>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(suggestKeyWordsMapper.parse(jsonParser))
                }
                instance.suggestKeywords = collection
            } else {
                instance.suggestKeywords = null
            }
        }
    }

    override fun serialize(`object`: AutoSuggestion, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted rather than written as JSON null. Reparsing the output
        // therefore restores the constructor defaults: a null messageTitle comes back as the empty
        // string.
        if (`object`.autoCorrected != null) {
            jsonGenerator.writeBooleanField("auto_corrected", `object`.autoCorrected!!)
        }
        if (`object`.messageIndicate != null) {
            jsonGenerator.writeStringField("message_indicate", `object`.messageIndicate)
        }
        if (`object`.messageTitle != null) {
            jsonGenerator.writeStringField("message_title", `object`.messageTitle)
        }
        val list = `object`.suggestKeywords
        if (list != null) {
            // An empty list still writes "suggest_keywords": []. Null elements are skipped, and
            // each remaining element is written with its own braces because isRoot is true.
            jsonGenerator.writeFieldName("suggest_keywords")
            jsonGenerator.writeStartArray()
            for (SuggestKeyWordsElement in list) {
                if (SuggestKeyWordsElement != null) {
                    suggestKeyWordsMapper.serialize(
                        SuggestKeyWordsElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (isRoot) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val suggestKeyWordsMapper =
            LoganSquare.mapperFor(SuggestKeyWords::class.java)
    }
}

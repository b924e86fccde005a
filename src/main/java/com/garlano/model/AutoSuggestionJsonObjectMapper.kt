package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `AutoSuggestion$$JsonObjectMapper` : JsonMapper<AutoSuggestion>() {
    override fun parse(jsonParser: JsonParser): AutoSuggestion? {
        // Fields absent from the JSON keep the constructor defaults.
        val instance = AutoSuggestion()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            // Returns null when the input is not a JSON object.
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys with no matching branch are skipped.
     */
    override fun parseField(instance: AutoSuggestion, fieldName: String?, jsonParser: JsonParser) {
        if ("auto_corrected" == fieldName) {
            // An explicit JSON null gives a null autoCorrected instead of false.
            instance.autoCorrected = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("message_indicate" == fieldName) {
            instance.messageIndicate = jsonParser.B(null)
        } else if ("message_title" == fieldName) {
            instance.messageTitle = jsonParser.B(null)
        } else if ("suggest_keywords" == fieldName) {
            // Any non-array value for suggest_keywords, including null, sets the list to null.
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val collection = ArrayList<SuggestKeyWords>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    collection.add(suggestKeyWordsMapper.parse(jsonParser))
                }
                instance.suggestKeywords = collection
            } else {
                instance.suggestKeywords = null
            }
        }
    }

    override fun serialize(`object`: AutoSuggestion, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        // The enclosing object is opened and closed only for the root call.
        if (isRoot) {
            jsonGenerator.x()
        }
        // Null fields are omitted from the output rather than written as JSON null.
        if (`object`.autoCorrected != null) {
            jsonGenerator.e("auto_corrected", `object`.autoCorrected!!)
        }
        if (`object`.messageIndicate != null) {
            jsonGenerator.z("message_indicate", `object`.messageIndicate)
        }
        if (`object`.messageTitle != null) {
            jsonGenerator.z("message_title", `object`.messageTitle)
        }
        val list = `object`.suggestKeywords
        // A null list writes no suggest_keywords key, and an empty list writes an empty array.
        if (list != null) {
            jsonGenerator.h("suggest_keywords")
            jsonGenerator.w()
            for (SuggestKeyWordsElement in list) {
                // Null keyword entries are skipped when writing.
                if (SuggestKeyWordsElement != null) {
                    suggestKeyWordsMapper.serialize(
                        SuggestKeyWordsElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.f()
        }
        if (isRoot) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val suggestKeyWordsMapper =
            LoganSquare.mapperFor(SuggestKeyWords::class.java)
    }
}

package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for MenuSortBar; unknown fields are skipped.
 */
class `MenuSortBar$$JsonObjectMapper` : JsonMapper<MenuSortBar>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): MenuSortBar? {
        val instance = MenuSortBar()
        // At the start of a stream no token is current yet, so advance to the first one.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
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

    override fun parseField(instance: MenuSortBar, fieldName: String?, jsonParser: JsonParser) {
        if ("enable_block_sendo_suggest" == fieldName) { // field: isBlockSendoSuggest

            // An explicit JSON null keeps the flag null instead of the default false.
            instance.isBlockSendoSuggest = if (jsonParser.g() != JsonToken.VALUE_NULL)
                jsonParser.r()
            else null

        } else if ("key" == fieldName) { // field: key

            instance.key = jsonParser.B(null)

        } else if ("title" == fieldName) { // field: title

            instance.title = jsonParser.B(null)

        }
    }

    override fun serialize(instance: MenuSortBar, jsonGen: JsonGenerator, withStartEndObject: Boolean) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================

        // Null fields are left out of the output instead of being written as JSON null.
        if (instance.isBlockSendoSuggest != null) {
            jsonGen.e(
                "enable_block_sendo_suggest", instance.isBlockSendoSuggest as Boolean
            )
        }

        val value = instance.key
        if (value != null) {
            jsonGen.z("key", value)
        }
        val title = instance.title
        if (title != null) {
            jsonGen.z("title", title)
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }
}

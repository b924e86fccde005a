package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps the JSON keys "name", "icon" and "deeplink" onto SuggestSearch.
 */
class `SuggestSearch$$JsonObjectMapper` : JsonMapper<SuggestSearch>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SuggestSearch? {
        val suggestSearch = SuggestSearch()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object yields null instead of a SuggestSearch with default fields.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each key is handed to parseField. Keys it does not recognise are left unset, so the
        // constructor's "" defaults survive.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(suggestSearch, fieldName, jsonParser)
            jsonParser.I()
        }
        return suggestSearch
    }

    @Throws(IOException::class)
    override fun parseField(suggestSearch: SuggestSearch, fieldName: String?, jsonParser: JsonParser) {
        if ("deeplink" == fieldName) {
            suggestSearch.deeplink = jsonParser.B(null)
        } else if ("icon" == fieldName) {
            suggestSearch.icon = jsonParser.B(null)
        } else if ("name" == fieldName) {
            suggestSearch.name = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(suggestSearch: SuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted rather than written as JSON null. On parse, an omitted key
        // leaves the "" default rather than null.
        if (suggestSearch.deeplink != null) {
            jsonGenerator.z("deeplink", suggestSearch.deeplink)
        }
        if (suggestSearch.icon != null) {
            jsonGenerator.z("icon", suggestSearch.icon)
        }
        if (suggestSearch.name != null) {
            jsonGenerator.z("name", suggestSearch.name)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

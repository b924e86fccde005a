/*
 * Converts HeaderInfo to and from JSON as a LoganSquare JsonMapper over a streaming Jackson parser
 * and generator. parse checks that the input is an object, then passes each field name and value
 * to parseField, which sets the matching property; it reads background_color as a string array and
 * hands top_bar_icon to the shared TopBarIcon mapper. serialize writes the non-null properties
 * back under the same keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HeaderInfo$$JsonObjectMapper` : JsonMapper<HeaderInfo>() {

    companion object {
        /**
         * Looked up once through LoganSquare and shared by every instance of this mapper, for
         * reading and for writing the nested top_bar_icon object.
         */
        private val topBarIconMapper: JsonMapper<TopBarIcon> =
            LoganSquare.mapperFor(TopBarIcon::class.java)
    }

    override fun parse(jsonParser: JsonParser): HeaderInfo? {
        val instance = HeaderInfo()
        // A parser that has not been advanced has no current token yet, so it is moved onto the
        // first one. A parser already positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, JSON null included, is skipped with its children and
        // yields null rather than an empty HeaderInfo.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a field name and steps onto its value for parseField. skipChildren
        // then discards any nested value that parseField did not read, such as one under an
        // unknown key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HeaderInfo, fieldName: String, jsonParser: JsonParser) {
        when {
            "background_color" == fieldName -> {
                // Only an array fills the list. Any other value, including JSON null or a lone
                // string, sets the property to null.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val list = ArrayList<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        // For the input ["#000", null], the list gets two entries, and the second
                        // entry is null.
                        list.add(jsonParser.getValueAsString(null))
                    }
                    instance.backgroundColor = list
                } else {
                    instance.backgroundColor = null
                }
            }
            "background_color_direction" == fieldName -> instance.backgroundColorDirection =
                jsonParser.getValueAsString(null)
            "background_image" == fieldName -> instance.backgroundImage = jsonParser.getValueAsString(null)
            "icon_image" == fieldName -> instance.iconImage = jsonParser.getValueAsString(null)
            "more_text_color" == fieldName -> instance.moreTextColor = jsonParser.getValueAsString(null)
            "title_text_color" == fieldName -> instance.titleTextColor = jsonParser.getValueAsString(null)
            "top_bar_color" == fieldName -> instance.topBarColor = jsonParser.getValueAsString(null)
            "top_bar_icon" == fieldName -> instance.topBarIcon = topBarIconMapper.parse(jsonParser)
            else -> {
            }
        }
    }

    override fun serialize(
        instance: HeaderInfo,
        jsonGenerator: JsonGenerator,
        serializeFlat: Boolean
    ) {
        // When serializeFlat is true, this call writes its own braces. When it is false, the
        // fields go into an object the caller has already opened.
        if (serializeFlat) {
            jsonGenerator.writeStartObject()
        }
        val collection = instance.backgroundColor
        if (collection != null) {
            jsonGenerator.writeFieldName("background_color")
            jsonGenerator.writeStartArray()
            val iterator: Iterator<*> = collection.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    jsonGenerator.writeEndArray()
                    break
                }
                // Null entries are dropped, so ["#000", null] is written as ["#000"].
                val string = iterator.next() as String?
                if (string != null) {
                    jsonGenerator.writeString(string)
                }
            }
        }
        // Null properties are left out rather than written as JSON null.
        if (instance.backgroundColorDirection != null) {
            jsonGenerator.writeStringField(
                "background_color_direction",
                instance.backgroundColorDirection
            )
        }
        if (instance.backgroundImage != null) {
            jsonGenerator.writeStringField("background_image", instance.backgroundImage)
        }
        if (instance.iconImage != null) {
            jsonGenerator.writeStringField("icon_image", instance.iconImage)
        }
        if (instance.moreTextColor != null) {
            jsonGenerator.writeStringField("more_text_color", instance.moreTextColor)
        }
        if (instance.titleTextColor != null) {
            jsonGenerator.writeStringField("title_text_color", instance.titleTextColor)
        }
        if (instance.topBarColor != null) {
            jsonGenerator.writeStringField("top_bar_color", instance.topBarColor)
        }
        if (instance.topBarIcon != null) {
            jsonGenerator.writeFieldName("top_bar_icon")
            // Passing true makes the TopBarIcon mapper open and close the nested object that
            // follows the field name.
            topBarIconMapper.serialize(instance.topBarIcon, jsonGenerator, true)
        }
        if (serializeFlat) {
            jsonGenerator.writeEndObject()
        }
    }
}

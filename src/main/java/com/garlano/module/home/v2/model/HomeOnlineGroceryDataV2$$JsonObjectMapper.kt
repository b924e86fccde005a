/*
 * Converts HomeOnlineGroceryDataV2 to and from JSON: five string keys plus the arrays "contents"
 * and "items", whose elements go through the content and item mappers. parse feeds each key's
 * value to parseField, which builds a fresh ArrayList for an array key. serialize writes keys in
 * alphabetical order and leaves out null fields and null elements.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `HomeOnlineGroceryDataV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryDataV2>() {

    companion object {
        /**
         * Both nested mappers are looked up once in the companion and shared by every parse and
         * serialize call.
         */
        private val contentMapper = LoganSquare.mapperFor(HomeOnlineGroceryContentV2::class.java)
        private val itemMapper = LoganSquare.mapperFor(HomeOnlineGroceryItemV2::class.java)
    }

    override fun parse(parser: JsonParser): HomeOnlineGroceryDataV2? {
        val instance = HomeOnlineGroceryDataV2()
        // Same entry steps as the other mappers: step onto the first token, and return null for
        // anything but an object.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // For the two array keys the parser already sits on END_ARRAY here, so this only skips
            // unread values, such as those of unknown keys.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryDataV2, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "brand_icon" -> instance.brandIcon = parser.getValueAsString(null)
            "contents" -> {
                // A non-array value, such as JSON null, sets the list to null rather than keeping
                // the empty default.
                if (parser.currentToken() == JsonToken.START_ARRAY) {
                    val list = ArrayList<HomeOnlineGroceryContentV2>()
                    // Each step lands on an element's first token and contentMapper.parse consumes
                    // that element; e.g. [{"icon":"a"},{"text":"b"}] runs twice, then stops on
                    // END_ARRAY with two entries.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        list.add(contentMapper.parse(parser))
                    }
                    instance.contents = list
                } else {
                    instance.contents = null
                }
            }
            "information_icon" -> instance.informationIcon = parser.getValueAsString(null)
            "items" -> {
                if (parser.currentToken() == JsonToken.START_ARRAY) {
                    val list = ArrayList<HomeOnlineGroceryItemV2>()
                    // Same loop as for contents, with each element parsed by itemMapper.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        list.add(itemMapper.parse(parser))
                    }
                    instance.items = list
                } else {
                    instance.items = null
                }
            }
            "logo_icon" -> instance.logoIcon = parser.getValueAsString(null)
            "title" -> instance.title = parser.getValueAsString(null)
            "title_popup" -> instance.titlePopup = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: HomeOnlineGroceryDataV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (instance.brandIcon != null) {
            generator.writeStringField("brand_icon", instance.brandIcon)
        }

        // An empty list still gives an empty JSON array, while a null list leaves the key out.
        val contentsList = instance.contents
        if (contentsList != null) {
            generator.writeFieldName("contents")
            generator.writeStartArray()
            for (element in contentsList) {
                // Null elements are passed over, so the array can hold fewer entries than the
                // list.
                if (element != null) {
                    contentMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (instance.informationIcon != null) {
            generator.writeStringField("information_icon", instance.informationIcon)
        }

        val itemsList = instance.items
        if (itemsList != null) {
            generator.writeFieldName("items")
            generator.writeStartArray()
            for (element in itemsList) {
                if (element != null) {
                    itemMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (instance.logoIcon != null) {
            generator.writeStringField("logo_icon", instance.logoIcon)
        }

        if (instance.title != null) {
            generator.writeStringField("title", instance.title)
        }

        if (instance.titlePopup != null) {
            generator.writeStringField("title_popup", instance.titlePopup)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

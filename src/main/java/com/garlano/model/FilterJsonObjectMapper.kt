/*
 * Reads and writes Filter JSON with Jackson's streaming API and passes each entry of the "value"
 * array to LoganSquare's FilterItem mapper. parse builds a default Filter, walks the keys of one
 * object and hands each value to parseField. parseField sets the matching property and ignores
 * unknown keys. serialize writes the same eight keys but leaves out any that are null. Only the
 * annotated properties are mapped, so selected and extras are neither read nor written.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `Filter$$JsonObjectMapper` : JsonMapper<Filter>() {
    /**
     * Looked up once per mapper instance and shared by parse and serialize.
     */
    private val FILTER_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(FilterItem::class.java)
    override fun parse(parser: JsonParser): Filter? {
        // Constructing the default instance runs Filter's init block, so parsing fills the shared
        // type-index table if it is still empty.
        val _instance = Filter()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A top-level value that is not an object is skipped whole and yields null.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            // Moves from the key onto its value, because parseField reads the current token.
            parser.nextToken()
            parseField(_instance, fieldName, parser)
            // Skips any nested value that parseField left unread, such as an object under an
            // unknown key.
            parser.skipChildren()
        }
        return _instance
    }

    override fun parseField(
            instance: Filter,
            fieldName: String?,
            parser: JsonParser
    ) {
        if ("icon" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for objects or arrays, and gives
            // text for numbers and booleans. A JSON null therefore replaces the "" default with
            // null.
            instance.icon = parser.getValueAsString(null)
        } else if ("key" == fieldName) {
            instance.key = parser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = parser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.searchKey = parser.getValueAsString(null)
        } else if ("search_key_max" == fieldName) {
            instance.searchKeyMax = parser.getValueAsString(null)
        } else if ("search_key_min" == fieldName) {
            instance.searchKeyMin = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = parser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // Any non-array value, including JSON null, sets values to null rather than keeping
            // the empty default list.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection1 = ArrayList<FilterItem?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is handed to the FilterItem mapper starting at its first token.
                    // The mapper consumes it, so the next nextToken reaches the following element
                    // or END_ARRAY.
                    collection1.add(FILTER_ITEM__JSONOBJECTMAPPER.parse(parser))
                }
                instance.values = collection1
            } else {
                instance.values = null
            }
        }
    }

    override fun serialize(
            `object`: Filter,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is omitted rather than written as JSON null. Parsing the output then
        // leaves that property at its "" default.
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }
        if (`object`.key != null) {
            jsonGenerator.writeStringField("key", `object`.key)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.searchKey != null) {
            jsonGenerator.writeStringField("search_key", `object`.searchKey)
        }
        if (`object`.searchKeyMax != null) {
            jsonGenerator.writeStringField("search_key_max", `object`.searchKeyMax)
        }
        if (`object`.searchKeyMin != null) {
            jsonGenerator.writeStringField("search_key_min", `object`.searchKeyMin)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        val lsitValue: MutableList<FilterItem?>? = `object`.values
        if (lsitValue != null) {
            jsonGenerator.writeFieldName("value")
            jsonGenerator.writeStartArray()
            for (listValueItem in lsitValue) {
                // Null items are dropped, so the array can be shorter than the list. The positions
                // of the remaining items shift, and those positions are what isModifiedFrom
                // compares.
                if (listValueItem != null) {
                    FILTER_ITEM__JSONOBJECTMAPPER.serialize(listValueItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

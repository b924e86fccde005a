/*
 * Converts HomeModelData to and from JSON using Jackson's streaming parser and generator, in the
 * form LoganSquare calls. parse checks that the input is an object, walks its keys and passes each
 * value to parseField. parseField stores the value by its JSON name and hands nested objects and
 * array elements to the three mappers held as fields. serialize writes the same ten keys back in
 * alphabetical order and leaves out every null property. Properties without a JSON name, such as
 * products and shops, are neither read nor written.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.senmall.model.widgetdgs.DgsItem
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `HomeModelData$$JsonObjectMapper` : JsonMapper<HomeModelData>() {
    private val headerInfoMapper = LoganSquare.mapperFor<HeaderInfo>(HeaderInfo::class.java)
    private val dgsItemMapper = LoganSquare.mapperFor<DgsItem>(DgsItem::class.java)
    private val homeModelItemMapper = LoganSquare.mapperFor<HomeModelItem>(HomeModelItem::class.java)

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): HomeModelData? {
        // The instance starts with the data class defaults, so a key missing from the JSON keeps
        // its default: a document without end_time yields endTime 0L, not null.
        val instance = HomeModelData()
        // A fresh parser has no current token yet, and advancing once puts it on the opening
        // brace.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any input that is not an object, such as a top-level array or null, is skipped as a
        // whole and the result is null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            // Moves from the field name to its value, which is the token parseField expects to
            // see.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // An object or array that parseField did not consume, such as the value of an unknown
            // key, is skipped to its closing token so the loop resumes at the next key; for
            // scalars this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: HomeModelData?, fieldName: String, parser: JsonParser) {
        if ("dgs_widgets" == fieldName) {
            // A JSON null or any other non-array value sets the list to null rather than keeping
            // the default empty list.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<DgsItem>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(dgsItemMapper.parse(parser))
                }
                instance!!.dgsWidgets = collection
            } else {
                instance!!.dgsWidgets = null
            }
        } else if ("end_time" == fieldName) {
            // An explicit JSON null gives null; other values go through getValueAsLong, which
            // coerces them, so "123" gives 123 and an unconvertible value gives 0.
            instance!!.endTime = if (parser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Long.valueOf(parser.getValueAsLong()) else null
        } else if ("header_info" == fieldName) {
            instance!!.headerInfo = headerInfoMapper.parse(parser)
        } else if ("list" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<HomeModelItem>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(homeModelItemMapper.parse(parser))
                }
                instance!!.homeModelItems = collection
            } else {
                instance!!.homeModelItems = null
            }
        } else if ("link" == fieldName) {
            // getValueAsString(null) returns null for a JSON null, so an explicit null overrides
            // the empty-string default.
            instance!!.link = parser.getValueAsString(null)

        } else if ("region_id" == fieldName) {
            instance!!.regionId = if (parser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Integer.valueOf(parser.getValueAsInt()) else null
        } else if ("slot_id" == fieldName) {
            instance!!.slotId = if (parser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Long.valueOf(parser.getValueAsLong()) else null
        } else if ("station_code" == fieldName) {
            instance!!.stationCode = parser.getValueAsString(null)

        } else if ("title" == fieldName) {
            instance!!.title = parser.getValueAsString(null)

        } else if ("widget_layout" == fieldName) {
            instance!!.widgetLayout = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: HomeModelData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted, and parse then applies defaults, so an endTime of null that
        // is written and read back returns as 0L.
        if (`object`.dgsWidgets != null) {
            generator.writeFieldName("dgs_widgets")
            generator.writeStartArray()
            // Null elements are skipped, so the written array can be shorter than the list.
            for (element in `object`.dgsWidgets!!) {
                if (element != null) {
                    dgsItemMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.endTime != null) {
            generator.writeNumberField("end_time", `object`.endTime!!.toLong())
        }

        if (`object`.headerInfo != null) {
            generator.writeFieldName("header_info")
            headerInfoMapper.serialize(`object`.headerInfo!!, generator, true)
        }
        if (`object`.homeModelItems != null) {
            generator.writeFieldName("list")
            generator.writeStartArray()
            for (element in `object`.homeModelItems!!) {
                if (element != null) {
                    homeModelItemMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.link != null) {
            generator.writeStringField("link", `object`.link)
        }
        if (`object`.regionId != null) {
            generator.writeNumberField("region_id", `object`.regionId!!.toInt())
        }
        if (`object`.slotId != null) {
            generator.writeNumberField("slot_id", `object`.slotId!!.toLong())
        }
        if (`object`.stationCode != null) {
            generator.writeStringField("station_code", `object`.stationCode)
        }
        if (`object`.title != null) {
            generator.writeStringField("title", `object`.title)
        }
        if (`object`.widgetLayout != null) {
            generator.writeStringField("widget_layout", `object`.widgetLayout)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

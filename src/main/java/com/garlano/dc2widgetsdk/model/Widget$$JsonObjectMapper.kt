/*
 * Converts Widget objects to and from JSON using LoganSquare's streaming Jackson parser and
 * generator. parse walks one JSON object token by token and hands each field to parseField, which
 * maps JSON names onto Widget properties. Each element of links is delegated to the Link mapper.
 * serialize writes the same names back and leaves out properties that are null.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Widget$$JsonObjectMapper`: JsonMapper<Widget>() {
    companion object {
        /**
         * The Link mapper is looked up once and reused for every element of the links array, both
         * when parsing and when writing.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER = LoganSquare.mapperFor( Link::class.java )
    }


    override fun parse(jsonParser: JsonParser): Widget? {
        var instance = Widget()
        // A fresh parser has not read any token yet, so it advances to the first token before
        // checking for an object.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as a bare array or string, is skipped whole and
        // yields null rather than a partly filled Widget.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, so parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Discards any nested object or array that parseField left unread, such as an unknown
            // key whose value is an object, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Widget, fieldName: String?, jsonParser: JsonParser) {
        // Keys that match no branch leave the instance untouched. An explicit JSON null becomes
        // null rather than staying at the default of -1.
        if ("is_active" == fieldName) {
            instance.active = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("background" == fieldName) {
            instance.background = jsonParser.getValueAsString(null)
        } else if ("destinationLink" == fieldName) {
            instance.destinationLink = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("links" == fieldName) {
            // Any links value that is not an array, including null, sets links to null instead of
            // keeping the empty default list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<Link>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.links = list
            } else {
                instance.links = null
            }
        } else if ("platform" == fieldName) {
            instance.platform = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("ratio" == fieldName) {
            instance.ratio = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
        }
    }

    override fun serialize(instance: Widget, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted entirely. A round trip therefore turns null into a missing
        // key, which parse leaves at the Widget default, so active comes back as -1.
        if (instance.active != null) {
            jsonGenerator.writeNumberField("is_active", instance.active!!.toInt())
        }
        if (instance.background != null) {
            jsonGenerator.writeStringField("background", instance.background)
        }
        if (instance.destinationLink != null) {
            jsonGenerator.writeStringField("destinationLink", instance.destinationLink)
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image)
        }
        val list = instance.links
        if (list != null) {
            jsonGenerator.writeFieldName("links")
            jsonGenerator.writeStartArray()
            for (entry in list) {
                // Null entries are dropped. Non-null entries are written as complete objects
                // because true is passed.
                if (entry != null) {
                    COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER.serialize(entry, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.platform != null) {
            jsonGenerator.writeNumberField("platform", instance.platform!!.toInt())
        }
        if (instance.ratio != null) {
            jsonGenerator.writeNumberField("ratio", instance.ratio!!.toDouble())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

/*
 * Maps TrackingBlockClick to and from JSON with LoganSquare. parse walks the keys of one object
 * and gives each to parseField, which fills the event's own fields and passes other keys to the
 * TrackingBase mapper. The blocks array is parsed element by element with the
 * TrackingBlockClickItem mapper. serialize writes the blocks array, then the six text fields in a
 * fixed order, then the base fields, all in the same object. LoganSquare finds this class by the
 * model's name plus the $$JsonObjectMapper suffix, which is why the name is written in backticks.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase

import java.io.IOException

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingBlockClick$$JsonObjectMapper` : JsonMapper<TrackingBlockClick>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingBlockClick? {
        val instance = TrackingBlockClick()
        // An unstarted parser has no current token, so it is advanced once before the object
        // check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A non-object value, such as a JSON null, makes the whole event null.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past any object or array that a handler did not consume. For scalars, and for
            // the blocks array that is already at its end, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockClick, fieldName: String?, jsonParser: JsonParser) {
        if ("blocks" == fieldName) {
            // Each element goes through the item mapper, so a null or non-object element adds a
            // null entry. A value that is not an array, such as null, leaves an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<TrackingBlockClickItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(
                            TrackingBlockClickItem__JSONOBJECTMAPPER.parse(
                                    jsonParser
                            )
                    )
                }
                instance.blocks = arrayList
            } else {
                instance.blocks = ArrayList()
            }
        } else if ("experiment_id" == fieldName) {
            // getValueAsString(null) returns null for a JSON null, and that null is stored in the
            // field.
            instance.experimentId = jsonParser.getValueAsString(null)
        } else if ("href" == fieldName) {
            instance.href = jsonParser.getValueAsString(null)
        } else if ("page_name" == fieldName) {
            instance.pageName = jsonParser.getValueAsString(null)
        } else if ("prev_page_name" == fieldName) {
            instance.prevPageName = jsonParser.getValueAsString(null)
        } else if ("referrer" == fieldName) {
            instance.referrer = jsonParser.getValueAsString(null)
        } else if ("referrer_internal" == fieldName) {
            instance.referrerInternal = jsonParser.getValueAsString(null)
        } else {
            // Keys not matched above fall through to the TrackingBase mapper, so base fields are
            // parsed into this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingBlockClick,
                           jsonGenerator: JsonGenerator,
                           z: Boolean) {
        if (z) {
            jsonGenerator.writeStartObject()
        }
        instance.blocks?.let {
            jsonGenerator.writeFieldName("blocks")
            jsonGenerator.writeStartArray()
            for (trackingBlockClickItem in it) {
                // Null entries are left out, so [item, null] is written as a one-element array.
                // true is passed because each item needs its own braces.
                if (trackingBlockClickItem != null) {
                    TrackingBlockClickItem__JSONOBJECTMAPPER.serialize(trackingBlockClickItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        instance.experimentId?.let {
            // Null text fields are omitted entirely, while the default empty string is written as
            // "".
            jsonGenerator.writeStringField("experiment_id", it)
        }
        instance.href?.let {
            jsonGenerator.writeStringField("href", it)
        }
        instance.pageName?.let {
            jsonGenerator.writeStringField("page_name", it)
        }
        instance.prevPageName?.let {
            jsonGenerator.writeStringField("prev_page_name", it)
        }
        instance.referrer?.let {
            jsonGenerator.writeStringField("referrer", it)
        }
        instance.referrerInternal?.let {
            jsonGenerator.writeStringField("referrer_internal", it)
        }
        // false is passed because the base fields belong to the object opened above.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)


        /**
         * Both mappers are looked up once, when the companion object is first used, and reused for
         * every event.
         */
        private val TrackingBlockClickItem__JSONOBJECTMAPPER: JsonMapper<TrackingBlockClickItem> =
                LoganSquare.mapperFor(TrackingBlockClickItem::class.java)
    }
}

/*
 * Maps TrackingBlockImpression to and from JSON with LoganSquare's streaming API. parse walks one
 * object's keys and passes each to parseField, which sets the six text fields, fills blocks
 * through the BlockItemImpression mapper, and sends any other key to the TrackingBase mapper.
 * serialize writes blocks first, then the text fields in a fixed order, then the base fields into
 * the same object. The serialized JSON is what TrackingBlockImpression.toString wraps under the
 * class name.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase

import java.io.IOException

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingBlockImpression$$JsonObjectMapper` : JsonMapper<TrackingBlockImpression>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingBlockImpression? {
        val instance = TrackingBlockImpression()
        if (jsonParser.currentToken() == null) {
            // An unstarted parser has no current token, so it is moved to the first token before
            // the object check.
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Any non-object value, such as a JSON null, is skipped and the whole event comes back
            // as null.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array that a handler left unread, so the loop resumes at the
            // next key. For scalars and for the finished blocks array it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockImpression,
                            fieldName: String?,
                            jsonParser: JsonParser) {
        if ("blocks" == fieldName) {
            // Each element is handed to the item mapper, so a null or non-object element adds a
            // null entry. Example: [{...}, null] gives a list of size 2 whose second entry is
            // null. A non-array value leaves an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<BlockItemImpression?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(
                            BlockItemImpression__JSONOBJECTMAPPER.parse(
                                    jsonParser
                            )
                    )
                }
                instance.blocks = arrayList
            } else {
                instance.blocks = ArrayList()
            }
        } else if ("experiment_id" == fieldName) {
            // getValueAsString(null) returns null for a JSON null, so the field can end up null.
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
            // Keys not matched above go to the TrackingBase mapper, which parses base fields into
            // this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingBlockImpression,
                           jsonGenerator: JsonGenerator,
                           z: Boolean) {
        // When z is true, this call opens and closes its own object.
        if (z) {
            jsonGenerator.writeStartObject()
        }
        instance.blocks?.let {
            jsonGenerator.writeFieldName("blocks")
            jsonGenerator.writeStartArray()
            for (trackingBlockClickItem in it) {
                // Null entries are dropped, so a list that was parsed as [item, null] is written
                // back as a one-element array. true gives each item its own braces.
                if (trackingBlockClickItem != null) {
                    BlockItemImpression__JSONOBJECTMAPPER.serialize(trackingBlockClickItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // A null text field is omitted, while the default empty string is written as "".
        instance.experimentId?.let {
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
        // false is passed because the base fields join the object opened above instead of starting
        // a nested one.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)


        /**
         * Looked up once, when the companion object is first used, and shared by every parse and
         * serialize call.
         */
        private val BlockItemImpression__JSONOBJECTMAPPER: JsonMapper<BlockItemImpression> =
                LoganSquare.mapperFor(BlockItemImpression::class.java)
    }
}

/*
 * Turns JSON objects into RatingData and back, using the Rating and ImageRatingMetaData mappers
 * held in the companion for the nested values. parse walks the object key by key and hands each
 * value to parseField, which fills "data" and "meta_data" and ignores any other key. serialize
 * writes the same two keys and leaves out any that are null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Rating
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RatingData$$JsonObjectMapper` : JsonMapper<RatingData>() {
    override fun parse(jsonParser: JsonParser?): RatingData? {
        var instance: RatingData? = RatingData()
        var localJsonParser = jsonParser
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the first token of the value.
        if (localJsonParser!!.getCurrentToken() == null) {
            localJsonParser.nextToken()
        }
        // Any value other than an object, such as an array or a bare null, is skipped whole and
        // the result is null.
        if (localJsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            localJsonParser.skipChildren()
            instance = null
        } else {
            // Each pass lands on a field name, steps onto its value and lets parseField read it.
            // It then skips whatever of that value parseField left unread, such as the object or
            // array under an unknown key.
            while (localJsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = localJsonParser.getCurrentName()
                localJsonParser.nextToken()
                parseField(instance, fieldName, localJsonParser)
                localJsonParser.skipChildren()
            }
        }

        return instance
    }

    override fun parseField(
        jsonObject: RatingData?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        val `object` = jsonObject!!
        if ("data" == fieldName) {
            // A missing key leaves the empty list made by the constructor, while a present value
            // that is not an array, including null, sets data to null.
            if (jsonParser!!.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Rating>()
                // Each step puts the parser on the next element, which the Rating mapper reads to
                // its end before the loop tests for END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(ratingMapper.parse(jsonParser))
                }
                `object`.data = list
            } else {
                `object`.data = null
            }

        } else if ("meta_data" == fieldName) {
            `object`.metaData = imageRatingMetaDataMapper.parse(jsonParser)
        }

    }

    override fun serialize(
        `object`: RatingData?, jsongenerator: JsonGenerator?,
        isRoot: Boolean
    ) {
        val `object` = `object`!!
        // Braces are written only for the root; nested calls pass true so each Rating and the
        // metadata write their own. For example, data = [r, null] with no metadata gives
        // {"data":[{...}]}.
        if (isRoot) {
            jsongenerator!!.writeStartObject()
        }
        if (`object`.data != null) {
            jsongenerator!!.writeFieldName("data")
            jsongenerator.writeStartArray()
            for (item in `object`.data!!) {
                if (item != null) {
                    ratingMapper.serialize(item, jsongenerator, true)
                }
            }
            jsongenerator.writeEndArray()
        }
        if (`object`.metaData != null) {
            jsongenerator!!.writeFieldName("meta_data")
            imageRatingMetaDataMapper.serialize(`object`.metaData!!, jsongenerator, true)
        }
        if (isRoot) {
            jsongenerator!!.writeEndObject()
        }
    }

    companion object {

        private val imageRatingMetaDataMapper = LoganSquare.mapperFor(
            ImageRatingMetaData::class.java
        )
        private val ratingMapper = LoganSquare.mapperFor(
            Rating::class.java
        )
    }
}

/*
 * Maps TrackingSearchProductImpression to and from JSON for LoganSquare with Jackson's streaming
 * API. parse walks the top-level object and sends each key to parseField. parseField sets string
 * properties directly, builds the in_vp and out_vp lists by handing each array element to the
 * ProductImpressionRAD mapper, and passes unknown keys to the BaseTrackingModel mapper. serialize
 * writes the non-null properties and lists, then lets the base mapper append its keys inside the
 * same object.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingSearchProductImpression$$JsonObjectMapper` : JsonMapper<TrackingSearchProductImpression>() {
    override fun parse(jsonParser: JsonParser?): TrackingSearchProductImpression? {
        // Created first so that absent keys keep the constructor defaults: empty strings, platform
        // "android", and empty in_vp and out_vp lists.
        val instance = TrackingSearchProductImpression()
        // If currentToken() is null, nextToken() is called once before the START_OBJECT check.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            // Each pass reads the key with currentName(), calls nextToken() before parseField and skipChildren() after it, and
            // stops when nextToken() returns END_OBJECT.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                jsonParser.skipChildren()
            }
        } else {
            // For a non-object value such as an array, this moves the parser to the end of that
            // value before returning null, so a caller reading a list can go on with the next
            // token.
            jsonParser.skipChildren()
            return null
        }
        return instance
    }

    companion object {
        /**
         * Resolved once and shared. parseField sends it the keys it does not list, and serialize
         * uses it to write the base fields.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    override fun parseField(
        trackingSearchProductImpression: TrackingSearchProductImpression,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // String properties use getValueAsString(null): text stays as is, numbers and booleans
        // become their text, and a JSON null sets the property to null.
        when(fieldName){
            "domain" -> {
                trackingSearchProductImpression.domain = jsonParser.getValueAsString(null)
            }
            "experiment_id" -> {
                trackingSearchProductImpression.experimentId = jsonParser.getValueAsString(null)
            }
            "fpt_id" -> {
                trackingSearchProductImpression.fptId = jsonParser.getValueAsString(null)
            }
            "in_vp" -> {
                // Entered with the parser on the value token. For "in_vp":[{...},{...}] the loop
                // moves onto each START_OBJECT, the element mapper reads through that element's
                // END_OBJECT, and the list ends with two items. Any non-array value, such as JSON
                // null, sets inVp to null.
                val arrayList = ArrayList<ProductImpressionRAD>()
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        var item = LoganSquare.mapperFor(ProductImpressionRAD::class.java).parse(jsonParser)
                        arrayList.add(item)
                    }
                    trackingSearchProductImpression.inVp = arrayList
                } else {
                    trackingSearchProductImpression.inVp = null
                }
            }
            "keyword" -> {
                trackingSearchProductImpression.keyword = jsonParser.getValueAsString(null)
            }
            "login_id" -> {
                trackingSearchProductImpression.loginId = jsonParser.getValueAsString(null)
            }
            "out_vp" -> {
                // Read the same way as in_vp, but fills outVp instead.
                val arrayList = ArrayList<ProductImpressionRAD>()
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        var item = LoganSquare.mapperFor(ProductImpressionRAD::class.java).parse(jsonParser)
                        arrayList.add(item)
                    }
                    trackingSearchProductImpression.outVp = arrayList
                } else {
                    trackingSearchProductImpression.outVp = null
                }
            }
            "page" -> {
                trackingSearchProductImpression.page = jsonParser.getValueAsString(null)
            }
            "platform" -> {
                trackingSearchProductImpression.platform = jsonParser.getValueAsString(null)
            }
            "algo" -> {
                trackingSearchProductImpression.searchAlgo = jsonParser.getValueAsString(null)
            }
            "sort" -> {
                trackingSearchProductImpression.sort = jsonParser.getValueAsString(null)
            }
            "time" -> {
                trackingSearchProductImpression.time = jsonParser.getValueAsString(null)
            }
            "user_id" -> {
                trackingSearchProductImpression.userId = jsonParser.getValueAsString(null)
            } else -> parentObjectMapper.parseField(trackingSearchProductImpression, fieldName, jsonParser)
        }
    }

    override fun serialize(
        trackingSearchProductImpression: TrackingSearchProductImpression,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller has already opened the object and closes it
        // itself, and the keys below are added into that object.
        if (writeStartAndEnd)
            jsonGenerator.writeStartObject()

        // Keys are written in the order of their property names, with the two lists in their
        // sorted places. Null properties are left out, but empty strings are written.
        if (trackingSearchProductImpression.domain != null)
            jsonGenerator.writeStringField("domain", trackingSearchProductImpression.domain)

        if (trackingSearchProductImpression.experimentId != null)
            jsonGenerator.writeStringField("experiment_id", trackingSearchProductImpression.experimentId)

        if (trackingSearchProductImpression.fptId != null)
            jsonGenerator.writeStringField("fpt_id", trackingSearchProductImpression.fptId)

        // A null list leaves out the in_vp key entirely, while an empty list writes "in_vp":[].
        when(trackingSearchProductImpression.inVp){
            null -> Unit
            else -> {
                jsonGenerator.writeFieldName("in_vp")
                jsonGenerator.writeStartArray()
                for (element in trackingSearchProductImpression.inVp!!) {
                    // Null elements are skipped. Each remaining element is written as a full
                    // object with its own braces, because true is passed.
                    if (element != null) LoganSquare.mapperFor(ProductImpressionRAD::class.java).serialize(element, jsonGenerator, true);
                }
                jsonGenerator.writeEndArray()
            }
        }

        if (trackingSearchProductImpression.keyword != null)
            jsonGenerator.writeStringField("keyword", trackingSearchProductImpression.keyword)

        if (trackingSearchProductImpression.loginId != null)
            jsonGenerator.writeStringField("login_id", trackingSearchProductImpression.loginId)

        // Same as in_vp: a null outVp leaves out the key, and an empty one writes an empty array.
        when(trackingSearchProductImpression.outVp){
            null -> Unit
            else -> {
                jsonGenerator.writeFieldName("out_vp")
                jsonGenerator.writeStartArray()
                for (element in trackingSearchProductImpression.outVp!!) {
                    if (element != null) LoganSquare.mapperFor(ProductImpressionRAD::class.java).serialize(element, jsonGenerator, true);
                }
                jsonGenerator.writeEndArray()
            }
        }

        if (trackingSearchProductImpression.page != null)
            jsonGenerator.writeStringField("page", trackingSearchProductImpression.page)

        if (trackingSearchProductImpression.platform != null)
            jsonGenerator.writeStringField("platform", trackingSearchProductImpression.platform)

        if (trackingSearchProductImpression.searchAlgo != null)
            jsonGenerator.writeStringField("algo", trackingSearchProductImpression.searchAlgo)

        if (trackingSearchProductImpression.sort != null)
            jsonGenerator.writeStringField("sort", trackingSearchProductImpression.sort)

        if (trackingSearchProductImpression.time != null)
            jsonGenerator.writeStringField("time", trackingSearchProductImpression.time)

        if (trackingSearchProductImpression.userId != null)
            jsonGenerator.writeStringField("user_id", trackingSearchProductImpression.userId)

        // The false flag stops the base mapper from calling writeStartObject() and writeEndObject() again. Its keys go inside
        // this object, after the keys written above.
        parentObjectMapper.serialize(trackingSearchProductImpression, jsonGenerator, false)
        // Closes the object only if this call opened it, after the base keys have been written.
        if (writeStartAndEnd)
            jsonGenerator.writeEndObject()
    }
}

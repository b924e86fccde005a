/*
 * Maps TrackingImpressionClickListingModle to and from JSON the same way as the home click mapper,
 * one level further down. parseField fills the three listing keys and hands any other key to the
 * TrackingImpressionClickHomeModel mapper. That mapper in turn passes keys it does not know to the
 * TrackingImpressionHomeModel mapper. serialize writes the three keys, then the click home keys,
 * then the home keys, all in one flat object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionClickListingModle$$JsonObjectMapper` : JsonMapper<TrackingImpressionClickListingModle>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionClickListingModle? {
        // cateIdPath, filter and sort start as "", and the sixteen click home fields start as ""
        // through the parent's defaults.
        val model = TrackingImpressionClickListingModle()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Same loop as the parent mapper: read the key, move to the value, dispatch, then skip any
        // unread nested value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(model, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return model
    }

    @Throws(IOException::class)
    override fun parseField(model: TrackingImpressionClickListingModle, fieldName: String?, jsonParser: JsonParser) {
        if ("cate_id_path".equals(fieldName)) {
            model.cateIdPath = jsonParser.getValueAsString(null)
        } else if ("filter".equals(fieldName)) {
            model.filter = jsonParser.getValueAsString(null)
        } else if ("sort".equals(fieldName)) {
            model.sort = jsonParser.getValueAsString(null)
        } else {
            // A key such as "item_id" passes through here to the click home mapper. A key neither
            // level knows goes on to the home mapper.
            parentObjectMapper.parseField(model, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(model: TrackingImpressionClickListingModle, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (model.cateIdPath != null) {
            jsonGenerator.writeStringField("cate_id_path", model.cateIdPath)
        }
        if (model.filter != null) {
            jsonGenerator.writeStringField("filter", model.filter)
        }
        if (model.sort != null) {
            jsonGenerator.writeStringField("sort", model.sort)
        }
        // Passing false keeps the inherited keys in this object, after cate_id_path, filter and
        // sort.
        parentObjectMapper.serialize(model, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper: JsonMapper<TrackingImpressionClickHomeModel> =
                LoganSquare.mapperFor(TrackingImpressionClickHomeModel::class.java)
    }
}

/*
 * Converts TrackingImpressionListingModel to and from JSON in the same way as the home mapper, but
 * it handles only cate_id_path, filter and sort itself. Every other key goes to the
 * TrackingImpressionHomeModel mapper, which in turn passes its own unknown keys to the
 * BaseTrackingModel mapper, so one flat object fills all three levels. serialize writes the three
 * keys and then calls the home mapper without braces, so the listing, home and base keys all end
 * up in a single object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionListingModel$$JsonObjectMapper` :
    JsonMapper<TrackingImpressionListingModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionListingModel? {
        // The new instance holds "" for its three fields plus the home-model defaults inherited
        // from the parent constructor.
        val instance = TrackingImpressionListingModel()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null, yields null after its children are skipped.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Determine the field
            jsonParser.nextToken()
            // skipChildren afterwards steps over any nested value that no mapper in the chain
            // consumed.
            parseField(instance, fieldName, jsonParser)
            // This is to ensure that we don't leave behind unprocessed cruft
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: TrackingImpressionListingModel,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Values are read as text. A JSON null, an object or an array yields null.
        if ("cate_id_path" == fieldName) {
            instance.cateIdPath = jsonParser.getValueAsString(null)
        } else if ("filter" == fieldName) {
            instance.filter = jsonParser.getValueAsString(null)
        } else if ("sort" == fieldName) {
            instance.sort = jsonParser.getValueAsString(null)
        } else {
            // The home mapper's parseField is called directly, which also routes keys through its
            // own fallback to the base mapper.
            PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        representation: TrackingImpressionListingModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (representation.cateIdPath != null) {
            jsonGenerator.writeStringField("cate_id_path", representation.cateIdPath)
        }
        if (representation.filter != null) {
            jsonGenerator.writeStringField("filter", representation.filter)
        }
        if (representation.sort != null) {
            jsonGenerator.writeStringField("sort", representation.sort)
        }
        // Passing false keeps the home and base keys inside this object, after cate_id_path,
        // filter and sort.
        PARENT_OBJECT_MAPPER.serialize(representation, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val PARENT_OBJECT_MAPPER =
            LoganSquare.mapperFor(TrackingImpressionHomeModel::class.java)
    }
}

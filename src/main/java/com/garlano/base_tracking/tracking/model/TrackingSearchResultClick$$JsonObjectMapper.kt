/*
 * Maps TrackingSearchResultClick to and from JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse steps through one object and hands each value to parseField.
 * parseField sets the matching property and passes unknown names to the BaseTrackingModel mapper.
 * serialize writes the non-null properties first, then has that parent mapper add its fields
 * inside the same object. Items go through the ProductImpressionClickRAD mapper; both mappers are
 * held in the companion object.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.tracking.model.ProductImpressionClickRAD
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper for [TrackingSearchResultClick]; the class name is looked up by LoganSquare.
 */
class `TrackingSearchResultClick$$JsonObjectMapper` : JsonMapper<TrackingSearchResultClick>() {
    override fun parse(jsonParser: JsonParser): TrackingSearchResultClick? {
        // The instance starts from constructor defaults, so a field absent from the JSON keeps its
        // default, e.g. platform stays "android".
        val instance = TrackingSearchResultClick()
        // A fresh parser has no current token yet, so advance once to reach the opening brace.
        jsonParser.currentToken ?: jsonParser.nextToken()
        // Any value other than an object, such as null or an array, is skipped whole and yields
        // null rather than a half-filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to stand.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If a nested object or array value was not consumed, skip it so the next nextToken
            // lands on the following field name; after a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingSearchResultClick, fieldName: String?, jsonParser: JsonParser) {
        when {
            "domain".equals(fieldName) -> {
                // getValueAsString returns the text of a scalar, and the given null for JSON null,
                // so an explicit null replaces the "" default.
                instance.domain = jsonParser.getValueAsString(null)
            }
            "experiment_id".equals(fieldName) -> {
                instance.experimentId = jsonParser.getValueAsString(null)
            }
            "fpt_id".equals(fieldName) -> {
                instance.fptId = jsonParser.getValueAsString(null)
            }
            "items".equals(fieldName) -> {
                // Only an array fills items; any other value, including JSON null, sets items to
                // null instead of keeping the empty-list default.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection1 = ArrayList<com.garlano.core.tracking.model.ProductImpressionClickRAD>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item1 = productImpressionClickMapper.parse(jsonParser)
                        collection1.add(item1)
                    }
                    instance.items = collection1
                } else {
                    instance.items = null
                }
            }
            "keyword".equals(fieldName) -> {
                instance.keyword = jsonParser.getValueAsString(null)
            }
            "login_id".equals(fieldName) -> {
                instance.loginId = jsonParser.getValueAsString(null)
            }
            "page".equals(fieldName) -> {
                instance.page = jsonParser.getValueAsString(null)
            }
            "platform".equals(fieldName) -> {
                instance.platform = jsonParser.getValueAsString(null)
            }
            "algo".equals(fieldName) -> {
                instance.searchAlgo = jsonParser.getValueAsString(null)
            }
            "sort".equals(fieldName) -> {
                instance.sort = jsonParser.getValueAsString(null)
            }
            "time".equals(fieldName) -> {
                instance.time = jsonParser.getValueAsString(null)
            }
            "user_id".equals(fieldName) -> {
                instance.userId = jsonParser.getValueAsString(null)
            }
            else -> {
                // Names not listed here belong to BaseTrackingModel's fields.
                parentObjectMapper.parseField(instance, fieldName, jsonParser)
            }
        }
    }

    /**
     * When writeStartAndEnd is false, the fields go into an object the caller has already opened.
     */
    override fun serialize(instance: TrackingSearchResultClick, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely rather than written as JSON null, while empty
        // strings are written.
        if (instance.domain != null) {
            jsonGenerator.writeStringField("domain", instance.domain)
        }
        if (instance.experimentId != null) {
            jsonGenerator.writeStringField("experiment_id", instance.experimentId)
        }
        if (instance.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", instance.fptId)
        }
        val lista1 = instance.items
        if (lista1 != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (personElement1 in lista1) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (personElement1 != null) {
                    productImpressionClickMapper.serialize(personElement1, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.keyword != null) {
            jsonGenerator.writeStringField("keyword", instance.keyword)
        }
        if (instance.loginId != null) {
            jsonGenerator.writeStringField("login_id", instance.loginId)
        }
        if (instance.page != null) {
            jsonGenerator.writeStringField("page", instance.page)
        }
        if (instance.platform != null) {
            jsonGenerator.writeStringField("platform", instance.platform)
        }
        if (instance.searchAlgo != null) {
            jsonGenerator.writeStringField("algo", instance.searchAlgo)
        }
        if (instance.sort != null) {
            jsonGenerator.writeStringField("sort", instance.sort)
        }
        if (instance.time != null) {
            jsonGenerator.writeStringField("time", instance.time)
        }
        if (instance.userId != null) {
            jsonGenerator.writeStringField("user_id", instance.userId)
        }
        // Passes false so the parent's fields join this object instead of opening a nested one;
        // this must stay before writeEndObject.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once, when the companion object is initialised.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)

        private val productImpressionClickMapper = LoganSquare.mapperFor(ProductImpressionClickRAD::class.java)
    }
}

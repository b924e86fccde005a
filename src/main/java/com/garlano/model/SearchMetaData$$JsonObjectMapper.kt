/*
 * Reads and writes SearchMetaData as JSON, as a LoganSquare JsonMapper built on Jackson's
 * streaming parser and generator. parse checks that the input is an object, then hands each key
 * and its value token to parseField, which sets the matching property. Scalars are read directly,
 * and nested objects go to the mappers held in the companion. serialize walks the same properties
 * the other way and writes only those that are non-null. Both directions use the same JSON key for
 * each property, so parsing serialized output brings back every non-null scalar.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.LocationData
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchMetaData$$JsonObjectMapper` : JsonMapper<SearchMetaData>() {

    /**
     * Returns null, not an empty object, when the input does not start with an object. A fresh
     * SearchMetaData is built first, so any key missing from the JSON keeps its constructor
     * default: no "total_page" key leaves totalPage at 0 rather than null.
     */
    override fun parse(jsonParser: JsonParser): SearchMetaData? {
        val instance = SearchMetaData()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one. A parser already placed by an outer mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // For a non-object value such as an array, skipChildren moves past it so the caller's
        // parser stays in step; for a scalar there is nothing to skip.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn reads a field name, steps onto its value and lets parseField consume it. The
        // trailing skipChildren matters for keys parseField does not recognise: the tokens of an
        // unknown object or array value would otherwise be taken as further keys of this object.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys fall through every branch and are ignored. instance must be non-null, or the
     * first matching branch throws NullPointerException.
     */
    override fun parseField(instance: SearchMetaData?, fieldName: String?, jsonParser: JsonParser) {
        if ("auto_suggestion" == fieldName) {
            // Nested objects are handed to the companion's mapper, which reads the whole
            // sub-object. Whatever it returns replaces the default instance the constructor
            // created.
            instance!!.autoSuggestion = COM_SENDO_MODEL_AUTOSUGGESTION__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("category_id_path" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for object or array values, and
            // the text form for numbers and booleans, so 5 becomes "5".
            instance!!.categoryIdPath = jsonParser.getValueAsString(null)
        } else if ("category_level1_id" == fieldName) {
            // Integer fields keep JSON null as null instead of letting getValueAsInt turn it into
            // 0. Other values go through Jackson's coercion, so "12" gives 12 and a non-numeric
            // string gives 0.
            instance!!.categoryLv1Id = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("category_level1_name" == fieldName) {
            instance!!.categoryLv1Name = jsonParser.getValueAsString(null)
        } else if ("category_level2_id" == fieldName) {
            instance!!.categoryLv2Id = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("category_level2_name" == fieldName) {
            instance!!.categoryLv2Name = jsonParser.getValueAsString(null)
        } else if ("category_level3_id" == fieldName) {
            instance!!.categoryLv3Id = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("category_level3_name" == fieldName) {
            instance!!.categoryLv3Name = jsonParser.getValueAsString(null)
        } else if ("corrected_qic" == fieldName) {
            instance!!.correctedQIC = jsonParser.getValueAsString(null)
        } else if ("corrected_query" == fieldName) {
            instance!!.correctedQuery = jsonParser.getValueAsString(null)
        } else if ("is_show_top_sd_click" == fieldName) {
            instance!!.isSDClick = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("key_word" == fieldName) {
            instance!!.keyword = jsonParser.getValueAsString(null)
        } else if ("keyword_tokenize" == fieldName) {
            instance!!.keywordTokenize = jsonParser.getValueAsString(null)
        } else if ("last_offset" == fieldName) {
            instance!!.lastOffset = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("location_data" == fieldName) {
            instance!!.locationData = COM_SENDO_MODEL_PRODUCT_LOCATIONDATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message" == fieldName) {
            instance!!.message = COM_SENDO_MODEL_SEARCHDATAMESSAGE__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("origin_qic" == fieldName) {
            instance!!.originQIC = jsonParser.getValueAsString(null)
        } else if ("origin_query" == fieldName) {
            instance!!.originQuery = jsonParser.getValueAsString(null)
        } else if ("popup_info" == fieldName) {
            instance!!.popupInfo = COM_SENDO_MODEL_POPUPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("redirect_url" == fieldName) {
            instance!!.redirectUrl = jsonParser.getValueAsString(null)
        } else if ("requestId" == fieldName) {
            instance!!.requestId = jsonParser.getValueAsString(null)
        } else if ("search_algo" == fieldName) {
            instance!!.searchAlgo = jsonParser.getValueAsString(null)
        } else if ("source_data" == fieldName) {
            instance!!.sourceData = jsonParser.getValueAsString(null)
        } else if ("suggest_text" == fieldName) {
            instance!!.suggestText = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            instance!!.totalCount = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_page" == fieldName) {
            instance!!.totalPage = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_product" == fieldName) {
            // total_product is kept as text, while total_count and total_page are read as
            // integers.
            instance!!.totalProduct = jsonParser.getValueAsString(null)
        } else if ("trackingPath" == fieldName) {
            instance!!.trackingPath = COM_SENDO_MODEL_TRACKINGPATH__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * writeStartAndEnd lets an outer mapper write this object's key and braces itself. object must
     * be non-null. A null property is left out entirely rather than written as JSON null, so
     * together with the constructor defaults a null does not survive a round trip: totalPage =
     * null is omitted and parses back as 0.
     */
    override fun serialize(`object`: SearchMetaData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each nested value is written as its key followed by a whole object, so the nested mapper
        // is called with true to emit its own braces.
        if (`object`!!.autoSuggestion != null) {
            jsonGenerator.writeFieldName("auto_suggestion")
            COM_SENDO_MODEL_AUTOSUGGESTION__JSONOBJECTMAPPER.serialize(`object`.autoSuggestion!!, jsonGenerator, true)
        }
        if (`object`.categoryIdPath != null) {
            jsonGenerator.writeStringField("category_id_path", `object`.categoryIdPath)
        }
        if (`object`.categoryLv1Id != null) {
            jsonGenerator.writeNumberField("category_level1_id", `object`.categoryLv1Id!!)
        }
        if (`object`.categoryLv1Name != null) {
            jsonGenerator.writeStringField("category_level1_name", `object`.categoryLv1Name)
        }
        if (`object`.categoryLv2Id != null) {
            jsonGenerator.writeNumberField("category_level2_id", `object`.categoryLv2Id!!)
        }
        if (`object`.categoryLv2Name != null) {
            jsonGenerator.writeStringField("category_level2_name", `object`.categoryLv2Name)
        }
        if (`object`.categoryLv3Id != null) {
            jsonGenerator.writeNumberField("category_level3_id", `object`.categoryLv3Id!!)
        }
        if (`object`.categoryLv3Name != null) {
            jsonGenerator.writeStringField("category_level3_name", `object`.categoryLv3Name)
        }
        if (`object`.correctedQIC != null) {
            jsonGenerator.writeStringField("corrected_qic", `object`.correctedQIC)
        }
        if (`object`.correctedQuery != null) {
            jsonGenerator.writeStringField("corrected_query", `object`.correctedQuery)
        }
        if (`object`.isSDClick != null) {
            jsonGenerator.writeNumberField("is_show_top_sd_click", `object`.isSDClick!!)
        }
        if (`object`.keyword != null) {
            jsonGenerator.writeStringField("key_word", `object`.keyword)
        }
        if (`object`.keywordTokenize != null) {
            jsonGenerator.writeStringField("keyword_tokenize", `object`.keywordTokenize)
        }
        if (`object`.lastOffset != null) {
            jsonGenerator.writeNumberField("last_offset", `object`.lastOffset!!)
        }
        if (`object`.locationData != null) {
            jsonGenerator.writeFieldName("location_data")
            COM_SENDO_MODEL_PRODUCT_LOCATIONDATA__JSONOBJECTMAPPER.serialize(`object`.locationData, jsonGenerator, true)
        }
        if (`object`.message != null) {
            jsonGenerator.writeFieldName("message")
            COM_SENDO_MODEL_SEARCHDATAMESSAGE__JSONOBJECTMAPPER.serialize(`object`.message!!, jsonGenerator, true)
        }
        if (`object`.originQIC != null) {
            jsonGenerator.writeStringField("origin_qic", `object`.originQIC)
        }
        if (`object`.originQuery != null) {
            jsonGenerator.writeStringField("origin_query", `object`.originQuery)
        }
        if (`object`.popupInfo != null) {
            jsonGenerator.writeFieldName("popup_info")
            COM_SENDO_MODEL_POPUPINFO__JSONOBJECTMAPPER.serialize(`object`.popupInfo!!, jsonGenerator, true)
        }
        if (`object`.redirectUrl != null) {
            jsonGenerator.writeStringField("redirect_url", `object`.redirectUrl)
        }
        if (`object`.requestId != null) {
            jsonGenerator.writeStringField("requestId", `object`.requestId)
        }
        if (`object`.searchAlgo != null) {
            jsonGenerator.writeStringField("search_algo", `object`.searchAlgo)
        }
        if (`object`.sourceData != null) {
            jsonGenerator.writeStringField("source_data", `object`.sourceData)
        }
        if (`object`.suggestText != null) {
            jsonGenerator.writeStringField("suggest_text", `object`.suggestText)
        }
        if (`object`.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (`object`.totalPage != null) {
            jsonGenerator.writeNumberField("total_page", `object`.totalPage!!)
        }
        if (`object`.totalProduct != null) {
            jsonGenerator.writeStringField("total_product", `object`.totalProduct)
        }
        if (`object`.trackingPath != null) {
            jsonGenerator.writeFieldName("trackingPath")
            COM_SENDO_MODEL_TRACKINGPATH__JSONOBJECTMAPPER.serialize(`object`.trackingPath!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The nested mappers are looked up once, when the companion is first used, and are shared by
     * every parse and serialize call.
     */
    companion object {
        private val COM_SENDO_MODEL_AUTOSUGGESTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(AutoSuggestion::class.java)
        private val COM_SENDO_MODEL_SEARCHDATAMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(SearchDataMessage::class.java)
        private val COM_SENDO_MODEL_POPUPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PopupInfo::class.java)
        private val COM_SENDO_MODEL_TRACKINGPATH__JSONOBJECTMAPPER = LoganSquare.mapperFor(TrackingPath::class.java)
        private val COM_SENDO_MODEL_PRODUCT_LOCATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LocationData::class.java)
    }
}

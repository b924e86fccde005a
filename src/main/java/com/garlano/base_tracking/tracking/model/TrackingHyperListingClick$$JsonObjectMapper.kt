/*
 * Converts TrackingHyperListingClick objects to and from JSON under the LoganSquare mapper
 * contract, reading with a Jackson JsonParser and writing with a JsonGenerator. parse walks one
 * JSON object token by token and hands each value to parseField. parseField fills the matching
 * property, builds the items list through the ItemHyperTracking mapper, and passes any other key
 * on to the BaseTrackingModel mapper. serialize writes the non-null own fields, then has the
 * BaseTrackingModel mapper append inherited fields into the same object. The object braces are
 * therefore written only here, and only when z is true. Both nested mappers are looked up once in
 * the companion object and shared by every call.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `TrackingHyperListingClick$$JsonObjectMapper` constructor() : JsonMapper<TrackingHyperListingClick>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingHyperListingClick? {
        // The result starts from the constructor defaults, so a key missing from the JSON keeps
        // its default; for example, with no "platform" key, platform stays "android".
        val trackingHyperListingClick = TrackingHyperListingClick()
        // A fresh parser has no current token yet, so it is advanced once; a parser a caller has
        // already positioned, such as on an array element, is used as it stands.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as a JSON null or a string, yields null;
        // skipChildren steps over an array value so the caller's parser stays aligned with the
        // next token.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            // The loop sits on a FIELD_NAME token here; the next line moves onto its value so that
            // parseField sees the value's token as current.
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(trackingHyperListingClick, fieldName, jsonParser)
            // If parseField left a nested object or array unread, as can happen with an unknown
            // key, this skips to its closing token so the next nextToken lands on the following
            // field name.
            jsonParser.skipChildren()
        }
        return trackingHyperListingClick
    }

    @Throws(IOException::class)
    override fun parseField(trackingHyperListingClick: TrackingHyperListingClick?, fieldName: String?, jsonParser: JsonParser?) {
        // getValueAsString(null) turns numbers and booleans into text and gives null for JSON
        // null, objects and arrays; for example, "time": 123 is stored as "123".
        if ("algo" == fieldName) {
            trackingHyperListingClick!!.algo = jsonParser!!.getValueAsString(null)
        } else if ("cate_id_path" == fieldName) {
            trackingHyperListingClick!!.cateIdPath = jsonParser!!.getValueAsString(null)
        } else if ("cate_name_path" == fieldName) {
            trackingHyperListingClick!!.cateNamePath = jsonParser!!.getValueAsString(null)
        } else if ("domain" == fieldName) {
            trackingHyperListingClick!!.domain = jsonParser!!.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            trackingHyperListingClick!!.fptId = jsonParser!!.getValueAsString(null)
        } else if ("items" == fieldName) {
            // A JSON null or any non-array value sets items to null rather than keeping the
            // default empty list.
            if (jsonParser!!.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<ItemHyperTracking>()
                // The loop leaves the parser on END_ARRAY, so the skipChildren in parse has
                // nothing left to skip for this key.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(COM_SENDO_BASE_TRACKING_TRACKING_MODEL_ITEMHYPERTRACKING__JSONOBJECTMAPPER.parse(jsonParser))
                }
                trackingHyperListingClick!!.items = arrayList
            } else {
                trackingHyperListingClick!!.items = null
            }
        } else if ("login_id" == fieldName) {
            trackingHyperListingClick!!.loginId = jsonParser!!.getValueAsString(null)
        } else if ("platform" == fieldName) {
            trackingHyperListingClick!!.platform = jsonParser!!.getValueAsString(null)
        } else if ("sort" == fieldName) {
            trackingHyperListingClick!!.sort = jsonParser!!.getValueAsString(null)
        } else if ("time" == fieldName) {
            trackingHyperListingClick!!.time = jsonParser!!.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            trackingHyperListingClick!!.userId = jsonParser!!.getValueAsString(null)
        } else if ("utm_campaign" == fieldName) {
            trackingHyperListingClick!!.utmCampaign = jsonParser!!.getValueAsString(null)
        } else if ("utm_content" == fieldName) {
            trackingHyperListingClick!!.utmContent = jsonParser!!.getValueAsString(null)
        } else if ("utm_medium" == fieldName) {
            trackingHyperListingClick!!.utmMedium = jsonParser!!.getValueAsString(null)
        } else if ("utm_source" == fieldName) {
            trackingHyperListingClick!!.utmSource = jsonParser!!.getValueAsString(null)
        } else if ("utm_term" == fieldName) {
            trackingHyperListingClick!!.utmTerm = jsonParser!!.getValueAsString(null)
        } else {
            // Keys not matched above go to the BaseTrackingModel mapper, which handles the
            // inherited fields.
            parentObjectMapper.parseField(trackingHyperListingClick, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(trackingHyperListingClick: TrackingHyperListingClick?, jsonGenerator: JsonGenerator?, z: Boolean) {
        // z tells whether this call writes the enclosing braces; the parent call below passes
        // false so that its fields join this object.
        if (z) {
            jsonGenerator!!.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null; a null platform is
        // therefore omitted and comes back as "android" when parsed again.
        if (trackingHyperListingClick!!.algo != null) {
            jsonGenerator!!.writeStringField("algo", trackingHyperListingClick.algo)
        }
        if (trackingHyperListingClick.cateIdPath != null) {
            jsonGenerator!!.writeStringField("cate_id_path", trackingHyperListingClick.cateIdPath)
        }
        if (trackingHyperListingClick.cateNamePath != null) {
            jsonGenerator!!.writeStringField("cate_name_path", trackingHyperListingClick.cateNamePath)
        }
        if (trackingHyperListingClick.domain != null) {
            jsonGenerator!!.writeStringField("domain", trackingHyperListingClick.domain)
        }
        if (trackingHyperListingClick.fptId != null) {
            jsonGenerator!!.writeStringField("fpt_id", trackingHyperListingClick.fptId)
        }
        // A null list writes no key at all, while an empty list writes "items": [].
        if (trackingHyperListingClick.items != null) {
            jsonGenerator!!.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (trackingItem in trackingHyperListingClick.items!!) {
                // Null entries are skipped, so a list holding [a, null, b] writes two objects.
                if (trackingItem != null) {
                    COM_SENDO_BASE_TRACKING_TRACKING_MODEL_ITEMHYPERTRACKING__JSONOBJECTMAPPER.serialize(trackingItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (trackingHyperListingClick.loginId != null) {
            jsonGenerator!!.writeStringField("login_id", trackingHyperListingClick.loginId)
        }
        if (trackingHyperListingClick.platform != null) {
            jsonGenerator!!.writeStringField("platform", trackingHyperListingClick.platform)
        }
        if (trackingHyperListingClick.sort != null) {
            jsonGenerator!!.writeStringField("sort", trackingHyperListingClick.sort)
        }
        if (trackingHyperListingClick.time != null) {
            jsonGenerator!!.writeStringField("time", trackingHyperListingClick.time)
        }
        if (trackingHyperListingClick.userId != null) {
            jsonGenerator!!.writeStringField("user_id", trackingHyperListingClick.userId)
        }
        if (trackingHyperListingClick.utmCampaign != null) {
            jsonGenerator!!.writeStringField("utm_campaign", trackingHyperListingClick.utmCampaign)
        }
        if (trackingHyperListingClick.utmContent != null) {
            jsonGenerator!!.writeStringField("utm_content", trackingHyperListingClick.utmContent)
        }
        if (trackingHyperListingClick.utmMedium != null) {
            jsonGenerator!!.writeStringField("utm_medium", trackingHyperListingClick.utmMedium)
        }
        if (trackingHyperListingClick.utmSource != null) {
            jsonGenerator!!.writeStringField("utm_source", trackingHyperListingClick.utmSource)
        }
        if (trackingHyperListingClick.utmTerm != null) {
            jsonGenerator!!.writeStringField("utm_term", trackingHyperListingClick.utmTerm)
        }
        // This has to run before writeEndObject so that the inherited fields land inside the same
        // braces.
        parentObjectMapper.serialize(trackingHyperListingClick, jsonGenerator, false)
        if (z) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are resolved once, when the class is initialised, and reused by every parse
         * and serialize call.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val COM_SENDO_BASE_TRACKING_TRACKING_MODEL_ITEMHYPERTRACKING__JSONOBJECTMAPPER: JsonMapper<ItemHyperTracking> = LoganSquare.mapperFor(ItemHyperTracking::class.java)
    }
}

/*
 * Converts TrackingHyperListingImpression to and from JSON with LoganSquare on top of Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each key to parseField.
 * parseField sets the matching property, or passes keys it does not know to the BaseTrackingModel
 * mapper. serialize writes this class's non-null properties, then lets the parent mapper add its
 * own fields inside the same object. The in_vp and out_vp arrays are handled one element at a time
 * by the shared ItemHyperTracking mapper.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingHyperListingImpression$$JsonObjectMapper` : JsonMapper<TrackingHyperListingImpression>() {
    companion object {
        /**
         * Covers the fields declared on BaseTrackingModel. parseField uses it as the fallback for
         * unknown keys, and serialize calls it with writeStartAndEnd false so its fields go inside
         * this object's braces.
         */
        private val parentObjectMapper : JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val itemHyperTrackingMapper : JsonMapper<ItemHyperTracking> = LoganSquare.mapperFor(ItemHyperTracking::class.java)
    }

    /**
     * Accepts a parser that is either before its first token or on START_OBJECT. Any other value,
     * such as an array or a string, is skipped and null is returned. The instance starts with its
     * constructor defaults, so a key missing from the JSON keeps its default, for example platform
     * "android".
     */
    override fun parse(jsonParser: JsonParser): TrackingHyperListingImpression? {
        val instance = TrackingHyperListingImpression()
        // A fresh parser has no current token yet, so it is moved onto the first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass moves onto a FIELD_NAME, reads the key, then steps onto its value before
        // parsing it.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, skipChildren jumps to its
            // matching end so the next nextToken lands on the following key. On scalars, and on
            // the END_ARRAY left by the list branches, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(currModel: TrackingHyperListingImpression?, fieldName: String, jp: JsonParser) {
        if ("algo" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for objects or arrays. Numbers
            // and booleans come back as their text, so "algo": 5 is stored as "5".
            currModel!!.algo = jp.getValueAsString(null)
        } else if ("cate_id_path" == fieldName) {
            currModel!!.cateIdPath = jp.getValueAsString(null)
        } else if ("cate_name_path" == fieldName) {
            currModel!!.cateNamePath = jp.getValueAsString(null)
        } else if ("domain" == fieldName) {
            currModel!!.domain = jp.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            currModel!!.fptId = jp.getValueAsString(null)
        } else if ("in_vp" == fieldName) {
            // Only a JSON array fills the list. Any other value, including JSON null, sets the
            // property to null rather than the empty-list default: "in_vp": [] gives an empty
            // list, while "in_vp": null gives null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection: ArrayList<ItemHyperTracking> = ArrayList()
                // Each nextToken moves onto an element's START_OBJECT. The item mapper then reads
                // up to that element's END_OBJECT, so the next call reaches the following element
                // or END_ARRAY.
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val is_item = itemHyperTrackingMapper!!.parse(jp)
                    collection.add(is_item)
                }
                currModel!!.inVp = collection
            } else {
                currModel!!.inVp = null
            }
        } else if ("login_id" == fieldName) {
            currModel!!.loginId = jp.getValueAsString(null)
        } else if ("out_vp" == fieldName) {
            // Same array handling as in_vp, for out_vp.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection: ArrayList<ItemHyperTracking> = ArrayList()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val is_item = itemHyperTrackingMapper!!.parse(jp)
                    collection.add(is_item)
                }
                currModel!!.outVp = collection
            } else {
                currModel!!.outVp = null
            }
        } else if ("platform" == fieldName) {
            currModel!!.platform = jp.getValueAsString(null)
        } else if ("sort" == fieldName) {
            currModel!!.sort = jp.getValueAsString(null)
        } else if ("time" == fieldName) {
            currModel!!.time = jp.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            currModel!!.userId = jp.getValueAsString(null)
        } else if ("utm_campaign" == fieldName) {
            currModel!!.utmCampaign = jp.getValueAsString(null)
        } else if ("utm_content" == fieldName) {
            currModel!!.utmContent = jp.getValueAsString(null)
        } else if ("utm_medium" == fieldName) {
            currModel!!.utmMedium = jp.getValueAsString(null)
        } else if ("utm_source" == fieldName) {
            currModel!!.utmSource = jp.getValueAsString(null)
        } else if ("utm_term" == fieldName) {
            currModel!!.utmTerm = jp.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(currModel, fieldName, jp)
        }
    }

    /**
     * When writeStartAndEnd is false, the caller has already opened the object and these fields
     * are written straight into it.
     */
    override fun serialize(`object`: TrackingHyperListingImpression?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely. Empty strings, which are the constructor default,
        // are still written as "".
        if (`object`!!.algo != null) {
            jsonGenerator.writeStringField("algo", `object`!!.algo)
        }
        if (`object`!!.cateIdPath != null) {
            jsonGenerator.writeStringField("cate_id_path", `object`!!.cateIdPath)
        }
        if (`object`!!.cateNamePath != null) {
            jsonGenerator.writeStringField("cate_name_path", `object`!!.cateNamePath)
        }
        if (`object`!!.domain != null) {
            jsonGenerator.writeStringField("domain", `object`!!.domain)
        }
        if (`object`!!.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", `object`!!.fptId)
        }
        // A non-null list is always written, even an empty one as "in_vp":[]. Null elements are
        // dropped, so [a, null, b] comes out as two objects.
        val lista = `object`!!.inVp
        if (lista != null) {
            jsonGenerator.writeFieldName("in_vp")
            jsonGenerator.writeStartArray()
            for (is_item: ItemHyperTracking? in lista) {
                if (is_item != null) {
                    itemHyperTrackingMapper!!.serialize(is_item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`!!.loginId != null) {
            jsonGenerator.writeStringField("login_id", `object`!!.loginId)
        }
        val lista2 = `object`!!.outVp
        if (lista2 != null) {
            jsonGenerator.writeFieldName("out_vp")
            jsonGenerator.writeStartArray()
            for (is_item: ItemHyperTracking? in lista2) {
                if (is_item != null) {
                    itemHyperTrackingMapper!!.serialize(is_item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`!!.platform != null) {
            jsonGenerator.writeStringField("platform", `object`!!.platform)
        }
        if (`object`!!.sort != null) {
            jsonGenerator.writeStringField("sort", `object`!!.sort)
        }
        if (`object`!!.time != null) {
            jsonGenerator.writeStringField("time", `object`!!.time)
        }
        if (`object`!!.userId != null) {
            jsonGenerator.writeStringField("user_id", `object`!!.userId)
        }
        if (`object`!!.utmCampaign != null) {
            jsonGenerator.writeStringField("utm_campaign", `object`!!.utmCampaign)
        }
        if (`object`!!.utmContent != null) {
            jsonGenerator.writeStringField("utm_content", `object`!!.utmContent)
        }
        if (`object`!!.utmMedium != null) {
            jsonGenerator.writeStringField("utm_medium", `object`!!.utmMedium)
        }
        if (`object`!!.utmSource != null) {
            jsonGenerator.writeStringField("utm_source", `object`!!.utmSource)
        }
        if (`object`!!.utmTerm != null) {
            jsonGenerator.writeStringField("utm_term", `object`!!.utmTerm)
        }
        // The parent's fields follow this class's fields inside the same JSON object.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}

/*
 * Converts Campaign to and from JSON by passing both banner keys to one shared Banner mapper.
 * parse requires an object and fills each banner from its key. serialize writes each non-null
 * banner, the home widget first, each inside its own braces.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    companion object {
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Banner::class.java)
    }

    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance = Campaign()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For banner keys the Banner mapper stops on its own END_OBJECT, so this call has
            // nothing left to skip.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(campaign: Campaign, fieldName: String?, jsonParser: JsonParser) {
        if ("banner_widget_home" == fieldName) {
            // A non-object value gives null. If a key repeats in the input, it is parsed again and
            // the later value wins.
            campaign.bannerWidgetHome = COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("banner_landing" == fieldName) {
            campaign.bannerLanding = COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(campaign: Campaign, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (campaign.bannerWidgetHome != null) {
            jsonGenerator.writeFieldName("banner_widget_home")
            COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.serialize(campaign.bannerWidgetHome, jsonGenerator, true)
        }
        // Omitted when null, so a parsed-then-serialized Campaign drops any key whose value was
        // not an object.
        if (campaign.bannerLanding != null) {
            jsonGenerator.writeFieldName("banner_landing")
            COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.serialize(campaign.bannerLanding, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

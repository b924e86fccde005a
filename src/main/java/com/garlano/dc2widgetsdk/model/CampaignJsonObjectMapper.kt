package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps Campaign to JSON and back, and parses both banner keys with the same Banner mapper.
 */
class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    companion object {
        /**
         * One shared Banner mapper serves both banner fields.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Banner::class.java)
    }

    override fun parse(jsonParser: oz3): Campaign? {
        val instance = Campaign()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * A null or non-object banner value leaves that field null.
     */
    override fun parseField(campaign: Campaign, fieldName: String?, jsonParser: oz3) {
        if ("banner_widget_home" == fieldName) {
            campaign.bannerWidgetHome = COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("banner_landing" == fieldName) {
            campaign.bannerLanding = COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(campaign: Campaign, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Absent banners are left out of the output, so a round trip keeps them absent.
        if (campaign.bannerWidgetHome != null) {
            jsonGenerator.h("banner_widget_home")
            COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.serialize(campaign.bannerWidgetHome, jsonGenerator, true)
        }
        if (campaign.bannerLanding != null) {
            jsonGenerator.h("banner_landing")
            COM_SENDO_DC2WIDGETSDK_MODEL_BANNER__JSONOBJECTMAPPER.serialize(campaign.bannerLanding, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

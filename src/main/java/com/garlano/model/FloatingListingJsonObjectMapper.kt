package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Same token walk as the other mappers; unknown keys fall through parseField and are skipped by
 * skipChildren.
 */
class `FloatingListing$$JsonObjectMapper` : JsonMapper<FloatingListing>() {

    @Throws(IOException::class)
    override fun parse(oz: JsonParser): FloatingListing? {
        val instance = FloatingListing()
        if (oz.getCurrentToken() == null) {
            oz.nextToken()
        }
        if (oz.getCurrentToken() !== JsonToken.START_OBJECT) {
            oz.skipChildren()
            return null
        }
        while (oz.nextToken() !== JsonToken.END_OBJECT) {
            val s = oz.getCurrentName()
            oz.nextToken()
            parseField(instance, s, oz)
            oz.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FloatingListing?, s: String?, oz: JsonParser) {
        if ("active_image" == s) {
            instance!!.activeImage = oz.getValueAsString(null)
        } else if ("inactive_image" == s) {
            instance!!.inActiveImage = oz.getValueAsString(null)
        } else if ("key" == s) {
            instance!!.key = oz.getValueAsString(null)
        } else if ("title" == s) {
            instance!!.title = oz.getValueAsString(null)
        } else if ("tracking_title" == s) {
            instance!!.trackingTitle = oz.getValueAsString(null)
        } else if ("value" == s) {
            instance!!.value = oz.getValueAsString(null)
        }
    }

    /**
     * Keys are written alphabetically, not in constructor order; null fields are omitted.
     */
    @Throws(IOException::class)
    override fun serialize(instance: FloatingListing?, zy: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            zy.writeStartObject()
        }
        if (instance!!.activeImage != null) zy.writeStringField("active_image", instance.activeImage)
        if (instance.inActiveImage != null) zy.writeStringField("inactive_image", instance.inActiveImage)
        if (instance.key != null) zy.writeStringField("key", instance.key)
        if (instance.title != null) zy.writeStringField("title", instance.title)
        if (instance.trackingTitle != null) zy.writeStringField("tracking_title", instance.trackingTitle)
        if (instance.value != null) zy.writeStringField("value", instance.value)
        if (writeStartAndEnd) {
            zy.writeEndObject()
        }
    }
}

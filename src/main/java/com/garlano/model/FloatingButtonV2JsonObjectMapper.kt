package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Maps FloatingButtonV2 to and from JSON by walking tokens by hand; keys other than deep_link and
 * image_url are skipped.
 */
class `FloatingButtonV2$$JsonObjectMapper` : JsonMapper<FloatingButtonV2>() {
    @Throws(IOException::class)
    override fun parse(oz: JsonParser): FloatingButtonV2? {
        val instance = FloatingButtonV2()
        // A fresh parser has no current token yet, so it is advanced once before the START_OBJECT
        // check.
        if (oz.getCurrentToken() == null) {
            oz.nextToken()
        }
        // Any non-object value, such as null or an array, is skipped whole and yields null rather
        // than a half-filled instance.
        if (oz.getCurrentToken() !== JsonToken.START_OBJECT) {
            oz.skipChildren()
            return null
        }
        while (oz.nextToken() !== JsonToken.END_OBJECT) {
            val s = oz.getCurrentName()
            oz.nextToken()
            parseField(instance, s, oz)
            // After each field, skipChildren steps past any nested object or array the field
            // handler did not consume, keeping the loop on the next key.
            oz.skipChildren()
        }
        return instance
    }
    @Throws(IOException::class)
    override fun parseField(instance:FloatingButtonV2?, s:String?, oz: JsonParser) {
        if ("deep_link" == s) {
            instance!!.deepLink = oz.getValueAsString(null)
        } else if ("image_url" == s) {
            instance!!.imageUrl = oz.getValueAsString(null)
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FloatingButtonV2?, zy: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            zy.writeStartObject()
        }
        // Null fields are left out of the output entirely rather than written as JSON null.
        if (instance!!.deepLink != null) zy.writeStringField("deep_link", instance.deepLink)
        if (instance.imageUrl != null) zy.writeStringField("image_url", instance.imageUrl)
        if (writeStartAndEnd) {
            zy.writeEndObject()
        }
    }
}

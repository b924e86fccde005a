package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ForceApp$$JsonObjectMapper` : JsonMapper<ForceApp>() {
    @Throws(IOException::class)
    override fun parse(oz: JsonParser): ForceApp? {
        val instance = ForceApp()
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
    override fun parseField(instance: ForceApp?, s: String?, oz: JsonParser) {
        if ("force_type" == s) {
            instance!!.forceType = oz.getValueAsString(null)
        } else if ("links" == s) {
            // A non-array "links" value, including JSON null, stores null rather than an empty
            // list.
            if (oz.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (oz.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element inside the array is added as a null string.
                    list.add(oz.getValueAsString(null))
                }
                instance!!.links = list
            } else {
                instance!!.links = null
            }
        } else if ("message" == s) {
            instance!!.message = oz.getValueAsString(null)
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: ForceApp?, zy: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            zy.writeStartObject()
        }
        if (instance!!.forceType != null) zy.writeStringField("force_type", instance.forceType)
        val list = instance.links
        if (list != null) {
            zy.writeFieldName("links")
            zy.writeStartArray()
            // Null entries are left out of the written array, so the output can be shorter than
            // the list.
            for (stringForceAppElement in list) {
                if (stringForceAppElement != null) {
                    zy.writeString(stringForceAppElement)
                }
            }
            zy.writeEndArray()
        }
        if (instance.message != null) zy.writeStringField("message", instance.message)
        if (writeStartAndEnd) {
            zy.writeEndObject()
        }
    }
}

package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BrandSenMall$$JsonObjectMapper` : JsonMapper<BrandSenMall>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): BrandSenMall? {
        // Keys absent from the JSON keep their empty-string defaults.
        val instance = BrandSenMall()
        // Move to the first token when none is current yet
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object token, such as a JSON null, is skipped and the method returns null instead
        // of an instance.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // After each value the remaining children are skipped, so a value of unexpected shape
        // under any key does not desynchronise the loop.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: BrandSenMall,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Keys not listed here are ignored, and their values are skipped by the loop in parse.
        if ("id" == fieldName) {
            instance.id = jsonParser.B(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: BrandSenMall,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // The braces are written only when requested, letting a caller emit these fields inside an
        // object it already opened.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // A null field is left out of the output entirely, so parsing it back yields the
        // empty-string default.
        if (`object`.id != null) {
            jsonGenerator.z("id", `object`.id)
        }

        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }

        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }

        if (`object`.url != null) {
            jsonGenerator.z("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

}

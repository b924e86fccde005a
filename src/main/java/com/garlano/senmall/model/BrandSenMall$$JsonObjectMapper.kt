/*
 * Reads and writes BrandSenMall as a flat JSON object with id, image, title and url string keys.
 * parse creates the instance up front and then sets only the keys it finds, so absent keys keep
 * the "" defaults. serialize writes the non-null properties in alphabetical order, not in
 * constructor order.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BrandSenMall$$JsonObjectMapper` : JsonMapper<BrandSenMall>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): BrandSenMall? {
        val instance = BrandSenMall()
        // Move to the first token when none is current yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any input that does not start an object, including JSON null, returns null after
        // skipping its contents.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            // The loop reads a field name, moves to its value and dispatches it, so each pass
            // consumes exactly one key and value.
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: BrandSenMall,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Unknown keys fall through every branch and are dropped without error.
        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: BrandSenMall,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null id leaves out the "id" key entirely instead of writing JSON null.
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }

        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}

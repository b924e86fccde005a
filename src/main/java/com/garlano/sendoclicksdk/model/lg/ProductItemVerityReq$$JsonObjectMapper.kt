package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ProductItemVerityReq$$JsonObjectMapper` : JsonMapper<ProductItemVerityReq>() {
    override fun parse(jsonParser: JsonParser): ProductItemVerityReq? {
        val instance = ProductItemVerityReq()
        // The first token is fetched when the parser has not been advanced, so a fresh parser and
        // a positioned one both work.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Leftover parts of each value are skipped so the next key is read correctly.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductItemVerityReq, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys are ignored, and an explicit JSON null for either key sets the field to
        // null.
        if ("id" == fieldName) {
            instance.id = jsonParser.B(null)
        } else if ("targeting_id" == fieldName) {
            instance.targetingId = jsonParser.B(null)
        }
    }

    override fun serialize(
        `object`: ProductItemVerityReq,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Only non-null fields are written; the empty-string defaults are still sent.
        if (`object`.id != null) {
            jsonGenerator.z("id", `object`.id)
        }
        if (`object`.targetingId != null) {
            jsonGenerator.z("targeting_id", `object`.targetingId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {

    override fun parse(jsonParser: oz3): SupportOrderDetail? {
        val instance = SupportOrderDetail()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input is skipped as a whole and the result is null.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: SupportOrderDetail, fieldName: String?, jsonParser: oz3) {
        when (fieldName) {
            "content" -> instance.content = jsonParser.B(null)
            "keyword" -> instance.keyWord = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: SupportOrderDetail, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted from the output, so a parse/serialize round trip keeps absent
        // keys absent.
        if (`object`.content != null) {
            jsonGenerator.z("content", `object`.content)
        }
        if (`object`.keyWord != null) {
            jsonGenerator.z("keyword", `object`.keyWord)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

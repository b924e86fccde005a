package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `TermCondition$$JsonObjectMapper` : JsonMapper<TermCondition>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TermCondition? {
        val termCondition = TermCondition()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input yields null. For an object, keys are matched in parseField and unknown
        // keys are ignored.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(termCondition, fieldName, jsonParser)
            jsonParser.I()
        }
        return termCondition
    }

    @Throws(IOException::class)
    override fun parseField(termCondition: TermCondition, fieldName: String?, jsonParser: JsonParser) {
        // Only these five keys are recognised. A key absent from the JSON keeps the constructor
        // default, which is false or "".
        if ("is_agree" == fieldName) {
            termCondition.isAgree = jsonParser.r()
        } else if ("check_box_text" == fieldName) {
            termCondition.checkBoxText = jsonParser.B(null)
        } else if ("content" == fieldName) {
            termCondition.content = jsonParser.B(null)
        } else if ("tc_id" == fieldName) {
            termCondition.tcId = jsonParser.B(null)
        } else if ("title" == fieldName) {
            termCondition.title = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(termCondition: TermCondition, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // is_agree is always emitted because it is a non-null Boolean. The string fields are
        // written only when non-null.
        jsonGenerator.e("is_agree", termCondition.isAgree)
        if (termCondition.checkBoxText != null) {
            jsonGenerator.z("check_box_text", termCondition.checkBoxText)
        }
        if (termCondition.content != null) {
            jsonGenerator.z("content", termCondition.content)
        }
        if (termCondition.tcId != null) {
            jsonGenerator.z("tc_id", termCondition.tcId)
        }
        if (termCondition.title != null) {
            jsonGenerator.z("title", termCondition.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

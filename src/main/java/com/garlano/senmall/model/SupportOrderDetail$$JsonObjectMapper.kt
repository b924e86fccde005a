package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {

    override fun parse(
        jsonParser: oz3
    ): SupportOrderDetail? {
        val instance = SupportOrderDetail()
        // Advance once when no current token exists, so the check below sees the first real token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and the caller gets null.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips nested values parseField did not read, keeping the parser aligned for the next
            // key.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        supportOrderDetail: SupportOrderDetail?, fieldName: String?, jsonParser: oz3
    ) {
        if ("content" == fieldName) {
            supportOrderDetail!!.content = jsonParser.B(null)
        } else if ("keyword" == fieldName) {
            supportOrderDetail!!.keyWord = jsonParser.B(null)
        }
    }

    override fun serialize(
        supportOrderDetail: SupportOrderDetail?,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null strings are omitted from output, so they read back as the constructor defaults only
        // if parsed into a fresh instance.
        if (supportOrderDetail!!.content != null) {
            jsonGenerator.z("content", supportOrderDetail.content)
        }
        if (supportOrderDetail.keyWord != null) {
            jsonGenerator.z("keyword", supportOrderDetail.keyWord)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

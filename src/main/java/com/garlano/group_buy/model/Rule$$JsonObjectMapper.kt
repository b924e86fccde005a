package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper that reads and writes [Rule] as JSON.
 */
class `Rule$$JsonObjectMapper` : JsonMapper<Rule>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Rule? {
        // Absent keys keep the empty-string defaults; a present JSON null replaces them with null.
        val instance = Rule()
        if (jp.g() == null) {
            jp.H()
        }
        // Non-object input is skipped and returns null.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        // Keys are processed in input order; unrecognised ones are skipped after parseField.
        while (jp.H() !== JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: Rule?, fieldName: String?, jp: JsonParser) {
        if ("description".equals(fieldName)) {
            obj!!.description = jp.B(null)
        } else if ("icon".equals(fieldName)) {
            obj!!.icon = jp.B(null)
        } else if ("title".equals(fieldName)) {
            obj!!.title = jp.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Rule?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        // Only non-null fields are written, so a null field disappears from the output.
        if (`object`!!.description != null) {
            jgen.z("description", `object`.description)
        }
        if (`object`.icon != null) {
            jgen.z("icon", `object`.icon)
        }
        if (`object`.title != null) {
            jgen.z("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}

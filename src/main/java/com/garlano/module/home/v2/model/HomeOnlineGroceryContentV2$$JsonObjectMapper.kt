package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HomeOnlineGroceryContentV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryContentV2>() {

    override fun parse(parser: oz3): HomeOnlineGroceryContentV2? {
        val instance = HomeOnlineGroceryContentV2()
        // Starts a fresh stream on its first token when the parser has not been advanced yet.
        if (parser.g() == null) {
            parser.H()
        }
        // Non-object input is skipped and gives null, so a list element of the wrong type becomes
        // a null entry.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryContentV2, fieldName: String?, parser: oz3) {
        // Unlisted field names are ignored here; the caller's skip step discards their values.
        when (fieldName) {
            "icon" -> instance.icon = parser.B(null)
            "text" -> instance.text = parser.B(null)
        }
    }

    override fun serialize(instance: HomeOnlineGroceryContentV2, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        // Null strings are omitted from the output, so parsing it back keeps the constructor
        // default "" rather than null.
        if (instance.icon != null) {
            generator.z("icon", instance.icon)
        }

        if (instance.text != null) {
            generator.z("text", instance.text)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

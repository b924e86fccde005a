package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Categories$$JsonObjectMapper` : JsonMapper<Categories>() {

    public override fun parse(jsonParser: oz3): Categories? {
        val instance = Categories()
        // With no current token the parser is advanced once so the object start can be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each key is followed by a step onto its value; after parseField the remainder of that
        // value is skipped.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    public override fun parseField(instance: Categories, fieldName: String?, jsonParser: oz3) {
        if ("id" == fieldName) {
            // JSON null maps to a null id; otherwise the numeric value is cast to Int, so a
            // non-integer number would fail the cast.
            instance.id = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w() as Int?
        } else if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.B(null)
        } else if ("path" == fieldName) {
            instance.path = jsonParser.B(null)
        }
    }

    public override fun serialize(`object`: Categories, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.id != null) {
            // Null id is omitted from the output, so a round trip restores it as the default 0
            // rather than null.
            jsonGenerator.u("id", `object`.id!!)
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name)
        }
        if (`object`.path != null) {
            jsonGenerator.z("path", `object`.path)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

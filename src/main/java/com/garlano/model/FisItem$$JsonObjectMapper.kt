package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FisItem$$JsonObjectMapper` : JsonMapper<FisItem>() {
    public override fun parse(parser: oz3): FisItem? {
        val obj: FisItem = FisItem()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    /**
     * Field names are matched exactly; anything else is ignored and skipped by the caller.
     */
    public override fun parseField(obj: FisItem, fieldName: String?, parser: oz3) {
        if ("content" == fieldName) {
            // B(null) is given null as the default, so a missing or null value stores null.
            obj.content = parser.B(null)
        } else if ("title" == fieldName) {
            obj.title = parser.B(null)
        }
    }

    public override fun serialize(obj: FisItem, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // These checks matter because parsing may have stored null in the non-null fields.
        if (obj.content != null) {
            generator.z("content", obj.content)
        }
        if (obj.title != null) {
            generator.z("title", obj.title)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

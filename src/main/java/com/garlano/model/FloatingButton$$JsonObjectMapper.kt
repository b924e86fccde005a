package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FloatingButton$$JsonObjectMapper` : JsonMapper<FloatingButton>() {
    override fun parse(parser: oz3): FloatingButton? {
        val obj = FloatingButton()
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

    override fun parseField(
        obj: FloatingButton,
        fieldName: String?,
        parser: oz3
    ) {
        // Unknown keys fall through untouched; the loop in parse skips their values.
        if ("deeplink" == fieldName) {
            obj.deeplink = parser.B(null)
        } else if ("image_url" == fieldName) {
            // A missing or null value stores null instead of the empty default.
            obj.imageUrl = parser.B(null)
        }
    }

    override fun serialize(
        obj: FloatingButton,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Nulls are left out of the output, so a round trip turns null into absent.
        if (obj.deeplink != null) {
            generator.z("deeplink", obj.deeplink)
        }
        if (obj.imageUrl != null) {
            generator.z("image_url", obj.imageUrl)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

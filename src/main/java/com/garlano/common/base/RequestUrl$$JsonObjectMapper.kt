package com.garlano.common.base

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `RequestUrl$$JsonObjectMapper` : JsonMapper<RequestUrl>() {

    override fun parse(parser: oz3): RequestUrl? {
        val instance = RequestUrl()

        // Advances to the first token when the parser has not started yet.
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object is skipped and yields null.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves to its value, then skips the value, so unknown
        // fields are consumed whole.
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun serialize(
        instance: RequestUrl,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // Only the object's start and end are written; no fields are emitted, so output is an
        // empty object.
        if (writeStartAndEnd) {
            generator.x()
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }

    override fun parseField(instance: RequestUrl, fieldName: String, parser: oz3) {
        // No fields are mapped for RequestUrl.
    }
}

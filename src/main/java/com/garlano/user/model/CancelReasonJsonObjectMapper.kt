package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CancelReason$$JsonObjectMapper` : JsonMapper<CancelReason>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): CancelReason? {
        val orderDetailCancelReason = CancelReason()
        if (jp.g() == null) {
            jp.H()
        }
        // Anything other than an object returns null, not a default CancelReason.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(orderDetailCancelReason, fieldName, jp)
            jp.I()
        }
        return orderDetailCancelReason
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CancelReason,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("description" == fieldName) {
            objectInstance.description = parser.B(null)
        } else if ("id" == fieldName) {
            // A JSON null for id gives null rather than the default 0. Any other token is read as
            // an integer.
            objectInstance.id = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        objectInstance: CancelReason,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (objectInstance.description != null) {
            generator.z("description", objectInstance.description)
        }
        // A null id is omitted rather than written, so the non-null assertion is reached only
        // after the null check.
        if (objectInstance.id != null) {
            generator.u("id", objectInstance.id!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

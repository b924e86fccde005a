package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `SettingDeviceResponse$$JsonObjectMapper` : JsonMapper<SettingDeviceResponse>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): SettingDeviceResponse? {
        val so = SettingDeviceResponse()
        // A parser that has not started yet has no current token, so one advance is needed before
        // checking for the object.
        if (p.g() == null) {
            p.H()
        }
        if (p.g() != JsonToken.START_OBJECT) {
            p.I(); return null
        }
        // Each pass reads a key, moves onto its value, lets parseField store it, then skips any
        // children it left unread.
        while (p.H() != JsonToken.END_OBJECT) {
            val fieldName = p.f()
            p.H()
            parseField(so, fieldName, p)
            p.I()
        }
        return so
    }

    @Throws(IOException::class)
    public override fun parseField(so: SettingDeviceResponse, fieldName: String?, p: JsonParser) {
        when {
            "message" == fieldName -> so.message = p.B(null)
            "status" == fieldName -> so.status = if (p.g() !== JsonToken.VALUE_NULL) p.w() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        so: SettingDeviceResponse,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        // Only the root call opens and closes the object, because a nested call writes into an
        // object its caller has already opened.
        if (isRoot) {
            g.x()
        }
        // Null fields are left out of the output, so a reparse keeps the constructor default
        // rather than null.
        if (so.message != null) {
            g.z("message", so.message)
        }
        if (so.status != null) {
            g.u("status", so.status!!)
        }
        if (isRoot) {
            g.g()
        }
    }
}

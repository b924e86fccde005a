package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CanAction$$JsonObjectMapper` : JsonMapper<CanAction>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CanAction? {
        // Starting from the no-argument instance means keys absent from the JSON keep their ""
        // defaults.
        val canAction = CanAction()
        if (parser.g() == null) {
            parser.H()
        }
        // Input that is not a JSON object yields null instead of an empty CanAction, so callers
        // must handle a null result.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Each key is passed to parseField, and unrecognised keys change nothing, so extra server
        // fields are tolerated.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(canAction, fieldName, parser)
            parser.I()
        }
        return canAction
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CanAction,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("action_key" == fieldName) {
            objectInstance.actionKey = parser.B(null)
        } else if ("button_name" == fieldName) {
            objectInstance.buttonName = parser.B(null)
        } else if ("deeplink" == fieldName) {
            objectInstance.deepLink = parser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        objectInstance: CanAction,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are left out of the output entirely, so a round trip turns an explicit null
        // into a missing key.
        if (objectInstance.actionKey != null) {
            generator.z("action_key", objectInstance.actionKey)
        }
        if (objectInstance.buttonName != null) {
            generator.z("button_name", objectInstance.buttonName)
        }
        if (objectInstance.deepLink != null) {
            generator.z("deeplink", objectInstance.deepLink)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

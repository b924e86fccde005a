/*
 * Converts VerifyGroup to and from a JSON object in which is_shipping_grab is the only name it
 * handles. parse moves to the opening brace, gives each value token to parseField and skips
 * anything a field leaves unread. serialize writes the flag only when it is non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `VerifyGroup$$JsonObjectMapper` : JsonMapper<VerifyGroup>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): VerifyGroup? {
        // The flag starts as false, so a missing field reads as false. An explicit JSON null sets
        // it to null.
        val verifygroup = VerifyGroup()

        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(verifygroup, fieldName, parser)
            parser.skipChildren()
        }
        return verifygroup
    }

    @Throws(IOException::class)
    override fun parseField(verifygroup: VerifyGroup, fieldName: String?, parser: JsonParser) {
        if ("is_shipping_grab" == fieldName) {
            // getValueAsBoolean also converts non-boolean tokens. For example, the number 1 gives
            // true and an unparseable string gives false.
            verifygroup.isShippingGrab = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        }
    }

    @Throws(IOException::class)
    override fun serialize(verifygroup: VerifyGroup, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        val isShippingGrab = verifygroup.isShippingGrab
        if (isShippingGrab != null) {
            generator.writeBooleanField("is_shipping_grab", isShippingGrab)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}

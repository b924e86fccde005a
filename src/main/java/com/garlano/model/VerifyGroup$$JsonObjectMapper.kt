/*
 * Reads and writes the single nullable flag of VerifyGroup as the JSON key is_shipping_grab. parse
 * checks for an opening object and skips the values of unknown keys, and parseField fills the
 * flag. serialize writes the key only when the flag is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `VerifyGroup$$JsonObjectMapper` : JsonMapper<VerifyGroup>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): VerifyGroup? {
        var instance = VerifyGroup()
        var token = parser!!.getCurrentToken() ?: parser.nextToken()

        if (token !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null;
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: VerifyGroup?, fieldName: String?, parser: JsonParser?) {
            if ("is_shipping_grab".equals(fieldName)) {
                // A JSON null keeps the flag null instead of false. Other values go through
                // getValueAsBoolean, so 1 becomes true, and the string "yes" or a missing value
                // becomes false.
                instance!!.isShippingGrab = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
            }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: VerifyGroup, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) gen.writeStartObject()

            val isShippingGrab: Boolean? = `object`.isShippingGrab
            // A null flag leaves the key out, so reading the output back leaves the constructor
            // default false rather than null.
            if (isShippingGrab != null) {
                gen.writeBooleanField("is_shipping_grab", isShippingGrab!!)
            }
        if (writeStartAndEnd) gen.writeEndObject()
    }
}

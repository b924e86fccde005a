/*
 * Converts JSON objects to Settings and back, handling only the on_banner_profile key. parse walks
 * the object one key at a time and passes each value token to parseField. serialize writes the key
 * only when the property is non-null, so a null value comes back as a missing key.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Settings$$JsonObjectMapper` : JsonMapper<Settings>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Settings? {
        // Because parsing starts from a fresh Settings, a missing key leaves onBannerProfile at
        // its default of true, not null.
        val obj = Settings()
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
            parseField(obj, fieldName, parser)
            // This skips the rest of any object or array value that parseField left unread, such
            // as one under an unknown key; on a scalar token it does nothing.
            parser.skipChildren()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: Settings, fieldName: String, parser: JsonParser) {
        if ("on_banner_profile" == fieldName) {
            obj.onBannerProfile = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser!!.getValueAsBoolean()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: Settings, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.onBannerProfile != null) {
            generator!!.writeBooleanField("on_banner_profile", obj.onBannerProfile!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}

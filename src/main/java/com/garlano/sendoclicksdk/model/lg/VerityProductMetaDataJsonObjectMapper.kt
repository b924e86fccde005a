/*
 * Converts VerityProductMetaData to and from JSON by walking Jackson tokens. parse requires an
 * opening object and passes each key's value to parseField, skipping any nested value it leaves
 * unread. serialize writes the two strings when they are non-null, wrapped in braces when
 * writeStartAndEnd is true.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_OBJECT

// LoganSquare finds this mapper through its class name.
class `VerityProductMetaData$$JsonObjectMapper` : JsonMapper<VerityProductMetaData>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): VerityProductMetaData? {
        val instance = VerityProductMetaData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // A non-object value gives null rather than an instance with empty strings.
        if (parser.currentToken != START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != END_OBJECT) {
            val fieldName: String = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(verityProductMetaData: VerityProductMetaData, fieldName: String, jg: JsonParser) {
        if ("bidId" == fieldName) {
            // Scalars are kept as text, so a numeric bidId of 7 becomes "7", and a JSON null, an
            // object or an array sets the field to null, replacing the "" default.
            verityProductMetaData.bidId = jg.getValueAsString(null)
        } else if ("bidVersion" == fieldName) {
            verityProductMetaData.bidVersion = jg.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(verityProductMetaData: VerityProductMetaData, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        // Empty-string defaults are still written; only nulls, such as those from a parsed JSON
        // null, are left out.
        if (verityProductMetaData.bidId != null) {
            generator?.writeStringField("bidId", verityProductMetaData.bidId)
        }
        if (verityProductMetaData.bidVersion != null) {
            generator?.writeStringField("bidVersion", verityProductMetaData.bidVersion)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }
}

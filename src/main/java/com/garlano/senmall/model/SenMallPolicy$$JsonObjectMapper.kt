/*
 * Streams SenMallPolicy to and from JSON. parse reads one object and routes each key to
 * parseField, which fills the four string properties. serialize writes back each of them that is
 * not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallPolicy$$JsonObjectMapper` : JsonMapper<SenMallPolicy>() {
    override fun parse(parser: JsonParser): SenMallPolicy? {
        val instance = SenMallPolicy()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Non-object input, such as a JSON null, is skipped and gives null.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips nested object or array values, which parseField reads only as null.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored, and parse skips their values.
     */
    override fun parseField(obj: SenMallPolicy, fieldName: String, parser: JsonParser) {
        if ("btn_see_more" == fieldName) {
            // getValueAsString(null) turns scalars into text, so 5 becomes "5". It gives null for
            // a JSON null or for a nested object or array.
            obj.btn_see_more = parser.getValueAsString(null)
        } else if ("deeplink_see_more" == fieldName) {
            obj.deeplink_see_more = parser.getValueAsString(null)
        } else if ("description" == fieldName) {
            obj.description = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            obj.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(obj: SenMallPolicy, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null property is left out rather than written as JSON null. The "" default is written
        // as "".
        if (obj.btn_see_more != null) {
            generator.writeStringField("btn_see_more", obj.btn_see_more)
        }
        if (obj.deeplink_see_more != null) {
            generator.writeStringField("deeplink_see_more", obj.deeplink_see_more)
        }
        if (obj.description != null) {
            generator.writeStringField("description", obj.description)
        }
        if (obj.title != null) {
            generator.writeStringField("title", obj.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}

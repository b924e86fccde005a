/*
 * Converts SenMallPolicy to and from a flat JSON object of four string members. parse advances to
 * the opening brace, hands each member to parseField, and skips any nested value that parseField
 * does not consume. serialize writes the non-null fields in alphabetical order of their JSON
 * names.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallPolicy$$JsonObjectMapper` : JsonMapper<SenMallPolicy>() {

    override fun parse(jp: JsonParser): SenMallPolicy? {
        val _retInstance = SenMallPolicy()
        // A parser that has not been advanced gets one step so that the object's opening brace
        // becomes current.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object yields null rather than an empty policy.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // A member such as {"title": {"x": 1}} is read as null by parseField, and this call
            // then skips the nested object.
            jp.skipChildren()
        }
        return _retInstance
    }

    /**
     * Names are matched exactly, so a different case such as "Title" is ignored; a repeated name
     * keeps its last value.
     */
    override fun parseField(senMallPolicy: SenMallPolicy, fieldName: String, jp: JsonParser) {
        if ("btn_see_more" == fieldName) {
            // getValueAsString(null) returns numbers and booleans as text, and null for JSON null,
            // objects or arrays.
            senMallPolicy.btn_see_more = jp.getValueAsString(null)
        } else if ("deeplink_see_more" == fieldName) {
            senMallPolicy.deeplink_see_more = jp.getValueAsString(null)
        } else if ("description" == fieldName) {
            senMallPolicy.description = jp.getValueAsString(null)
        } else if ("title" == fieldName) {
            senMallPolicy.title = jp.getValueAsString(null)
        }
    }

    /**
     * Null fields are omitted; parsing this output restores them as null, which is also the
     * constructor default.
     */
    override fun serialize(senMallPolicy: SenMallPolicy, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (senMallPolicy.btn_see_more != null) {
            jg.writeStringField("btn_see_more", senMallPolicy.btn_see_more)
        }
        if (senMallPolicy.deeplink_see_more != null) {
            jg.writeStringField("deeplink_see_more", senMallPolicy.deeplink_see_more)
        }
        if (senMallPolicy.description != null) {
            jg.writeStringField("description", senMallPolicy.description)
        }
        if (senMallPolicy.title != null) {
            jg.writeStringField("title", senMallPolicy.title)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}

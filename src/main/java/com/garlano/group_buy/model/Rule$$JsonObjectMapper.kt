/*
 * Converts Rule to and from JSON, reading and writing its three string fields, icon, title and
 * description. parse drives the loop over the object's fields and parseField stores each value.
 * serialize writes only the fields that are not null.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper that reads and writes [Rule] as JSON.
 */
class `Rule$$JsonObjectMapper` : JsonMapper<Rule>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Rule? {
        // Fields missing from the JSON keep the constructor defaults of "", while a non-object
        // input returns null.
        val instance = Rule()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // This steps past any nested object or array under an unknown key, so the next pass
            // starts on a field name.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: Rule?, fieldName: String?, jp: JsonParser) {
        if ("description".equals(fieldName)) {
            // An explicit JSON null becomes null here, not "".
            obj!!.description = jp.getValueAsString(null)
        } else if ("icon".equals(fieldName)) {
            obj!!.icon = jp.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            obj!!.title = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Rule?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // The !! throws when object is null. Null fields are left out of the output, but empty
        // strings are still written.
        if (`object`!!.description != null) {
            jgen.writeStringField("description", `object`.description)
        }
        if (`object`.icon != null) {
            jgen.writeStringField("icon", `object`.icon)
        }
        if (`object`.title != null) {
            jgen.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}

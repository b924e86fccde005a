/*
 * Reads and writes Icon as JSON using three string keys: image, title and url. parse checks for an
 * object, then hands each key to parseField. serialize writes each string that is non-null.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Icon$$JsonObjectMapper` : JsonMapper<Icon>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Icon? {
        val instance = Icon()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // skipChildren after each key discards object or array values, which none of the three
        // keys expects, so the loop stays on key tokens.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Icon?, fieldName: String?, jp: JsonParser) {
        // getValueAsString falls back to the current property. A JSON null or an object under a
        // known key therefore keeps the value from the Icon constructor, an empty string by
        // default.
        when {
            "image" == fieldName -> instance!!.image = jp.getValueAsString(instance!!.image)
            "title" == fieldName -> instance!!.title = jp.getValueAsString(instance!!.title)
            "url" == fieldName -> instance!!.url = jp.getValueAsString(instance!!.url)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Icon, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.apply { writeStartObject() }
        }
        if (instance.image != null) {
            generator.writeStringField("image", instance.image)
        }
        if (instance.title != null) {
            generator.writeStringField("title", instance.title)
        }
        if (instance.url != null) {
            generator.writeStringField("url", instance.url)
        }
        if (writeStartAndEnd) {
            generator.apply { writeEndObject() }
        }
    }
}

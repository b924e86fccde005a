/*
 * Converts DailySaleBody to and from JSON with a streaming Jackson parser and generator. parse
 * checks that the input is an object and creates a body holding its defaults. It then passes each
 * key and its value to parseField, which overwrites only the matching property and passes over
 * keys it does not know. serialize writes the same keys back, numbers always and strings only when
 * they are non-null.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DailySaleBody$$JsonObjectMapper` : JsonMapper<DailySaleBody>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): DailySaleBody? {
        // Absent keys keep the defaults from DailySaleBody; for example, page stays 1 and limit
        // stays 20 when the JSON omits them.
        val instance = DailySaleBody()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField read it. skipChildren
        // then jumps over any object or array value that was not consumed, such as one under an
        // unknown key, so the next pass starts on a key again.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DailySaleBody?, fieldName: String?, jp: JsonParser) {
        // A JSON null for custom_query or source_page makes getValueAsString return its fallback,
        // which is the current value, so the property is left unchanged.
        when {
            "buy_limit" == fieldName -> instance!!.buyLimit = jp.getIntValue()
            "category_group_id" == fieldName -> instance!!.categoryGroupId = jp.getIntValue()
            "custom_query" == fieldName -> instance!!.customQuery = jp.getValueAsString(instance!!.customQuery)
            "limit" == fieldName -> instance!!.limit = jp.getIntValue()
            "is_new_app" == fieldName -> instance!!.isNewApp = jp.getIntValue()
            "page" == fieldName -> instance!!.page = jp.getIntValue()
            "shoptype" == fieldName -> instance!!.shopType = jp.getIntValue()
            "source_page" == fieldName -> instance!!.sourcePage = jp.getValueAsString(instance!!.sourcePage)
            "special_status" == fieldName -> instance!!.specialStatus = jp.getIntValue()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: DailySaleBody, generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            generator.apply { writeStartObject() }
        }
        generator.apply { writeNumberField("buy_limit", instance.buyLimit.toInt()) }
        generator.apply { writeNumberField("category_group_id", instance.categoryGroupId.toInt()) }
        if (instance.customQuery != null) {
            generator.writeStringField("custom_query", instance.customQuery)
        }
        generator.apply { writeNumberField("limit", instance.limit.toInt()) }
        generator.apply { writeNumberField("is_new_app", instance.isNewApp.toInt()) }
        generator.apply { writeNumberField("page", instance.page.toInt()) }
        generator.apply { writeNumberField("shoptype", instance.shopType.toInt()) }
        if (instance.sourcePage != null) {
            generator.writeStringField("source_page", instance.sourcePage)
        }
        generator.apply { writeNumberField("special_status", instance.specialStatus.toInt()) }
        if (writeStartAndEnd) {
            generator.apply { writeEndObject() }
        }
    }
}

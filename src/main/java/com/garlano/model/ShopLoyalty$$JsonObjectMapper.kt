/*
 * Maps ShopLoyalty to and from JSON with LoganSquare over Jackson's streaming API. parse requires
 * an object, then for each key advances to the value and lets parseField set is_active, percent,
 * store_id or update_time, ignoring other keys. serialize writes the non-null fields back under
 * the same keys, with braces only when isRoot is true.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopLoyalty$$JsonObjectMapper` : JsonMapper<ShopLoyalty>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShopLoyalty? {
        val instance = ShopLoyalty()
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren(); return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.currentName()
            p.nextToken()
            parseField(instance, fieldName, p)
            // After a scalar value this does nothing. After an ignored key's object or array, it
            // skips to that value's end so the loop resumes on a key.
            p.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(instance: ShopLoyalty, fieldName: String?, p: JsonParser) {
        // Every field turns a JSON null into null. percent is read as a double and narrowed to
        // Float, so 12.5 stays 12.5 while 0.1 becomes the nearest float.
        when {
            "is_active" == fieldName -> instance.isActive =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsBoolean() else null
            "percent" == fieldName -> instance.percent =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsDouble().toFloat() else null
            "store_id" == fieldName -> instance.storeId =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsInt() else null
            "update_time" == fieldName -> instance.updateTime =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsLong() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        instance: ShopLoyalty,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.writeStartObject()
        }
        if (instance.isActive != null) {
            g.writeBooleanField("is_active", instance.isActive!!)
        }
        if (instance.percent != null) {
            g.writeNumberField("percent", instance.percent!!)
        }
        if (instance.storeId != null) {
            g.writeNumberField("store_id", instance.storeId!!)
        }
        if (instance.updateTime != null) {
            g.writeNumberField("update_time", instance.updateTime!!)
        }
        if (isRoot) {
            g.writeEndObject()
        }
    }
}

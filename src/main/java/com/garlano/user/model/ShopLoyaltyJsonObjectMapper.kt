/*
 * Hand-written LoganSquare JsonMapper for ShopLoyalty, built the same way as ShopInfoV2's. parse
 * walks one object and hands each key to parseField, and serialize writes the four non-null
 * properties. There is no parent mapper, so keys other than the four listed are dropped. parse's
 * skipChildren then steps over their values.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopLoyalty$$JsonObjectMapper` : JsonMapper<ShopLoyalty> () {
    /**
     * Properties keep their constructor defaults when a key is absent. Input that is not an object
     * is skipped and gives null.
     */
    override fun parse(jsonParser: JsonParser): ShopLoyalty? {
        val instance: ShopLoyalty = ShopLoyalty ()
        if (jsonParser.currentToken === null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    /**
     * The parser is on the value token. A JSON null stores Kotlin null, and any other key falls
     * through with no action.
     */
    override fun parseField(instance: ShopLoyalty, fieldName: String?, jsonParser: JsonParser) {
        if ("is_active" == fieldName) {
            instance.isActive = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("percent" == fieldName) {
            instance.percent = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsDouble.toFloat() else null
        } else if ("store_id" == fieldName) {
            instance.storeId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("update_time" == fieldName) {
            // Read as Long, so values beyond Int range such as 3000000000 keep full precision.
            instance.updateTime =
                if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        }
    }

    /**
     * Null properties are left out of the output, so a null percent round-trips to the default 0f.
     * With writeStartAndEnd false, the fields can be embedded in an object another mapper has
     * opened.
     */
    override fun serialize(
        `object`: ShopLoyalty,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", `object`.isActive!!)
        }

        if (`object`.percent != null) {
            jsonGenerator.writeNumberField("percent", `object`.percent!!)
        }

        if (`object`.storeId != null) {
            jsonGenerator.writeNumberField("store_id", `object`.storeId!!)
        }

        if (`object`.updateTime != null) {
            jsonGenerator.writeNumberField("update_time", `object`.updateTime!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

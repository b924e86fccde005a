/*
 * Maps FollowShopResDataItem to and from JSON. parse reads one object field by field through
 * parseField, and serialize writes the three integers as JSON numbers. Null properties are left
 * out on output.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FollowShopResDataItem$$JsonObjectMapper` : JsonMapper<FollowShopResDataItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FollowShopResDataItem? {
        val instance = FollowShopResDataItem()
        // An unstarted parser is moved onto its first token before the check that the input is an
        // object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each field name is followed by a step onto its value, and skipChildren afterwards passes
        // over any object or array value.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FollowShopResDataItem?, fieldName: String?, jsonParser: JsonParser) {
        // A key that is missing from the JSON keeps the constructor default of 0, but an explicit
        // JSON null sets the property to null.
        if ("customer_id" == fieldName) {
            // Any token other than null goes through getValueAsInt: a string such as "42" gives
            // 42, while non-numeric text, objects and arrays give 0.
            instance!!.customerId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("follower_id" == fieldName) {
            instance!!.followerId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance!!.status = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FollowShopResDataItem?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // customerId!! is evaluated only after the null check, so a null property is simply not
        // written.
        if (instance!!.customerId != null) jsonGenerator.writeNumberField("customer_id", instance.customerId!!)
        if (instance.followerId != null) jsonGenerator.writeNumberField("follower_id", instance.followerId!!)
        if (instance.status != null) jsonGenerator.writeNumberField("status", instance.status!!)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

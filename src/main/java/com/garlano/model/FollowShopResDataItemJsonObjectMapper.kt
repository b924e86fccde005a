package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FollowShopResDataItem$$JsonObjectMapper` : JsonMapper<FollowShopResDataItem>() {
    @Throws(IOException::class)
    override fun parse(oz: JsonParser): FollowShopResDataItem? {
        val instance = FollowShopResDataItem()
        if (oz.getCurrentToken() == null) {
            oz.nextToken()
        }
        if (oz.getCurrentToken() !== JsonToken.START_OBJECT) {
            oz.skipChildren()
            return null
        }
        while (oz.nextToken() !== JsonToken.END_OBJECT) {
            val s = oz.getCurrentName()
            oz.nextToken()
            parseField(instance, s, oz)
            oz.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FollowShopResDataItem?, s: String?, oz: JsonParser) {
        if ("customer_id" == s) {
            // JSON null yields a null Int instead of being coerced to 0, which getValueAsInt would
            // return.
            instance!!.customerId = if (oz.getCurrentToken() !== JsonToken.VALUE_NULL) oz.getValueAsInt() else null
        } else if ("follower_id" == s) {
            instance!!.followerId = if (oz.getCurrentToken() !== JsonToken.VALUE_NULL) oz.getValueAsInt() else null
        } else if ("status" == s) {
            instance!!.status = if (oz.getCurrentToken() !== JsonToken.VALUE_NULL) oz.getValueAsInt() else null
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FollowShopResDataItem?, zy: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            zy.writeStartObject()
        }
        // Null ids and status are omitted rather than written as JSON null.
        if (instance!!.customerId != null) zy.writeNumberField("customer_id", instance.customerId!!)
        if (instance.followerId != null) zy.writeNumberField("follower_id", instance.followerId!!)
        if (instance.status != null) zy.writeNumberField("status", instance.status!!)
        if (writeStartAndEnd) {
            zy.writeEndObject()
        }
    }
}

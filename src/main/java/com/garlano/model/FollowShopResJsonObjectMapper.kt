package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FollowShopRes$$JsonObjectMapper` : JsonMapper<FollowShopRes>() {
    @Throws(IOException::class)
    override fun parse(oz: JsonParser): FollowShopRes? {
        val instance = FollowShopRes()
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
    override fun parseField(instance: FollowShopRes?, s: String?, oz: JsonParser) {
        if ("data" == s) {
            // A "data" value that is not an array, including JSON null or an object, sets the list
            // to null; skipChildren in parse then steps past any object.
            if (oz.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<FollowShopResDataItem>()
                // Each element parse starts on the token just advanced to, so a null element token
                // adds null to the list.
                while (oz.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER.parse(oz))
                }
                instance!!.followingShopData = list
            } else {
                instance!!.followingShopData = null
            }
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FollowShopRes?, zy: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            zy.writeStartObject()
        }
        val lstFollowingShopData = instance!!.followingShopData
        if (lstFollowingShopData != null) {
            zy.writeFieldName("data")
            zy.writeStartArray()
            for (followingShopDataItemElement in lstFollowingShopData) {
                // Null elements are dropped on output, so a list of three with one null writes a
                // two-item array.
                if (followingShopDataItemElement != null) {
                    COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER.serialize(followingShopDataItemElement, zy, true)
                }
            }
            zy.writeEndArray()
        }
        if (writeStartAndEnd) {
            zy.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val COM_SENDO_MODEL_FOLLOWSHOPRESDATAITEM__JSONOBJECTMAPPER: JsonMapper<FollowShopResDataItem>
                = LoganSquare.mapperFor(FollowShopResDataItem::class.java)
    }
}

package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for LiveStreamResponseData; unknown fields are skipped, not rejected.
 */
class `LiveStreamResponseData$$JsonObjectMapper` : JsonMapper<LiveStreamResponseData>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): LiveStreamResponseData? {
        val instance = LiveStreamResponseData()
        // At the start of a stream no token is current yet, so advance to the first one.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads one field name, moves to its value, parses it, then skips whatever the
        // field handler left unread.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()

            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        instance: LiveStreamResponseData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // A non-array "list" value, including null, sets list to null rather than an empty list.
        if ("list" == fieldName) { // field: list

            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val list = ArrayList<ProductLiveStream>()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    val value = productLiveStreamMapper.parse(jsonParser)
                    list.add(value)
                }
                instance.list = list
            } else {
                instance.list = null
            }

        } else if ("total" == fieldName) { // field: total

            // An explicit JSON null keeps total null instead of the default 0.
            instance.total = if (jsonParser.g() != JsonToken.VALUE_NULL)
                jsonParser.w()
            else null

        }
    }

    override fun serialize(
        instance: LiveStreamResponseData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================


        // A null list writes no "list" key at all; null items inside it are dropped from the
        // output array.
        val list = instance.list
        if (list != null) {
            var localObject : ProductLiveStream?
            jsonGen.h("list")
            jsonGen.w()
            for (item in list) {
                if (item != null) {
                    localObject = item
                    productLiveStreamMapper.serialize(localObject, jsonGen, true)
                }
            }
            jsonGen.f()
        }
        // A null total is left out of the output rather than written as null.
        if (instance.total != null) {
            jsonGen.u("total",
                instance.total as Int
            )
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }

    companion object {

        // mapper for the items of the product list
        private val productLiveStreamMapper = LoganSquare.mapperFor(ProductLiveStream::class.java)

    }
}

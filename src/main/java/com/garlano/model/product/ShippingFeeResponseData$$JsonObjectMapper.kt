/*
 * Maps a JSON object with a single "data" key to ShippingFeeResponseData and back, handing that
 * value to the companion's ShippingFeeResponseV2 mapper. parse reads the keys in turn and lets
 * parseField store "data", ignoring any others. serialize writes "data" only when it is not null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShippingFeeResponseData$$JsonObjectMapper` : JsonMapper<ShippingFeeResponseData>() {
    override fun parse(jsonParser: JsonParser?): ShippingFeeResponseData? {
        var instance: ShippingFeeResponseData? = ShippingFeeResponseData()
        var localJsonParser = jsonParser
        // A parser that has not been advanced is moved onto its first token.
        if (localJsonParser!!.getCurrentToken() == null) {
            localJsonParser.nextToken()
        }
        // A non-object value is skipped and yields null.
        if (localJsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            localJsonParser.skipChildren()
            instance = null
        } else {
            while (localJsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = localJsonParser.getCurrentName()
                localJsonParser.nextToken()
                parseField(instance, fieldName, localJsonParser)
                // Skips the unread contents of ignored keys, so the loop resumes at the next field
                // name.
                localJsonParser.skipChildren()
            }
        }

        return instance
    }

    override fun parseField(
        jsonObject: ShippingFeeResponseData?, fieldName: String?,
        jsonParser: JsonParser?
    ) {
        val `object` = jsonObject!!
        if ("data" == fieldName) {
            // Replaces the ShippingFeeResponseV2 made by the constructor with whatever the nested
            // mapper returns; without the key, that default instance stays.
            `object`.data = shippingFeeResponseMapper.parse(jsonParser)
        }

    }

    override fun serialize(
        `object`: ShippingFeeResponseData?, jsongenerator: JsonGenerator?,
        isRoot: Boolean
    ) {
        val `object` = `object`!!
        if (isRoot) {
            jsongenerator!!.writeStartObject()
        }
        if (`object`.data != null) {
            jsongenerator!!.writeFieldName("data")
            // Passing true lets the nested mapper write its own braces, so data appears as a
            // nested object.
            shippingFeeResponseMapper.serialize(`object`.data!!, jsongenerator, true)
        }
        if (isRoot) {
            jsongenerator!!.writeEndObject()
        }
    }

    companion object {

        private val shippingFeeResponseMapper = LoganSquare.mapperFor(
            ShippingFeeResponseV2::class.java
        )
    }
}

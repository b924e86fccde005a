/*
 * Converts UserShippingInfo to and from JSON by passing its region and carrier to the LoganSquare
 * mappers for Region and Carrier. parse checks for an object, then gives each key's value to
 * parseField, which hands the parser to the matching nested mapper. serialize writes carrier
 * before region, and leaves out any that is null. Because the model defaults both properties to
 * fresh objects, a key missing from the JSON still leaves a non-null Region or Carrier after
 * parsing. An explicit value is replaced by whatever the nested mapper returns.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserShippingInfo$$JsonObjectMapper` : JsonMapper<UserShippingInfo>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): UserShippingInfo? {
        val userShippingInfo = UserShippingInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(userShippingInfo, fieldName, jsonParser)
            // This skips any part of a nested value that parseField did not read, so the loop
            // continues at the next key.
            jsonParser.skipChildren()
        }
        return userShippingInfo
    }

    @Throws(IOException::class)
    override fun parseField(userShippingInfo: UserShippingInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("carrier" == fieldName) {
            userShippingInfo.carrier = carrierMapper.parse(jsonParser)
        } else if ("region" == fieldName) {
            userShippingInfo.region = regionMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(userShippingInfo: UserShippingInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (userShippingInfo.carrier != null) {
            jsonGenerator.writeFieldName("carrier")
            // The nested mapper is asked to write its own braces, because only the key has been
            // written so far.
            carrierMapper.serialize(userShippingInfo.carrier!!, jsonGenerator, true)
        }
        if (userShippingInfo.region != null) {
            jsonGenerator.writeFieldName("region")
            regionMapper.serialize(userShippingInfo.region!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * These lookups run once, when the companion object is first used, and are reused for
         * every conversion.
         */
        private val regionMapper = LoganSquare.mapperFor(Region::class.java)
        private val carrierMapper = LoganSquare.mapperFor(Carrier::class.java)
    }
}

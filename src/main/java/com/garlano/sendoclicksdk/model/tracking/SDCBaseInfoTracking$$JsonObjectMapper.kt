/*
 * Maps the two SDCBaseInfoTracking keys, publisherId and rtbService, and sends every other key to
 * the BasicInfoTracking mapper. Subclass mappers call parseField and serialize here as their
 * parent step, so this mapper sits in the middle of the delegation chain.
 */
package com.garlano.sendoclicksdk.model.tracking

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BasicInfoTracking
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `SDCBaseInfoTracking$$JsonObjectMapper` : JsonMapper<SDCBaseInfoTracking>() {
    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
    }

    /**
     * The object created here runs SDCBaseInfoTracking's init block, so publisherId and rtbService
     * hold preference-based values until the JSON overwrites them.
     */
    override fun parse(jsonParser: JsonParser): SDCBaseInfoTracking? {
        val `object` = SDCBaseInfoTracking()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `object`
    }

    /**
     * getValueAsString(null) turns a JSON null into a Kotlin null, which then replaces the
     * init-block value.
     */
    override fun parseField(`object`: SDCBaseInfoTracking, fieldName: String?, jsonParser: JsonParser) {
        if ("publisherId" == fieldName) {
            `object`.publisherId = jsonParser.getValueAsString(null)
        } else if ("rtbService" == fieldName) {
            `object`.rtbService = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(`object`, fieldName, jsonParser)
        }
    }

    /**
     * Null fields are left out entirely. The BasicInfoTracking mapper then adds its keys to the
     * same object, because writeStartAndEnd is passed to it as false.
     */
    override fun serialize(
        `object`: SDCBaseInfoTracking,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.publisherId != null) {
            jsonGenerator.writeStringField("publisherId", `object`.publisherId)
        }
        if (`object`.rtbService != null) {
            jsonGenerator.writeStringField("rtbService", `object`.rtbService)
        }
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

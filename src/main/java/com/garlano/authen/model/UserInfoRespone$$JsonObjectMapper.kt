/*
 * Converts UserInfoRespone to and from JSON. The data object goes to the mapper LoganSquare holds
 * for UserInfo. code and message are read directly from the parser as an int and a string. parse
 * calls parseField for each key and then skips any value left unread. serialize writes code, data
 * and message in that order, and leaves out any field that is null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.UserInfo
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserInfoRespone$$JsonObjectMapper` : JsonMapper<UserInfoRespone>() {
    companion object {
        /**
         * The UserInfo mapper is looked up once, and all instances of this mapper share it.
         */
        private val userInfoMapper =
                LoganSquare.mapperFor(UserInfo::class.java)

    }

    override fun parse(jp: JsonParser): UserInfoRespone? {
        val instance = UserInfoRespone()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Non-object input gives null, not an instance.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserInfoRespone, fieldName: String, jp: JsonParser) {
        if ("code" == fieldName) {
            // A JSON null sets code to null. A value that cannot be converted becomes 0.
            instance.code = if (jp.currentToken() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.getValueAsInt())
        } else if ("data" == fieldName) {
            // If the data value is not an object, the UserInfo mapper skips it and returns null.
            instance.data = userInfoMapper.parse(jp)
        } else if ("message" == fieldName) {
            instance.message = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: UserInfoRespone, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.code != null) {
            jgen.writeNumberField("code", `object`.code!!)
        }
        if (`object`.data != null) {
            jgen.writeFieldName("data")
            // true makes the nested mapper write the braces of the data object itself.
            userInfoMapper.serialize(`object`.data!!, jgen, true)
        }
        if (`object`.message != null) {
            jgen.writeStringField("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}

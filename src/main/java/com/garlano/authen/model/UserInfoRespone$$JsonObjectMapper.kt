package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.UserInfo
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps UserInfoRespone to JSON, handling the keys "code", "data" and "message", with nested user
 * data going through the shared UserInfo mapper.
 */
class `UserInfoRespone$$JsonObjectMapper` : JsonMapper<UserInfoRespone>() {
    companion object {
        private val userInfoMapper =
                LoganSquare.mapperFor(UserInfo::class.java)

    }

    override fun parse(jp: JsonParser2): UserInfoRespone? {
        val instance = UserInfoRespone()
        if (jp.g() == null) {
            jp.H()
        }
        // Returns null when the input is not an object. Unknown keys are skipped.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: UserInfoRespone, fieldName: String, jp: JsonParser2) {
        if ("code" == fieldName) {
            // An explicit JSON null clears the default 0, while a missing key keeps it.
            instance.code = if (jp.g() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.w())
        } else if ("data" == fieldName) {
            instance.data = userInfoMapper.parse(jp)
        } else if ("message" == fieldName) {
            // A JSON null message is stored as null, not as the empty default.
            instance.message = jp.B(null)
        }
    }

    /**
     * Writes code, data and message in that order and omits any that are null.
     */
    override fun serialize(
        `object`: UserInfoRespone, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        if (`object`.code != null) {
            jgen.u("code", `object`.code!!)
        }
        if (`object`.data != null) {
            jgen.h("data")
            userInfoMapper.serialize(`object`.data!!, jgen, true)
        }
        if (`object`.message != null) {
            jgen.z("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}

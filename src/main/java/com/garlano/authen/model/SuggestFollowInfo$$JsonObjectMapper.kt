package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps SuggestFollowInfo to JSON, reading and writing only the "is_follow_shop" key.
 */
class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    override fun parse(jp: JsonParser2): SuggestFollowInfo? {
        val instance = SuggestFollowInfo()
        if (jp.g() == null) {
            jp.H()
        }
        // Returns null for non-object input. Other keys are skipped.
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

    override fun parseField(instance: SuggestFollowInfo, fieldName: String, jp: JsonParser2) {
        if ("is_follow_shop" == fieldName) {
            // A JSON null sets the field to null, replacing the default of 0.
            instance.isFollowShop = if (jp.g() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.w())
        }
    }

    override fun serialize(`object`: SuggestFollowInfo, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        // A null value omits the key, giving an empty object.
        if (`object`.isFollowShop != null) {
            jgen.u("is_follow_shop", `object`.isFollowShop!!)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}

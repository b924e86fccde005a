package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonToken
import unnamed.JsonParser
import unnamed.JsonGenerator

class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    /**
     * Returns null when the input is not a JSON object.
     */
    override fun parse(parser: JsonParser): SuggestFollowInfo? {
        val instance = SuggestFollowInfo()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: SuggestFollowInfo, fieldName: String?, parser: JsonParser) {
        when {
            "is_follow_shop" == fieldName -> {
                // A JSON null clears the value to null, replacing the default 0.
                instance.isFollowShop =
                    if (parser.g() == JsonToken.VALUE_NULL) null else parser.w()
            }
        }
    }

    override fun serialize(
        obj: SuggestFollowInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // A null isFollowShop is omitted, so parsing this output back yields the default 0 rather
        // than null.
        if (obj.isFollowShop != null) {
            generator.u("is_follow_shop", obj.isFollowShop!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

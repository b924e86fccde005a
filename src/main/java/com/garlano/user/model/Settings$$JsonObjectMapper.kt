package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Unknown fields are skipped, so the default true survives when "on_banner_profile" is missing.
 */
class `Settings$$JsonObjectMapper` : JsonMapper<Settings>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Settings? {
        val obj = Settings()
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value yields null rather than a Settings, after its children are skipped.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Each field name is followed by a move onto its value; the skip afterwards lets a nested
        // value be passed over whole.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: Settings, fieldName: String, parser: JsonParser) {
        if ("on_banner_profile" == fieldName) {
            obj.onBannerProfile = if (parser.g() === JsonToken.VALUE_NULL) null else parser!!.r()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: Settings, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // A null value is left out of the output instead of being written as JSON null.
        if (obj.onBannerProfile != null) {
            generator!!.e("on_banner_profile", obj.onBannerProfile!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

}

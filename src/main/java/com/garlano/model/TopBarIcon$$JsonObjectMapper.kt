package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("unused")
class `TopBarIcon$$JsonObjectMapper` : JsonMapper<TopBarIcon>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TopBarIcon? {
        // The instance is created before the token checks, but it is only returned when the input
        // is an object.
        val topBarIcon = TopBarIcon()
        // With no current token yet, the parser is advanced once so parsing can start from a fresh
        // stream.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object start is skipped whole and yields null rather than a
        // partial icon.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(topBarIcon, fieldName, jsonParser)
            // Skips whatever the field handler left unread, so nested or unknown values do not
            // desync the loop.
            jsonParser.I()
        }
        return topBarIcon
    }

    @Throws(IOException::class)
    override fun parseField(
      topBarIcon: TopBarIcon,
      fieldName: String?,
      jsonParser: oz3
    ) {
        // Keys not listed here are ignored; a repeated key overwrites the earlier value.
        if ("image".equals(fieldName)) {
            topBarIcon.imageTopBar = jsonParser.B(null)
        } else if ("textColor".equals(fieldName)) {
            topBarIcon.textColorTopBar = jsonParser.B(null)
        } else if ("title".equals(fieldName)) {
            topBarIcon.titleTopBar = jsonParser.B(null)
        } else if ("type".equals(fieldName)) {
            topBarIcon.typeTopBar = jsonParser.B(null)
        } else if ("url".equals(fieldName)) {
            topBarIcon.urlTopBar = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
      topBarIcon: TopBarIcon,
      jsonGenerator: zy3,
      writeStartAndEnd: Boolean
    ) {
        // When false, the caller owns the surrounding braces and only the fields are emitted.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output entirely instead of being written as JSON null.
        if (topBarIcon.imageTopBar != null) {
            jsonGenerator.z("image", topBarIcon.imageTopBar!!)
        }
        if (topBarIcon.textColorTopBar != null) {
            jsonGenerator.z("textColor", topBarIcon.textColorTopBar!!)
        }
        if (topBarIcon.titleTopBar != null) {
            jsonGenerator.z("title", topBarIcon.titleTopBar!!)
        }
        if (topBarIcon.typeTopBar != null) {
            jsonGenerator.z("type", topBarIcon.typeTopBar!!)
        }
        if (topBarIcon.urlTopBar != null) {
            jsonGenerator.z("url", topBarIcon.urlTopBar!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

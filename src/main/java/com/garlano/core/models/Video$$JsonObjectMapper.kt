package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name
class `Video$$JsonObjectMapper` : JsonMapper<Video>() {

    @Throws(IOException::class)
    override fun parse(parser: oz3): Video? {
        var instance: Video? = null
        // With no current token, the parser is advanced once so the start-of-object check sees
        // real input.
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() == g04.START_OBJECT) {
            instance = Video()
            // Each pass reads one field name, moves onto its value, then skips any nested content
            // the switch left unread.
            while (parser.H() != g04.END_OBJECT) {
                val fieldName = parser.f()
                parser.H()
                parseField(instance, fieldName, parser)
                parser.I()
            }
        } else {
            // Input that is not an object is skipped and yields null rather than a partial video.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: Video?, fieldName: String?, parser: oz3) {
        if ("link" == fieldName) {
            instance!!.link = parser.B(null)
        } else if ("order" == fieldName) {
            // An explicit JSON null keeps order null instead of forcing it to a number.
            instance!!.order = if (parser.g() !== g04.VALUE_NULL)
                parser.w()
            else
                null
        } else if ("thumbnail" == fieldName) {
            instance!!.thumbnail = parser.B(null)
        } else if ("type" == fieldName) {
            instance!!.type = parser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Video?,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are left out entirely, so a round trip turns them into absent keys, not JSON
        // nulls.
        if (`object`!!.link != null) {
            generator.z("link", `object`.link)
        }
        if (`object`.order != null) {
            generator.u("order", `object`.order!!)
        }
        if (`object`.thumbnail != null) {
            generator.z("thumbnail", `object`.thumbnail)
        }
        if (`object`.type != null) {
            generator.z("type", `object`.type)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {
    override fun parse(jp: oz3): PromotionNote? {
        val instance: PromotionNote = PromotionNote()
        if (jp.g() == null) {
            jp.H()
        }
        // Input that is not an object gives null, not a note holding the empty defaults.
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored. Fields missing from the JSON keep their empty-string
     * defaults, and fields present replace them.
     */
    override fun parseField(instance: PromotionNote, fieldName: String, jp: oz3) {
        if ("display_name" == fieldName) {
            instance.display_name = jp.B(null)
        } else if ("icon_url" == fieldName) {
            instance.iconUrl = jp.B(null)
        } else if ("text" == fieldName) {
            instance.text = jp.B(null)
        } else if ("tooltip" == fieldName) {
            instance.tooltip = jp.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: PromotionNote,
        generator: zy3,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            generator.x()
        }
        // Null fields are left out of the output. Parsing that output again gives those fields the
        // empty-string defaults instead of null.
        if (`object`.display_name != null) {
            generator.z("display_name", `object`.display_name)
        }
        if (`object`.iconUrl != null) {
            generator.z("icon_url", `object`.iconUrl)
        }
        if (`object`.text != null) {
            generator.z("text", `object`.text)
        }
        if (`object`.tooltip != null) {
            generator.z("tooltip", `object`.tooltip)
        }
        if (writeStartAndEndObject) {
            generator.g()
        }
    }

}

package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

// LoganSquare finds mappers by the model's class name plus the "$$JsonObjectMapper" suffix.
class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): PromotionNote? {
        val instance = PromotionNote()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PromotionNote, fieldName: String?, jsonParser: oz3) {
        // A key that is present always overwrites the "" default with whatever B returns, even
        // when that is null.
        if ("display_name" == fieldName) {
            instance.displayName = jsonParser.B(null)
        } else if ("icon_url" == fieldName) {
            instance.iconUrl = jsonParser.B(null)
        } else if ("text" == fieldName) {
            instance.text = jsonParser.B(null)
        } else if ("tooltip" == fieldName) {
            instance.tooltip = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: PromotionNote, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null field leaves its key out of the output, while an empty string is still written.
        if (obj.displayName != null) {
            jsonGenerator.z("display_name", obj.displayName)
        }
        if (obj.iconUrl != null) {
            jsonGenerator.z("icon_url", obj.iconUrl)
        }
        if (obj.text != null) {
            jsonGenerator.z("text", obj.text)
        }
        if (obj.tooltip != null) {
            jsonGenerator.z("tooltip", obj.tooltip)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

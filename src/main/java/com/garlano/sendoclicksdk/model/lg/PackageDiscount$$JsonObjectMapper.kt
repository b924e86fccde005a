package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `PackageDiscount$$JsonObjectMapper` : JsonMapper<PackageDiscount>() {
    /**
     * A value that is not an object is skipped and gives null.
     */
    override fun parse(jsonParser: oz3): PackageDiscount? {
        var instance: PackageDiscount? = PackageDiscount()
        // A parser not yet started is advanced once so its first token can be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Keys not listed in parseField are skipped by the call after it, so extra fields in the
        // response do no harm.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String = jsonParser.f()
            jsonParser.H()
            instance?.run {
                parseField(instance, fieldName, jsonParser)
            }
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: PackageDiscount, fieldName: String, jsonParser: oz3) {
        // Every field is a string read with a null default, so JSON null or a non-string value can
        // leave null.
        when (fieldName) {
            "background" -> instance.background = jsonParser.B(null)
            "bg_color" -> instance.bgColor = jsonParser.B(null)
            "icon" -> instance.icon = jsonParser.B(null)
            "text" -> instance.text = jsonParser.B(null)
            "text_color" -> instance.textColor = jsonParser.B(null)
            "type" -> instance.type = jsonParser.B(null)
        }
    }

    /**
     * Only non-null fields are written; with separate false the caller owns the enclosing braces.
     */
    override fun serialize(instance: PackageDiscount, jsonGenerator: zy3, separate: Boolean) {
        if (separate) {
            jsonGenerator.x()
        }

        if (instance.background != null) {
            jsonGenerator.z("background", instance.background)
        }
        if (instance.bgColor != null) {
            jsonGenerator.z("bg_color", instance.bgColor)
        }
        if (instance.icon != null) {
            jsonGenerator.z("icon", instance.icon)
        }
        if (instance.text != null) {
            jsonGenerator.z("text", instance.text)
        }
        if (instance.textColor != null) {
            jsonGenerator.z("text_color", instance.textColor)
        }
        if (instance.type != null) {
            jsonGenerator.z("type", instance.type)
        }
        if (separate) {
            jsonGenerator.g()
        }
    }
}

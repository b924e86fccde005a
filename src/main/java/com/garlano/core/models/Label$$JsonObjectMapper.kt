package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Label$$JsonObjectMapper` : JsonMapper<Label>() {
    /**
     * width and height default to null. The strings default to empty.
     */
    override fun parse(jsonParser: oz3): Label? {
        val instance = Label()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object token yields null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Unknown keys are ignored. A JSON null gives a null dimension, unlike the parcel path.
     */
    override fun parseField(instance: Label, fieldName: String?, jsonParser: oz3) {
        if ("height" == fieldName) {
            // The VALUE_NULL check keeps a JSON null from being read as a number.
            instance.height = if (jsonParser.g() !== g04.VALUE_NULL)
                jsonParser.u() else
                null
        } else if ("image_url" == fieldName) {
            instance.image_url = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.B(null)
        } else if ("value" == fieldName) {
            instance.value = jsonParser.B(null)
        } else if ("width" == fieldName) {
            instance.width = if (jsonParser.g() !== g04.VALUE_NULL)
                jsonParser.u() else
                null
        }
    }

    /**
     * Null dimensions and strings are omitted. Re-parsing therefore leaves width and height null
     * and the strings empty.
     */
    override fun serialize(`object`: Label, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The non-null check above makes the !! unable to throw, unless another thread changes
        // height in between.
        if (`object`.height != null) {
            jsonGenerator.r("height", `object`.height!!)
        }
        if (`object`.image_url != null) {
            jsonGenerator.z("image_url", `object`.image_url)
        }
        if (`object`.type != null) {
            jsonGenerator.z("type", `object`.type)
        }
        if (`object`.value != null) {
            jsonGenerator.z("value", `object`.value)
        }
        if (`object`.width != null) {
            jsonGenerator.r("width", `object`.width!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

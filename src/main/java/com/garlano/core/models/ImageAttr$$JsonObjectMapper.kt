package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ImageAttr$$JsonObjectMapper` : JsonMapper<ImageAttr>() {
    /**
     * Builds an instance with the constructor defaults. Keys that are absent from the input keep
     * the default empty string or 0.
     */
    override fun parse(jsonParser: oz3): ImageAttr? {
        val instance = ImageAttr()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than START_OBJECT yields null rather than a partly filled instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass handles one key and its value until END_OBJECT.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Unknown keys match no branch and are ignored. An explicit JSON null sets the field to null,
     * replacing the default.
     */
    override fun parseField(instance: ImageAttr, fieldName: String?, jsonParser: oz3) {
        if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("label" == fieldName) {
            instance.label = jsonParser.B(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.B(null)
        } else if ("option_id" == fieldName) {
            // The VALUE_NULL check lets a JSON null become a null optionId instead of a number.
            instance.optionId = if (jsonParser.g() !== g04.VALUE_NULL)
                jsonParser.w() else
                null
        } else if ("product_option" == fieldName) {
            instance.productOption = jsonParser.B(null)
        } else if ("product_option_id" == fieldName) {
            instance.productOptionId = jsonParser.B(null)
        } else if ("value" == fieldName) {
            instance.value = jsonParser.B(null)
        }
    }

    /**
     * Null fields are left out of the output entirely. Parsing that output again gives defaults
     * for them, not null.
     */
    override fun serialize(
        `object`: ImageAttr,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller owns the enclosing object braces.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.label != null) {
            jsonGenerator.z("label", `object`.label)
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name)
        }
        if (`object`.optionId != null) {
            jsonGenerator.u("option_id", `object`.optionId!!)
        }
        if (`object`.productOption != null) {
            jsonGenerator.z("product_option", `object`.productOption)
        }
        if (`object`.productOptionId != null) {
            jsonGenerator.z("product_option_id", `object`.productOptionId)
        }
        if (`object`.value != null) {
            jsonGenerator.z("value", `object`.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

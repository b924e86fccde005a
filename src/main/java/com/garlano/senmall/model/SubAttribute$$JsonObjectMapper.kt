package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

/**
 * Maps SubAttribute to and from JSON. value and background go through their accessors because the
 * backing fields are private.
 */
class `SubAttribute$$JsonObjectMapper` : JsonMapper<SubAttribute>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): SubAttribute? {
        val instance = SubAttribute()
        // Advances once when there is no current token, so parsing starts at the object.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object returns null after skipping its value.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips whatever is left of the current value, including nested content under unknown
            // keys.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SubAttribute, fieldName: String?, jsonParser: oz3) {
        if ("background" == fieldName) {
            // A JSON null reaches setBackground as a null argument.
            instance.setBackground(jsonParser.B(null))
        } else if ("name" == fieldName) {
            instance.colorName = jsonParser.B(null)
        } else if ("color_hex_rgb" == fieldName) {
            instance.color_hex_rgb = jsonParser.B(null)
        } else if ("color_id" == fieldName) {
            instance.color_id = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("image_50x50" == fieldName) {
            instance.image50 = jsonParser.B(null)
        } else if ("image_500x500" == fieldName) {
            instance.image500 = jsonParser.B(null)
        } else if ("is_select_edit" == fieldName) {
            instance.isEditSelect = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
        } else if ("selected" == fieldName) {
            instance.isSelect = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
        } else if ("option_id" == fieldName) {
            instance.option_id = jsonParser.B(null)
        } else if ("product_option_id" == fieldName) {
            instance.product_option_id = jsonParser.B(null)
        } else if ("value" == fieldName) {
            instance.setValue(jsonParser.B(null))
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: SubAttribute, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // getBackground never returns null, so this check always passes and "background" is always
        // written, as an empty string when unset. The same applies to "value".
        if (`object`.getBackground() != null) {
            jsonGenerator.z("background", `object`.getBackground())
        }
        if (`object`.colorName != null) {
            jsonGenerator.z("name", `object`.colorName)
        }
        if (`object`.color_hex_rgb != null) {
            jsonGenerator.z("color_hex_rgb", `object`.color_hex_rgb)
        }
        if (`object`.color_id != null) {
            jsonGenerator.u("color_id", `object`.color_id!!)
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.image50 != null) {
            jsonGenerator.z("image_50x50", `object`.image50)
        }
        if (`object`.image500 != null) {
            jsonGenerator.z("image_500x500", `object`.image500)
        }
        // Null booleans and numbers are left out of the output rather than written as JSON null.
        if (`object`.isEditSelect != null) {
            jsonGenerator.e("is_select_edit", `object`.isEditSelect!!)
        }
        if (`object`.isSelect != null) {
            jsonGenerator.e("selected", `object`.isSelect!!)
        }
        if (`object`.option_id != null) {
            jsonGenerator.z("option_id", `object`.option_id)
        }
        if (`object`.product_option_id != null) {
            jsonGenerator.z("product_option_id", `object`.product_option_id)
        }
        if (`object`.getValue() != null) {
            jsonGenerator.z("value", `object`.getValue())
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

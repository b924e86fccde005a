package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * JSON key "search_key" maps to the property key; other keys match their property names.
 */
class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser2?): AttributeRating? {
        // Fields absent from the JSON keep the constructor defaults of an empty string or 0.
        val attributeRating = AttributeRating()
        // Moves onto the first token if parsing has not started yet.
        if (parser!!.g() == null) {
            parser!!.H()
        }
        // Input that is not an object is skipped and returns null.
        if (parser!!.g() != JsonToken.START_OBJECT) {
            parser!!.I()
            return null
        }
        // Key, then value, then parseField, then skip whatever of the value parseField left
        // unread.
        while (parser!!.H() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.f()
            parser!!.H()
            parseField(attributeRating, fieldName, parser)
            parser!!.I()
        }
        return attributeRating
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeRating?, fieldName: String?, parser: JsonParser2?) {
        val isLastOfArray = "background" == fieldName
        if (isLastOfArray) {
            `object`!!.background = parser!!.B(null)
        } else if ("search_key" == fieldName) {
            `object`!!.key = parser!!.B(null)
        } else if ("product_option_id" == fieldName) {
            // JSON null yields a null productOptionId instead of the default 0.
            `object`!!.productOptionId = if (parser!!.g() !== JsonToken.VALUE_NULL) parser!!.w() else null
        } else if ("value" == fieldName) {
            `object`!!.value = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeRating?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Each field is emitted only when non-null, so nulls never appear as explicit JSON nulls.
        if (`object`!!.background != null) {
            generator!!.z("background", `object`!!.background)
        }
        if (`object`!!.key != null) {
            generator!!.z("search_key", `object`!!.key)
        }
        if (`object`!!.productOptionId != null) {
            generator!!.u("product_option_id", `object`!!.productOptionId!!)
        }
        if (`object`!!.value != null) {
            generator!!.z("value", `object`!!.value)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}

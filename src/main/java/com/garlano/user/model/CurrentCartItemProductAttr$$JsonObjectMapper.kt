package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartItemProductAttr$$JsonObjectMapper` : JsonMapper<CurrentCartItemProductAttr>() {
    override fun parse(parser: oz3?): CurrentCartItemProductAttr? {
        val instance = CurrentCartItemProductAttr()
        // Advances to the first token when this mapper is called on a fresh parser rather than
        // from inside an array.
        if (parser!!.g() == null) {
            parser.H()
        }
        // A non-object value is skipped and yields null, which the parent list keeps as a null
        // entry.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: CurrentCartItemProductAttr?, fieldName: String?, parser: oz3?) {
        if ("option_id" == fieldName) {
            // Reads the value as text, with null as the fallback for tokens that are not scalars.
            instance!!.optionId = parser!!.B(null)
        } else if ("search_key" == fieldName) {
            instance!!.searchKey = parser!!.B(null)
        }
    }

    override fun serialize(instance: CurrentCartItemProductAttr?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Keys are written only for non-null fields, so a field parsed from JSON null is dropped
        // from the output.
        if (instance!!.optionId != null) {
            generator!!.z("option_id", instance.optionId)
        }
        if (instance.searchKey != null) {
            generator!!.z("search_key", instance.searchKey)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}

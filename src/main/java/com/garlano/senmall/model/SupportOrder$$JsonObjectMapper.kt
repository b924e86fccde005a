package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {
    private companion object {
        val detailMapper: JsonMapper<SupportOrderDetail> = LoganSquare.mapperFor(SupportOrderDetail::class.java)
    }

    override fun parse(jsonParser: oz3): SupportOrder? {
        val instance = SupportOrder()
        // When no token has been read yet, advance once so the first token can be checked for an
        // object start.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any non-object value is skipped whole and yields null instead of an instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume it, then
        // skips whatever parseField left unread.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(support: SupportOrder?, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            // Only an array fills data; any other value, including JSON null, sets data to null.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<SupportOrderDetail>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val element = detailMapper.parse(jsonParser)
                    // Elements that are not objects parse to null and are still added to the list.
                    collection.add(element)
                }
                // The list is replaced, not merged, so a repeated "data" key keeps only the last
                // array.
                support!!.data = collection
            } else {
                support!!.data = null
            }
        } else if ("title" == fieldName) {
            support!!.title = jsonParser.B(null)
        }
    }

    override fun serialize(support: SupportOrder?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val detailsList = support!!.data
        if (detailsList != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            // Null elements are dropped on output, so a list with nulls serializes shorter than it
            // is.
            for (value in detailsList) {
                if (value != null) {
                    detailMapper.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // Null fields are left out entirely rather than written as JSON null.
        if (support.title != null) {
            jsonGenerator.z("title", support.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

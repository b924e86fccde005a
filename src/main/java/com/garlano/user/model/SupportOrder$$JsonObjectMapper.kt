package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {

    override fun parse(jsonParser: oz3): SupportOrder? {
        val instance = SupportOrder()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each loop turn reads a key, moves onto its value, hands it to parseField, then skips
        // whatever that value left unconsumed.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: SupportOrder, fieldName: String?, jsonParser: oz3) {
        when (fieldName) {
            "data" -> {
                // Only an array fills data; any other token, JSON null included, sets data to
                // null, replacing the empty default list.
                if (jsonParser.g() === g04.START_ARRAY) {
                    val collection = mutableListOf<SupportOrderDetail>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        // The parser already sits on each element's start token, so the nested
                        // mapper begins reading there.
                        val subInstance = SUPPORTORDERDETAIL_TYPE_CONVERTER.parse(jsonParser)
                        // A null element, such as a JSON null in the array, is added as it is; the
                        // list is not filtered.
                        collection.add(subInstance)
                    }
                    instance.data = collection
                } else {
                    instance.data = null
                }
            }
            "title" -> instance.title = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: SupportOrder, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lslist = `object`.data
        // A null list writes no data key; an empty list writes "data": [].
        if (lslist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (lsItem in lslist) {
                // Null entries are dropped on output, so an array of 3 with one null is written
                // back with 2 items.
                if (lsItem != null) {
                    // Passing true makes the nested mapper emit its own object braces for every
                    // element.
                    SUPPORTORDERDETAIL_TYPE_CONVERTER.serialize(lsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val SUPPORTORDERDETAIL_TYPE_CONVERTER = LoganSquare.mapperFor(SupportOrderDetail::class.java)
    }
}

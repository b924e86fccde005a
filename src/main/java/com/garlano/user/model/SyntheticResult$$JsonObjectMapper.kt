package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SyntheticResult$$JsonObjectMapper` : JsonMapper<SyntheticResult>() {

    override fun parse(jsonParser: oz3): SyntheticResult? {
        val instance = SyntheticResult()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== g04.START_OBJECT) {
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

    override fun parseField(instance: SyntheticResult, fieldName: String?, jsonParser: oz3) {
        when (fieldName) {
            "data" -> {
                // A non-array value under data, JSON null included, sets listSynthetic to null and
                // not to the default.
                if (jsonParser.g() === g04.START_ARRAY) {
                    val collection = mutableListOf<ItemSyntheticModel>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        // Parsing starts on each element's start token; elements the nested mapper
                        // returns as null are kept in the list.
                        val subInstance = ITEMSYNTHETICMODEL_TYPE_CONVERTER.parse(jsonParser)
                        collection.add(subInstance)
                    }
                    instance.listSynthetic = collection
                } else {
                    instance.listSynthetic = null
                }
            }
        }
    }

    override fun serialize(`object`: SyntheticResult, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lslist = `object`.listSynthetic
        // A null list writes no data key at all, while an empty one writes an empty array.
        if (lslist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (lsItem in lslist) {
                // Null items are skipped on output, so the written array can be shorter than the
                // list.
                if (lsItem != null) {
                    ITEMSYNTHETICMODEL_TYPE_CONVERTER.serialize(lsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * The nested mapper is looked up once per class load and shared by all parse and serialize
         * calls.
         */
        private val ITEMSYNTHETICMODEL_TYPE_CONVERTER = LoganSquare.mapperFor(ItemSyntheticModel::class.java)
    }
}

package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `NotifyMetaData$$JsonObjectMapper` : JsonMapper<NotifyMetaData?>() {

    /**
     * Same walk as the other mappers: non-object input gives null after skipping that value.
     */
    override fun parse(jsonParser: oz3): NotifyMetaData? {
        var instance = NotifyMetaData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() !== g04.START_OBJECT) {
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

    override fun parseField(instance: NotifyMetaData?, fieldName: String, jsonParser: oz3) {
        if ("current_page".equals(fieldName)) {
            // The null check is needed because reading an int from a null token would not give
            // null.
            instance!!.currentPage = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("total_page".equals(fieldName)) {
            instance!!.totalPage = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("total_unseen".equals(fieldName)) {
            instance!!.totalUnseen = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    /**
     * Null counters are left out of the output, so a round trip turns absent and null alike into
     * absent.
     */
    override fun serialize(instance: NotifyMetaData?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (instance!!.currentPage != null) {
            jsonGenerator.u("current_page", instance.currentPage!!)
        }

        if (instance.totalPage != null) {
            jsonGenerator.u("total_page", instance.totalPage!!)
        }

        if (instance.totalUnseen != null) {
            jsonGenerator.u("total_unseen", instance.totalUnseen!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Composes the result and status mappers, each fetched once and shared by all instances.
 */
class `NotifyMessageRespone$$JsonObjectMapper` : JsonMapper<NotifyMessageRespone>() {
    companion object {
        private val NOTIFYMESSAGERESULT__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyMessageResult>(NotifyMessageResult::class.java)
        private val NOTIFYSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyStatus>(NotifyStatus::class.java)
    }

    /**
     * Returns null when the input is not an object; otherwise unknown keys are skipped after each
     * field.
     */
    override fun parse(jsonParser: oz3): NotifyMessageRespone? {
        val instance = NotifyMessageRespone()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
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


    override fun parseField(instance: NotifyMessageRespone, fieldName: String?, jsonParser: oz3) {
        if ("result" == fieldName) {
            // A non-object result value makes the nested parser return null, replacing the default
            // instance.
            instance.result = NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            instance.status = NOTIFYSTATUS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * Each nested part is written under its key as a complete object of its own; null parts are
     * left out entirely.
     */
    override fun serialize(instance: NotifyMessageRespone, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        if (instance.result != null) {
            jsonGenerator.h("result")
            NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.serialize(instance.result!!, jsonGenerator, true)
        }
        if (instance.status != null) {
            jsonGenerator.h("status")
            NOTIFYSTATUS__JSONOBJECTMAPPER.serialize(instance.status!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) jsonGenerator.g()
    }
}

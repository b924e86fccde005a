package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Only tab_key and tab_name are recognised; any other field is skipped without changing the
 * instance.
 */
class `OrderTabList$$JsonObjectMapper` : JsonMapper<OrderTabList>() {
    override fun parse(jsonParser: oz3): OrderTabList? {
        val instance = OrderTabList()
        // A parser that has not yet read a token reports none, so it is advanced once to reach the
        // first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null instead of an instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // For each field, the name is read, the parser moves to its value, and the value is
        // skipped after parsing so the next call lands on the following name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: OrderTabList?, fieldName : String, jsonParser : oz3?) {
        if ("tab_key".equals(fieldName)) {
            instance!!.tabKey = jsonParser!!.B(null)
        } else if ("tab_name".equals(fieldName)) {
            instance!!.tabName = jsonParser!!.B(null)
        }
    }

    /**
     * Null fields are left out of the output entirely rather than written as JSON null.
     */
    override fun serialize(instance: OrderTabList?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        if (instance!!.tabKey != null) {
            jsonGenerator!!.z("tab_key", instance.tabKey)
        }
        if (instance!!.tabName != null) {
            jsonGenerator!!.z("tab_name", instance.tabName)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}

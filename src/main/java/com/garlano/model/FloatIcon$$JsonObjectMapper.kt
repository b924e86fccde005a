package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FloatIcon$$JsonObjectMapper` : JsonMapper<FloatIcon>() {
    override fun parse(parser: oz3): FloatIcon? {
        val obj = FloatIcon()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    override fun parseField(
        obj: FloatIcon,
        fieldName: String?,
        parser: oz3
    ) {
        // end_time and start_time are read as longs; a JSON null stores null, not 0.
        if ("end_time" == fieldName) {
            obj.endTime =
                if (parser.g() !== g04.VALUE_NULL) parser.y() else null
        } else if ("floating_button" == fieldName) {
            // A non-object floating_button yields null from its mapper.
            obj.floatingButton =
                floatingButtonV2Mapper.parse(parser)
        } else if ("start_time" == fieldName) {
            obj.startTime =
                if (parser.g() !== g04.VALUE_NULL) parser.y() else null
        } else if ("status" == fieldName) {
            // status is read as an int; a JSON null stores null.
            obj.status =
                if (parser.g() !== g04.VALUE_NULL) parser.w() else null
        }
    }

    override fun serialize(
        obj: FloatIcon,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (obj.endTime != null) {
            // Long fields use v while the int status uses u, so keep the writer matched to the
            // type.
            generator.v("end_time", obj.endTime!!)
        }
        if (obj.floatingButton != null) {
            // Writes the field name first, then the nested mapper writes the object with its own
            // braces.
            generator.h("floating_button")
            floatingButtonV2Mapper.serialize(
                obj.floatingButton,
                generator,
                true
            )
        }
        if (obj.startTime != null) {
            generator.v("start_time", obj.startTime!!)
        }
        if (obj.status != null) {
            generator.u("status", obj.status!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        /**
         * Mapper for the nested button, looked up once for all instances.
         */
        private val floatingButtonV2Mapper: JsonMapper<FloatingButtonV2> =
            LoganSquare.mapperFor(
                FloatingButtonV2::class.java
            )
    }
}

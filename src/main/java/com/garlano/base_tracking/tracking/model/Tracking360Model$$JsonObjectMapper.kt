package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `Tracking360Model$$JsonObjectMapper` : JsonMapper<Tracking360Model>() {
    override fun parse(parser: oz3): Tracking360Model? {
        val ret = Tracking360Model()
        if (parser.g() == null) {
            parser.H()
        }

        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }

        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(ret, fieldName, parser)
            parser.I()
        }
        return ret
    }

    override fun parseField(tracking360Model: Tracking360Model, fieldName: String?, jP: oz3) {
        when(fieldName) {
            "data" -> {
                // Only an object sets the map; any other value, null included, leaves an empty map
                // rather than null.
                if (jP.g() == g04.START_OBJECT) {
                    val data: HashMap<String, String?> = HashMap()
                    while ((jP.H() != g04.END_OBJECT)) {
                        val key = jP.q()
                        jP.H()
                        when {
                            // JSON null values are stored as null entries, keeping the key
                            // present.
                            jP.g() == g04.VALUE_NULL -> data[key] = null
                            else -> data[key] = jP.B(null)
                        }
                    }

                    tracking360Model.data = data
                } else {
                    tracking360Model.data = HashMap()
                }
            }
            "event_name" -> {
                tracking360Model.evName = jP.B(null)
            }
        }
    }

    override fun serialize(`object`: Tracking360Model, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // The data object is always written, even when empty, since the map itself is non-null.
        `object`.data.let { data ->
            generator.h("data")
            generator.x()
            for ((key, value) in data.entries) {
                generator.h(key.toString())
                // A null value writes a key with no value after it, so the output holds a bare
                // field name there.
                if (value != null) {
                    generator.y(value)
                }
            }
            generator.g()
        }
        if (`object`.evName != null) {
            generator.z("event_name", `object`.evName)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}

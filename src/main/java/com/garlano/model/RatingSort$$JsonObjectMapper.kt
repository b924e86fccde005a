package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Mapper for RatingSort; unknown keys are ignored.
 */
class `RatingSort$$JsonObjectMapper` : JsonMapper<RatingSort>() {
        override fun parse(parser: oz3): RatingSort? {
                val instance = RatingSort()
                if (parser.g() == null) parser.H()
                // A non-object value, including null, yields null rather than an empty RatingSort.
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

        override fun parseField(instance: RatingSort, fieldName: String?, parser: oz3) {
                when (fieldName) {
                        "name" -> {
                                // B(null) returns null for a JSON null value, replacing the
                                // default empty string.
                                instance.name = parser.B(null)
                        }
                        "value" -> {
                                instance.value = parser.B(null)
                        }
                }
        }

        override fun serialize(instance: RatingSort, generator: zy3, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.x()
                // Null strings are omitted, so a round trip turns them back into the "" default.
                instance.name?.let {
                        generator.z("name", it)
                }
                instance.value?.let {
                        generator.z("value", it)
                }

                if (writeStartAndEnd) generator.g()
        }
}

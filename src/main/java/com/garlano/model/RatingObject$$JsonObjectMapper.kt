package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Mapper for RatingObject; same token walk as the other mappers.
 */
class `RatingObject$$JsonObjectMapper` : JsonMapper<RatingObject>() {
        companion object {
                private val COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER: JsonMapper<Rating> = LoganSquare.mapperFor(Rating::class.java)
        }

        override fun parse(parser: oz3): RatingObject? {
                val instance = RatingObject()
                if (parser.g() == null) parser.H()
                // A JSON null or any non-object value skips the value and returns null.
                if (parser.g() != g04.START_OBJECT) {
                        parser.I()
                        return null
                }
                while (parser.H() != g04.END_OBJECT) {
                        val fieldName = parser.f()
                        // Advance from the key to its value before dispatching.
                        parser.H()
                        parseField(instance, fieldName, parser)
                        // Skips any unread nested content so the loop resumes at the next key.
                        parser.I()
                }
                return instance
        }

        override fun parseField(instance: RatingObject, fieldName: String?, parser: oz3) {
                when (fieldName) {
                        "image_count" -> {
                                // An explicit JSON null sets null instead of keeping the default
                                // 0.
                                instance.imageCount = if (parser.g() != g04.VALUE_NULL) parser.w() else null
                        }
                        "data" -> {
                                if (parser.g() == g04.START_ARRAY) {
                                        val result = ArrayList<Rating>()
                                        while (parser.H() != g04.END_ARRAY) {
                                                val rating = COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.parse(parser)
                                                result.add(rating)
                                        }
                                        instance.ratingList = result
                                } else {
                                        // A non-array "data" value clears the list.
                                        instance.ratingList = null
                                }
                        }
                        "total_count" -> {
                                instance.totalCount = if (parser.g() != g04.VALUE_NULL) parser.w() else null
                        }
                }
        }


        override fun serialize(instance: RatingObject, generator: zy3, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.x()
                // Null counts are omitted rather than written as null, so parsing the output back
                // leaves them at their default 0.
                instance.imageCount?.let {
                        generator.u("image_count", it)
                }
                if (instance.ratingList != null) {
                        generator.apply {
                                h("data")
                                w()
                                instance.ratingList?.let {
                                        it.forEach {
                                                // Null ratings are skipped, so the array may be
                                                // shorter than the list.
                                                it?.let {
                                                        COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.serialize(it, generator, true)
                                                }
                                        }
                                }
                                f()
                        }
                }
                instance.totalCount?.let {
                        generator.u("total_count", it)
                }
                if (writeStartAndEnd) generator.g()
        }
}

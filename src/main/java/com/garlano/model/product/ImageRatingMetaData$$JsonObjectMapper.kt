package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ImageRatingMetaData$$JsonObjectMapper` : JsonMapper<ImageRatingMetaData>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ImageRatingMetaData? {
        // The instance starts from defaults: counts at 0 and currentPage null. Keys absent from
        // the JSON keep these values.
        val instance = ImageRatingMetaData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value returns null, and the ImageRatingData mapper stores that null as its
        // metaData.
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

    @Throws(IOException::class)
    override fun parseField(instance: ImageRatingMetaData, fieldName: String?, jsonParser: oz3) {
        if ("count_image".equals(fieldName)) {
            // An explicit JSON null sets the count to null. This differs from an absent key, which
            // leaves it at 0.
            instance.count_image = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("count_star_1".equals(fieldName)) {
            instance.count_star_1 = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("count_star_2".equals(fieldName)) {
            instance.count_star_2 = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("count_star_3".equals(fieldName)) {
            instance.count_star_3 = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("count_star_4".equals(fieldName)) {
            instance.count_star_4 = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("count_star_5".equals(fieldName)) {
            instance.count_star_5 = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("current_page".equals(fieldName)) {
            // current_page is read with null passed as the argument, so this field has no non-null
            // fallback.
            instance.currentPage = jsonParser.B(null)
        } else if ("total_count".equals(fieldName)) {
            instance.totalCount = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("total_page".equals(fieldName)) {
            instance.totalPage = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ImageRatingMetaData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Null fields are left out of the output, so parsing it again turns each null count back
        // into 0, not null. Keys are written in name order, which differs from the parcel order.
        if (instance.count_image != null) {
            jsonGenerator.u("count_image", instance.count_image!!)
        }

        if (instance.count_star_1 != null) {
            jsonGenerator.u("count_star_1", instance.count_star_1!!)
        }

        if (instance.count_star_2 != null) {
            jsonGenerator.u("count_star_2", instance.count_star_2!!)
        }

        if (instance.count_star_3 != null) {
            jsonGenerator.u("count_star_3", instance.count_star_3!!)
        }

        if (instance.count_star_4 != null) {
            jsonGenerator.u("count_star_4", instance.count_star_4!!)
        }

        if (instance.count_star_5 != null) {
            jsonGenerator.u("count_star_5", instance.count_star_5!!)
        }

        if (instance.currentPage != null) {
            jsonGenerator.z("current_page", instance.currentPage)
        }

        if (instance.totalCount != null) {
            jsonGenerator.u("total_count", instance.totalCount!!)
        }

        if (instance.totalPage != null) {
            jsonGenerator.u("total_page", instance.totalPage!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.ImageRating
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ImageRatingData$$JsonObjectMapper` : JsonMapper<ImageRatingData>() {
    companion object {
        private val COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER: JsonMapper<ImageRating> = LoganSquare.mapperFor(ImageRating::class.java!!)
        private val COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER: JsonMapper<ImageRatingMetaData> = LoganSquare.mapperFor(ImageRatingMetaData::class.java!!)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ImageRatingData? {
        // A fresh instance starts with an empty data list and a null metaData. Keys absent from
        // the JSON keep these defaults.
        val instance = ImageRatingData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any value other than an object yields null, not an instance.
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
    override fun parseField(instance: ImageRatingData, fieldName: String?, jsonParser: oz3) {
        // Keys are matched exactly. Unknown keys leave the instance unchanged.
        if ("data".equals(fieldName)) {
            // A non-array value, including JSON null, sets data to null instead of keeping the
            // empty default.
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection4 = ArrayList<ImageRating>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val collection4Item = COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER.parse(jsonParser)
                    collection4.add(collection4Item)
                }
                instance.data = collection4
            } else {
                instance.data = null
            }
        } else if ("meta_data".equals(fieldName)) {
            instance.metaData = COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ImageRatingData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null list leaves out the "data" key entirely, while an empty list still writes an
        // empty array. Parsing output without the key gives back an empty list, not null.
        var lsit4 = instance.data
        if (lsit4 != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (lsit4Item in lsit4) {
                // Null items are skipped, so the written array can be shorter than the list.
                if (lsit4Item != null) {
                    COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER.serialize(lsit4Item, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (instance.metaData != null) {
            jsonGenerator.h("meta_data")
            // Nested values pass true so that each one writes its own object start and end.
            COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.serialize(instance.metaData!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}

package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.ImageRatingMetaData
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ImageRatingData$$JsonObjectMapper` : JsonMapper<ImageRatingData>() {
    /**
     * This returns null when the current token does not start an object, after skipping that
     * value. A missing data field keeps its default empty list.
     */
    override fun parse(parser: oz3): ImageRatingData? {
        val instance = ImageRatingData()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves to its value, hands it to parseField, and then skips
        // whatever parseField left unread. Unknown fields are therefore ignored.
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(
        instance: ImageRatingData,
        fieldName: String,
        jsonParser: oz3
    ) {
        when {
            "data" == fieldName -> {
                // Any non-array value, including JSON null, sets data to null rather than to an
                // empty list.
                if (jsonParser.g() == g04.START_ARRAY) {
                    val collection = ArrayList<ImageRating>()
                    while (jsonParser.H() !== g04.END_ARRAY) {
                        // A nested element that is not an object parses to null and is still added
                        // to the list.
                        val entry = imageRatingMapper.parse(jsonParser)
                        collection.add(entry)
                    }
                    instance.data = collection
                } else {
                    instance.data = null
                }
            }
            "meta_data" == fieldName -> instance.metaData = imageRatingMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: ImageRatingData,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When the caller has already opened the enclosing object, passing false writes only the
        // fields.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lslist = instance.data
        // A null list is left out of the output entirely, while an empty list is written as [].
        if (lslist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (lslistItem in lslist) {
                // Null entries are skipped, so the serialized array can be shorter than the list.
                if (lslistItem != null) {
                    imageRatingMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.metaData != null) {
            jsonGenerator.h("meta_data")
            imageRatingMetaDataMapper.serialize(instance.metaData, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val imageRatingMapper = LoganSquare.mapperFor(
            ImageRating::class.java
        )
        private val imageRatingMetaDataMapper = LoganSquare.mapperFor(
            ImageRatingMetaData::class.java
        )
    }
}

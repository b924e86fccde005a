/*
 * Converts RatingData to and from JSON with the LoganSquare streaming API. parse walks one JSON
 * object token by token and hands each field to parseField. parseField fills data from a "data"
 * array of Rating objects and metaData from a "meta_data" object, passing each nested value to the
 * Rating or ImageRatingMetaData mapper held in the companion. serialize writes the same two fields
 * back and leaves out any null property. Field names other than these two fall through parseField
 * untouched and are stepped over by parse.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.ImageRatingMetaData
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RatingData$$JsonObjectMapper` : JsonMapper<RatingData>() {
        companion object {
                /**
                 * Both mappers are looked up once when the companion is first used, and every
                 * parse and serialize call shares them.
                 */
                private val COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER: JsonMapper<ImageRatingMetaData> = LoganSquare.mapperFor(ImageRatingMetaData::class.java)
                private val COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER: JsonMapper<Rating> = LoganSquare.mapperFor(Rating::class.java)
        }

        /**
         * Returns null when the current value is not an object, such as a JSON array or string,
         * after skipping that value so the parser ends up past it.
         */
        override fun parse(parser: JsonParser): RatingData? {
                val instance = RatingData()
                // A fresh parser has no current token yet, so it is advanced once; a parser
                // already placed on a value by an enclosing mapper is left where it is.
                if (parser.currentToken() == null) parser.nextToken()
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        // Steps from the field name onto its value, so parseField always starts on
                        // the value token.
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        // If parseField did not consume a nested object or array, such as an
                        // unknown field's value, skipChildren steps over it so the next token read
                        // is the following field name or END_OBJECT.
                        parser.skipChildren()
                }
                return instance
        }

        override fun parseField(data: RatingData, fieldName: String?, parser: JsonParser) {
                  when (fieldName) {
                           "data" -> {
                                 // Any value that is not an array, JSON null included, sets data
                                 // to null rather than keeping the constructor's empty list.
                                 if (parser.currentToken() == JsonToken.START_ARRAY) {
                                          var temp: MutableList<Rating>? = null
                                          val list = ArrayList<Rating>()
                                          // Each nextToken lands on the first token of one
                                          // element, where the Rating mapper starts parsing; for
                                          // example, an array of two objects yields a list of two.
                                          while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                  list.add(COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.parse(parser))
                                          }
                                          temp = list
                                          data.data = temp
                                  } else {
                                          data.data = null
                                  }
                           }
                          "meta_data" -> {
                                  data.metaData = COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.parse(parser)
                          }
                  }
        }

        /**
         * writeStartAndEnd is false when the caller has already opened the enclosing object and
         * wants only the fields written.
         */
        override fun serialize(obj: RatingData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()

                obj.let {
                        if (it.data != null) {
                                                generator.writeFieldName("data")
                                                generator.writeStartArray()
                                                for (element in it.data!!) {
                                                        // Null elements are dropped, so a list of [r1, null]
                                                        // is written as a one-element array.
                                                        if (element != null) {
                                                                COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.serialize(element, generator, true)
                                                        }
                                                }
                                                generator.writeEndArray()
                                }
                        // A null metaData writes no "meta_data" key at all; otherwise it is
                        // written as a nested object, because true is passed for writeStartAndEnd.
                        if (it.metaData != null) {
                                                generator.writeFieldName("meta_data")
                                                COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.serialize(it.metaData!!,generator,true)
                                }
                }
                if (writeStartAndEnd) generator.writeEndObject()
        }
}

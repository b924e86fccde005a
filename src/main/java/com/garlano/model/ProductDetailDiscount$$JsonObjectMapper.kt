/*
 * Reads and writes ProductDetailDiscount as JSON with the Jackson streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object field by field and
 * hands each value to parseField, which fills the matching property and passes nested objects to
 * the shared mappers for DetailsComboDiscount and QuantityDiscountAttribute. serialize writes the
 * same keys back and leaves out any property that is null. parseField ignores keys it does not
 * know, and a property whose key is absent keeps the default from the ProductDetailDiscount
 * constructor.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductDetailDiscount$$JsonObjectMapper` : JsonMapper<ProductDetailDiscount>() {
    /**
     * Both nested mappers are fetched from LoganSquare once, when the companion is initialised,
     * and every parse and serialize call reuses them.
     */
    private companion object {
        @JvmStatic
        private val COM_SENDO_MODEL_DETAILSCOMBODISCOUNT__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(DetailsComboDiscount::class.java)

        @JvmStatic
        private val COM_SENDO_MODEL_QUANTITYDISCOUNTATTRIBUTE__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(QuantityDiscountAttribute::class.java)
    }

    override fun parse(parser: JsonParser): ProductDetailDiscount? {
        var instance: ProductDetailDiscount? = ProductDetailDiscount()
        // The parser may arrive with no current token (a top-level call) or already on
        // START_OBJECT (when another mapper delegates here). Advancing only in the first case lets
        // both kinds of call work.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as a JSON null or a number, yields null.
        // skipChildren steps over it first, so a caller walking an array stays in step.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // parseField may leave the parser on the START_OBJECT or START_ARRAY of a value it did
            // not consume, such as the value of an unknown key. skipChildren moves to the matching
            // end token, so the next nextToken lands on a field name. After scalars or values that
            // were consumed it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ProductDetailDiscount?,
        fieldName: String?,
        parser: JsonParser
    ) {
        when {
            "description" == fieldName -> {
                // getValueAsString(null) gives null for a JSON null, so an explicit null replaces
                // the default empty string.
                instance!!.description = parser.getValueAsString(null)
            }
            "details" == fieldName -> {
                // Any value other than an array, including null, sets detail to null instead of
                // keeping the default empty list.
                if (parser.currentToken() == JsonToken.START_ARRAY) {
                    val collection = arrayListOf<String?>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(parser.getValueAsString(null))
                    }

                    instance!!.detail = collection
                } else {
                    instance!!.detail = null
                }
            }
            "details_combo" == fieldName -> {
                instance!!.detailsCombo =
                        COM_SENDO_MODEL_DETAILSCOMBODISCOUNT__JSONOBJECTMAPPER.parse(parser)
            }
            "icon" == fieldName -> {
                instance!!.icon = parser.getValueAsString(null)
            }
            "note" == fieldName -> {
                instance!!.note = parser.getValueAsString(null)
            }
            "note_combo" == fieldName -> {
                instance!!.noteCombo = parser.getValueAsString(null)
            }
            "quantity_promotion" == fieldName -> {
                // A JSON null maps to null. Other values go through getValueAsInt, which converts
                // numeric text and falls back to 0 when it cannot.
                instance!!.quantityPromotion =
                        if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "skus" == fieldName -> {
                // Reads an object whose values are arrays of QuantityDiscountAttribute. Example:
                // {"a":[{...}],"b":null,"c":5} gives a map where "a" holds a one-element list,
                // while "b" and "c" both map to null.
                if (parser.currentToken() == JsonToken.START_OBJECT) {
                    val collection = hashMapOf<String, ArrayList<QuantityDiscountAttribute?>?>()
                    while (parser.nextToken() != JsonToken.END_OBJECT) {
                        // getText on the FIELD_NAME token returns the key, and nextToken then
                        // moves to its value.
                        val text = parser.getText()
                        parser.nextToken()
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            collection[text] = null
                        } else if (parser.currentToken() == JsonToken.START_ARRAY) {
                            val entry = arrayListOf<QuantityDiscountAttribute?>()
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                entry.add(
                                        COM_SENDO_MODEL_QUANTITYDISCOUNTATTRIBUTE__JSONOBJECTMAPPER.parse(
                                                parser
                                        )
                                )
                            }
                            collection[text] = ArrayList<QuantityDiscountAttribute?>(entry)
                        } else {
                            collection[text] = null
                        }
                    }

                    instance!!.skus = HashMap<String, ArrayList<QuantityDiscountAttribute?>?>(
                            collection
                    )
                } else {
                    instance!!.skus = null
                }
            }
            "skus_combo" == fieldName -> {
                // This follows the same key-by-key walk as skus, but each value becomes a Boolean
                // through getValueAsBoolean, and a JSON null stays null.
                if (parser.currentToken() == JsonToken.START_OBJECT) {
                    val collection = hashMapOf<String, Boolean?>()
                    while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val text = parser.getText()
                        parser.nextToken()
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            collection[text] = null
                        } else {
                            collection[text] =
                                    if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
                        }
                    }
                    instance!!.skusCombo = HashMap<String, Boolean?>(collection)
                } else {
                    instance!!.skusCombo = null
                }
            }
            "title" == fieldName -> {
                instance!!.title = parser.getValueAsString(null)
            }
            "type" == fieldName -> {
                instance!!.type = parser.getValueAsString(null)
            }
        }
    }

    override fun serialize(
        instance: ProductDetailDiscount?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false for writeStartAndEnd lets a caller write these fields into an object it
        // has already opened. The nested mappers below are always called with true, so each nested
        // value gets its own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as null. Parsing the output again
        // therefore restores the constructor default; for example, a null description comes back
        // as "".
        if (instance!!.description != null) {
            jsonGenerator.writeStringField("description", instance!!.description)
        }
        val collection = instance!!.detail
        if (collection != null) {
            jsonGenerator.writeFieldName("details")
            jsonGenerator.writeStartArray()
            for (entry in collection) {
                // Null elements are dropped, so a detail of ["A", null] is written as ["A"].
                if (entry != null) jsonGenerator.writeString(entry)
            }
            jsonGenerator.writeEndArray()
        }
        if (instance!!.detailsCombo != null) {
            jsonGenerator.writeFieldName("details_combo")
            COM_SENDO_MODEL_DETAILSCOMBODISCOUNT__JSONOBJECTMAPPER.serialize(
                    instance!!.detailsCombo,
                    jsonGenerator,
                    true
            )
        }
        if (instance!!.icon != null) {
            jsonGenerator.writeStringField("icon", instance!!.icon)
        }
        if (instance!!.note != null) {
            jsonGenerator.writeStringField("note", instance!!.note)
        }
        if (instance!!.noteCombo != null) {
            jsonGenerator.writeStringField("note_combo", instance!!.noteCombo)
        }
        if (instance!!.quantityPromotion != null) {
            jsonGenerator.writeNumberField("quantity_promotion", instance!!.quantityPromotion!!)
        }
        val collection2 = instance!!.skus
        if (collection2 != null) {
            jsonGenerator.writeFieldName("skus")
            jsonGenerator.writeStartObject()
            for (entry in collection2.entries) {
                jsonGenerator.writeFieldName(entry.key)
                // A key with a null list is written as a JSON null.
                if (entry.value == null) jsonGenerator.writeNull()
                if (entry.value != null) {
                    val collection3 = entry.value
                    if (collection3 != null) {
                        jsonGenerator.writeStartArray()
                        // Null attributes inside a list are also not written, so the array can be
                        // shorter than the list.
                        for (entry3 in collection3) {
                            if (entry3 != null) {
                                COM_SENDO_MODEL_QUANTITYDISCOUNTATTRIBUTE__JSONOBJECTMAPPER.serialize(
                                        entry3,
                                        jsonGenerator,
                                        true
                                )
                            }
                        }
                        jsonGenerator.writeEndArray()
                    }
                }
            }
            jsonGenerator.writeEndObject()
        }
        val value = instance!!.skusCombo
        if (value != null) {
            jsonGenerator.writeFieldName("skus_combo")
            jsonGenerator.writeStartObject()
            for (entry in value.entries) {
                jsonGenerator.writeFieldName(entry.key)
                // A null Boolean is likewise written as a JSON null.
                if (entry.value == null) jsonGenerator.writeNull()
                if (entry.value != null) {
                    jsonGenerator.writeBoolean((entry.value)!!)
                }
            }
            jsonGenerator.writeEndObject()
        }
        if (instance!!.title != null) {
            jsonGenerator.writeStringField("title", instance!!.title)
        }
        if (instance!!.type != null) {
            jsonGenerator.writeStringField("type", instance!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

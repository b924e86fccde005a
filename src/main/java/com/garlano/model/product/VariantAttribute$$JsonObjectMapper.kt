package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `VariantAttribute$$JsonObjectMapper` : JsonMapper<VariantAttribute>() {

    /**
     * Keys absent from the JSON keep the constructor defaults: 0 for prices and stock, and an
     * empty item list.
     */
    override fun parse(jsonParser: JsonParser): VariantAttribute? {
        val returningField = VariantAttribute()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.f()
            jsonParser.H()
            parseField(returningField, fieldName, jsonParser)
            jsonParser.I()
        }
        return returningField
    }

    override fun parseField(returningField:VariantAttribute, fieldName:String, jsonParser:JsonParser) {
        if ("variant_item" == fieldName) {
            // A null or non-array "variant_item" replaces the default empty list with null.
            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val newList: ArrayList<VariantAttributeItem> = arrayListOf()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    val innerJsonField = variantAttributeItemMapper.parse(jsonParser)
                    // A non-object element parses to null and is still added, so the list may hold
                    // nulls even though its type claims otherwise.
                    newList.add(innerJsonField)
                }
                returningField.listVariantAttributeItem = newList
            } else {
                returningField.listVariantAttributeItem = null
            }
        } else if ("max_gb_price" == fieldName) {
            // Each price accepts a JSON null and stores null, which differs from an absent key
            // that leaves the default 0.
            returningField.maxGBPrice = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("max_pice" == fieldName) {
            returningField.maxPrice = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("max_pice_origin" == fieldName) {
            returningField.maxPriceOrigin = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("min_gb_price" == fieldName) {
            returningField.minGBPrice = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("min_pice" == fieldName) {
            returningField.minPrice = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("min_pice_origin" == fieldName) {
            returningField.minPriceOrigin = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("stock" == fieldName) {
            returningField.stock = if (jsonParser.g() != JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        }
    }

    /**
     * Output key order is fixed by the order of these blocks, not by the declaration order in the
     * data class.
     */
    override fun serialize(returnedField:VariantAttribute, jsonGenerator:JsonGenerator, writeStartAndEnd:Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x();
        }
        val variantItemsField = returnedField.listVariantAttributeItem
        if (variantItemsField != null) {
            jsonGenerator.h("variant_item")
            jsonGenerator.w()
            // Null elements are skipped, so a parsed list with nulls serializes shorter than it
            // was read.
            for (element in variantItemsField) {
                if (element != null) {
                    variantAttributeItemMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        val maxGBPriceField = returnedField.maxGBPrice
        if (maxGBPriceField != null) {
            jsonGenerator.u("max_gb_price", maxGBPriceField)
        }

        val maxPriceField = returnedField.maxPrice
        if (maxPriceField != null) {
            jsonGenerator.u("max_pice", maxPriceField)
        }

        val maxPriceOriginField = returnedField.maxPriceOrigin
        if (maxPriceOriginField != null) {
            jsonGenerator.u("max_pice_origin", maxPriceOriginField)
        }

        val minGBPriceField = returnedField.minGBPrice
        if (minGBPriceField != null) {
            jsonGenerator.u("min_gb_price", minGBPriceField)
        }

        val minPriceField = returnedField.minPrice
        if (minPriceField != null) {
            jsonGenerator.u("min_pice", minPriceField)
        }

        val minPriceOriginField = returnedField.minPriceOrigin
        if (minPriceOriginField != null) {
            jsonGenerator.u("min_pice_origin", minPriceOriginField)
        }

        val stockField = returnedField.stock
        if (stockField != null) {
            jsonGenerator.u("stock", stockField)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g();
        }
    }

    companion object {
        private val variantAttributeItemMapper = LoganSquare.mapperFor(VariantAttributeItem::class.java)
    }
}

package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `CurrentCartItemProduct$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartItemProduct>() {
    override fun parse(jsonParser: unnamed.JsonParser): com.garlano.model.CurrentCartItemProduct? {
        val instance = com.garlano.model.CurrentCartItemProduct()
        // Moves onto the first token when the parser has not been advanced, as every mapper here
        // does.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != unnamed.JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != unnamed.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartItemProduct?, fieldName: String?, jsonParser: unnamed.JsonParser) {
        // Field names are matched exactly; unmatched keys fall through and their value is skipped
        // by parse.
        if ("attributes_selected" == fieldName) {
            if (jsonParser.g() == unnamed.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartItemProductAttr>()
                while (jsonParser.H() != unnamed.JsonToken.END_ARRAY) {
                    val collection1Entry1 = AttrMapper.parse(jsonParser)
                    collection1.add(collection1Entry1)
                }
                instance!!.attrSelectedList = collection1
            } else {
                instance!!.attrSelectedList = null
            }
        } else
        if ("combo_discount_item" == fieldName) {
            if (jsonParser.g() == unnamed.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartItemProduct>()
                while (jsonParser.H() != unnamed.JsonToken.END_ARRAY) {
                    // Nested combo products reuse this mapper, so a deeply nested payload recurses
                    // once per level.
                    val collection1Entry1 = ProductMapper.parse(jsonParser)
                    collection1.add(collection1Entry1)
                }
                instance!!.comboDiscountItem = collection1
            } else {
                instance!!.comboDiscountItem  = null
            }
        } else
        if ("hash_id" == fieldName) {
            // A JSON null here sets hashId to null rather than the empty default.
            instance!!.hashId = jsonParser.B(null)
        } else
        if ("product_id" == fieldName) {
            var typeNumberNull: Int?
            if (jsonParser.g() != unnamed.JsonToken.VALUE_NULL) {
                // Integer read; a null token sets the field to null, which serialize then omits.
                typeNumberNull = jsonParser.w()
            } else {
                typeNumberNull = null
            }
            instance!!.productId = typeNumberNull
        } else
        if ("quantity" == fieldName) {
            var typeNumberNull: Int?
            if (jsonParser.g() != unnamed.JsonToken.VALUE_NULL) {
                typeNumberNull = jsonParser.w()
            } else {
                typeNumberNull = null
            }
            instance!!.quantity  = typeNumberNull
        } else
        if ("source_block_id" == fieldName) {
            instance!!.sourceBlockId = jsonParser.B(null)
        } else
        if ("source_info" == fieldName) {
            instance!!.sourceInfo = jsonParser.B(null)
        } else
        if ("source_page_id" == fieldName) {
            instance!!.sourcePageId = jsonParser.B(null)
        }
    }
    /**
     * Keys are written in alphabetical order regardless of declaration order; null fields and null
     * list entries are omitted.
     */
    override fun serialize(instance: com.garlano.model.CurrentCartItemProduct?, jsonGenerator: unnamed.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val collection = instance!!.attrSelectedList
        if (collection != null) {
            jsonGenerator.h("attributes_selected")
            jsonGenerator.w()
            for (collectionEntry in collection) {
                if (collectionEntry != null) {
                    AttrMapper.serialize(collectionEntry, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        val collection1 = instance.comboDiscountItem
        if (collection1 != null) {
            jsonGenerator.h("combo_discount_item")
            jsonGenerator.w()
            for (collection1Entry in collection1) {
                if (collection1Entry != null) {
                    // Nested products are written with their own braces, hence true.
                    ProductMapper.serialize(collection1Entry, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.hashId != null) {
            jsonGenerator.z("hash_id", instance.hashId)
        }
        if (instance.productId != null) {
            jsonGenerator.u("product_id", instance.productId!!)
        }
        if (instance.quantity != null) {
            jsonGenerator.u("quantity", instance.quantity!!)
        }
        if (instance.sourceBlockId != null) {
            jsonGenerator.z("source_block_id", instance.sourceBlockId)
        }
        if (instance.sourceInfo != null) {
            jsonGenerator.z("source_info", instance.sourceInfo)
        }
        if (instance.sourcePageId != null) {
            jsonGenerator.z("source_page_id", instance.sourcePageId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val AttrMapper : JsonMapper<CurrentCartItemProductAttr> = LoganSquare.mapperFor(CurrentCartItemProductAttr::class.java)
        /**
         * Mapper for this same class, looked up once and shared for nested combo items.
         */
        private val ProductMapper : JsonMapper<CurrentCartItemProduct> = LoganSquare.mapperFor(CurrentCartItemProduct::class.java)
    }
}

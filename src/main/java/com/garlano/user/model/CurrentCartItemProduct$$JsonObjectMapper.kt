package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartItemProduct$$JsonObjectMapper` : JsonMapper<CurrentCartItemProduct>() {

    companion object {
        private val currentCartItemProductAttrMapper = LoganSquare.mapperFor(CurrentCartItemProductAttr::class.java);
    }

    override fun parse(parser: oz3?): CurrentCartItemProduct? {
        val instance = CurrentCartItemProduct()
        if (parser!!.g() == null) {
            parser.H()
        }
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

    override fun parseField(instance: CurrentCartItemProduct?, fieldName: String?, parser: oz3?) {
        if ("attributes_selected" == fieldName) {
            // A non-array or null "attributes_selected" sets the list to null rather than empty.
            if (parser!!.g() != g04.START_ARRAY) {
                instance!!.attrSelectedList = null
                return
            }
            val list = mutableListOf<CurrentCartItemProductAttr?>()
            while (parser.H() != g04.END_ARRAY) {
                // Non-object elements come back as null entries and are kept in the list.
                val attr = currentCartItemProductAttrMapper.parse(parser)
                list.add(attr)
            }
            instance!!.attrSelectedList = list
        } else if ("hash_id" == fieldName) {
            instance!!.hashId = parser!!.B(null)
        } else if ("product_id" == fieldName) {
            // JSON null maps to null here, but an absent key leaves the default 0.
            instance!!.productId = if (parser!!.g() != g04.VALUE_NULL) parser.w() else null
        } else if ("quantity" == fieldName) {
            instance!!.quantity = if (parser!!.g() != g04.VALUE_NULL) parser.w() else null
        }
    }

    override fun serialize(instance: CurrentCartItemProduct?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        val attrSelectedList = instance!!.attrSelectedList
        if (attrSelectedList != null) {
            generator!!.h("attributes_selected")
            generator.w()
            // Null attributes are dropped when writing, so parsing and then serializing can
            // shorten the array.
            for (currentCartItemProductAttr in attrSelectedList) {
                if (currentCartItemProductAttr != null) {
                    currentCartItemProductAttrMapper.serialize(currentCartItemProductAttr, generator, true)
                }
            }
            generator.f()
        }
        if (instance.hashId != null) {
            generator!!.z("hash_id", instance.hashId)
        }
        // product_id and quantity are left out when null, so the server sees no key rather than a
        // null value.
        if (instance.productId != null) {
            generator!!.u("product_id", instance.productId!!.toInt())
        }
        if (instance.quantity != null) {
            generator!!.u("quantity", instance.quantity!!.toInt())
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}

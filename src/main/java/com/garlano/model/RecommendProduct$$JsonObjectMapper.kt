package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Mapper for RecommendProduct; keys are matched by their JSON names and unknown keys are ignored.
 */
class `RecommendProduct$$JsonObjectMapper` : JsonMapper<RecommendProduct>() {
        companion object {
                private val COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
        }

        override fun parse(parser: oz3): RecommendProduct? {
                val instance = RecommendProduct()
                if (parser.g() == null) parser.H()
                // Skip and return null when the value is not an object.
                if (parser.g() != g04.START_OBJECT) {
                        parser.I()
                        return null
                }
                while (parser.H() != g04.END_OBJECT) {
                        val fieldName = parser.f()
                        // Move onto the value token before parseField reads it.
                        parser.H()
                        parseField(instance, fieldName, parser)
                        // Skips any unconsumed nested value so the next loop iteration lands on a
                        // key.
                        parser.I()
                }
                return instance
        }

        override fun parseField(instance: RecommendProduct, fieldName: String?, parser: oz3) {
                when (fieldName) {
                        "cat_path" -> {
                                instance.cat_path = parser.B(null)
                        }
                        "category_id" -> {
                                // A JSON null makes the id null, not 0.
                                instance.category_id = if (parser.g() != g04.VALUE_NULL) parser.w() else null
                        }
                        "category_name" -> {
                                instance.category_name = parser.B(null)
                        }
                        "product_list" -> {
                                // Only an array fills the list. Any other value, including null,
                                // sets null and drops the default empty list.
                                if (parser.g() == g04.START_ARRAY) {
                                        val temp = ArrayList<Product>()
                                        while (parser.H() != g04.END_ARRAY) {
                                                val pro = COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER.parse(parser)
                                                // Each element is parsed by the Product mapper; a
                                                // null element adds null to the list.
                                                temp.add(pro)
                                        }
                                        instance.product_list = temp
                                } else {
                                        instance.product_list = null
                                }
                        }
                        "root_category_id" -> {
                                instance.root_category_id = if (parser.g() != g04.VALUE_NULL) parser.w() else null
                        }
                        "url_path" -> {
                                instance.url_path = parser.B(null)
                        }
                }
        }

        /**
         * Fields are written in a fixed order; null fields are left out, so a reader receives
         * defaults for them.
         */
        override fun serialize(instance: RecommendProduct, generator: zy3, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.x()
                instance.cat_path?.let {
                        generator.z("cat_path", it)
                }
                instance.category_id?.let {
                        generator.u("category_id", it)
                }
                instance.category_name?.let {
                        generator.z("category_name", it)
                }
                instance.product_list?.let {
                        generator.h("product_list")
                        generator.w()
                        // Null products are skipped, so the array length can be smaller than
                        // product_list.size.
                        it.forEach {
                                it?.let {
                                        COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER.serialize(it, generator, true)
                                }
                        }
                        generator.f()
                }
                instance.root_category_id?.let {
                        generator.u("root_category_id", it)
                }
                instance.url_path?.let {
                        generator.z("url_path", it)
                }

                if (writeStartAndEnd) generator.g()
        }

}

/*
 * Maps a RecommendProduct category block to and from JSON. parse walks one object and routes each
 * field through parseField. parseField reads the strings cat_path, category_name and url_path, the
 * nullable ints category_id and root_category_id, and product_list as an array of Product objects
 * parsed by the Product mapper held in the companion. serialize writes the same fields back in
 * alphabetical order of their JSON names and leaves out nulls. isSelect has no JSON case in either
 * direction, so it keeps its default after parsing and is never written.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RecommendProduct$$JsonObjectMapper` : JsonMapper<RecommendProduct>() {
        companion object {
                private val COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
        }

        /**
         * Returns null for any value that is not an object, after skipping it so the parser ends
         * up past that value.
         */
        override fun parse(parser: JsonParser): RecommendProduct? {
                val instance = RecommendProduct()
                if (parser.currentToken() == null) parser.nextToken()
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        // Steps over any nested value parseField left unread, for example an
                        // unknown field holding an object, so the next token read is a field name
                        // or END_OBJECT.
                        parser.skipChildren()
                }
                return instance
        }

        override fun parseField(instance: RecommendProduct, fieldName: String?, parser: JsonParser) {
                when (fieldName) {
                        "cat_path" -> {
                                // getValueAsString(null) gives null for JSON null and for objects
                                // or arrays, replacing the empty-string default.
                                instance.cat_path = parser.getValueAsString(null)
                        }
                        "category_id" -> {
                                // JSON null stores null; any other value goes through
                                // getValueAsInt, which gives 0 for text it cannot read as an int.
                                instance.category_id = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                        "category_name" -> {
                                instance.category_name = parser.getValueAsString(null)
                        }
                        "product_list" -> {
                                // Any value that is not an array, JSON null included, sets
                                // product_list to null instead of keeping the empty default list.
                                if (parser.currentToken() == JsonToken.START_ARRAY) {
                                        val temp = ArrayList<Product>()
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                // Each element is parsed from its first token, so an
                                                // array of three objects yields three Products in
                                                // their JSON order.
                                                val pro = COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER.parse(parser)
                                                temp.add(pro)
                                        }
                                        instance.product_list = temp
                                } else {
                                        instance.product_list = null
                                }
                        }
                        "root_category_id" -> {
                                instance.root_category_id = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                        "url_path" -> {
                                instance.url_path = parser.getValueAsString(null)
                        }
                }
        }

        /**
         * writeStartAndEnd is false when the caller has already opened the enclosing object and
         * wants only these fields.
         */
        override fun serialize(instance: RecommendProduct, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()
                instance.cat_path?.let {
                        generator.writeStringField("cat_path", it)
                }
                instance.category_id?.let {
                        generator.writeNumberField("category_id", it)
                }
                instance.category_name?.let {
                        generator.writeStringField("category_name", it)
                }
                instance.product_list?.let {
                        generator.writeFieldName("product_list")
                        generator.writeStartArray()
                        it.forEach {
                                // Null products are dropped, so the written array holds only
                                // non-null entries.
                                it?.let {
                                        COM_SENDO_MODEL_PRODUCT__JSONOBJECTMAPPER.serialize(it, generator, true)
                                }
                        }
                        generator.writeEndArray()
                }
                instance.root_category_id?.let {
                        generator.writeNumberField("root_category_id", it)
                }
                instance.url_path?.let {
                        generator.writeStringField("url_path", it)
                }

                if (writeStartAndEnd) generator.writeEndObject()
        }

}

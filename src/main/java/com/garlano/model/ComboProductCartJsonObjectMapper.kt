/*
 * Converts ComboProductCart to and from JSON with a Jackson streaming parser and generator, under
 * the LogAnSquare JsonMapper contract. parse walks one object and passes each key, positioned on
 * its value, to parseField. parseField handles the nested combo_discount_info through a shared
 * ComboSubProductCart mapper and builds the options map by hand. serialize writes the non-null
 * properties in alphabetical key order.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ComboProductCart$$JsonObjectMapper` : JsonMapper<ComboProductCart>() {
    override fun parse(parser: JsonParser): ComboProductCart? {
        // Missing keys keep the constructor defaults: 0 for the ids and quantity, an empty options
        // map, and a fresh ComboSubProductCart.
        val instance = ComboProductCart()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ComboProductCart?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("combo_discount_info".equals(fieldName)) {
            // A non-object value here makes the nested parse return null, which replaces the
            // default info.
            instance!!.comboDiscountInfo = comboSubProductCartMapper.parse(parser)
        } else if ("options".equals(fieldName)) {
            // If options is not an object, for example a JSON null or an array, the whole map
            // becomes null.
            if (parser.currentToken == JsonToken.START_OBJECT) {
                val hashMap = HashMap<String, ArrayList<String>?>()
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    // On a FIELD_NAME token, text is the key name; the next call moves onto that
                    // key's value.
                    val keyString = parser.text
                    parser.nextToken()
                    // Each key is kept whatever its value type. Null gives a null list, an array
                    // gives a list, and any other scalar, such as "red", also gives a null list.
                    if (parser.currentToken == JsonToken.VALUE_NULL) {
                        hashMap[keyString] = null
                    } else if (parser.currentToken == JsonToken.START_ARRAY) {
                        val collection = ArrayList<String>()
                        // Array elements go through getValueAsString, so a null element is stored
                        // as null.
                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                            collection.add(
                                parser.getValueAsString(
                                    null
                                )
                            )
                        }
                        hashMap[keyString] = collection
                    } else {
                        hashMap[keyString] = null
                    }
                }
                instance!!.options = hashMap
            } else {
                instance!!.options = null
            }
        } else if ("product_id".equals(fieldName)) {
            // JSON null sets null. Other values go through valueAsInt, so "2" becomes 2 and a
            // non-numeric value becomes 0.
            instance!!.productId = if ((parser.currentToken == JsonToken.VALUE_NULL)) null else Integer.valueOf(
                parser.valueAsInt
            )
        } else if ("qty".equals(fieldName)) {
            instance!!.qty = if ((parser.currentToken == JsonToken.VALUE_NULL)) null else Integer.valueOf(
                parser.valueAsInt
            )
        }
    }

    override fun serialize(
        instance: ComboProductCart?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Only the key is written here; passing true lets the nested mapper write its own braces.
        if (instance!!.comboDiscountInfo != null) {
            generator.writeFieldName("combo_discount_info")
            comboSubProductCartMapper.serialize(instance!!.comboDiscountInfo, generator, true)
        }
        // A null map omits the options key, while an empty map writes {}.
        val hashMap = instance!!.options
        if (hashMap != null) {
            generator.writeFieldName("options")
            generator.writeStartObject()
            for ((key, arrayList) in hashMap) {
                // The key is written before the null check, so a null list is written as JSON null.
                generator.writeFieldName(key.toString())
                if (arrayList == null) {
                    generator.writeNull()
                    continue
                }
                // The list is fetched again by key before its elements are written.
                val list: List<String?>? = hashMap[key]
                if (list != null) {
                    generator.writeStartArray()
                    for (element in list) {
                        // Null elements are dropped on output, so ["M", null] is written as ["M"].
                        if (element != null) {
                            generator.writeString(element)
                        }
                    }
                    generator.writeEndArray()
                }
            }
            generator.writeEndObject()
        }
        // Null ids and a null quantity are omitted, so they parse back as the default 0.
        if (instance!!.productId != null) {
            generator.writeNumberField("product_id", instance!!.productId!!)
        }
        if (instance!!.qty != null) {
            generator.writeNumberField("qty", instance!!.qty!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * The nested mapper is looked up once and shared by parse and serialize.
     */
    companion object {
        private val comboSubProductCartMapper: JsonMapper<ComboSubProductCart> =
            LoganSquare.mapperFor(
                ComboSubProductCart::class.java
            )
    }
}

/*
 * Converts a product variant record between JSON and VariantAttributeItem: a string-to-string
 * option map, a list of integer option ids, several integer price and stock fields, and two
 * strings. parse drives a field loop and hands each value to parseField, which matches on the JSON
 * name, so attribute_hash, for example, fills the property hash. serialize writes every property
 * that is not null back under those same names. The integer fields share one rule: a JSON null
 * gives null, and any other value goes through getValueAsInt.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VariantAttributeItem$$JsonObjectMapper` : JsonMapper<VariantAttributeItem>() {
        override fun parse(p: JsonParser): VariantAttributeItem? {
                val type: VariantAttributeItem =
                        VariantAttributeItem()
                // A fresh parser has no current token, so it is advanced once; a parser handed in
                // mid-stream already sits on the value.
                if (p.getCurrentToken() == null) {
                        p.nextToken()
                }
                // A JSON null or any non-object value returns null instead of an instance.
                return if (p.getCurrentToken() != JsonToken.START_OBJECT) {
                        p.skipChildren()
                        null
                } else {
                        while (p.nextToken() != JsonToken.END_OBJECT) {
                                val str: String? = p.getCurrentName()
                                p.nextToken()
                                this.parseField(type, str, p)
                                // Skips a whole nested object or array left by a field parseField
                                // did not consume, such as an unknown key, keeping the loop on
                                // field names; on scalars it is a no-op.
                                p.skipChildren()
                        }
                        type
                }
        }

        override fun parseField(response: VariantAttributeItem, fieldName: String?, jsonParser: JsonParser) {
                if ("attribute_option" == fieldName) {
                        // Only an object becomes a map; any other token, including null or an
                        // array, sets attributeOption to null rather than keeping the default
                        // empty map.
                        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                                val hashMap: HashMap<String?, String?> =
                                        HashMap()
                                // Each pass reads the field name as the key, then steps to its
                                // value. The loop stops on the map's own END_OBJECT, which leaves
                                // the outer skipChildren nothing to skip.
                                // {"color":"red","size":null} gives {color=red, size=null}.
                                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                        val key: String = jsonParser.getText()
                                        jsonParser.nextToken()
                                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                                hashMap[key] = null as String?
                                        } else {
                                                hashMap[key] = jsonParser.getValueAsString(null as String?)
                                        }
                                }
                                response.attributeOption = hashMap
                        } else {
                                response.attributeOption = null
                        }
                } else if ("final_price" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.finalPrice = null as Int?
                        } else {
                                // getValueAsInt converts numeric text and falls back to 0 for
                                // values it cannot read, so "final_price":"abc" yields 0, not
                                // null.
                                response.finalPrice = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                } else if ("attribute_hash" == fieldName) {
                        response.hash = jsonParser.getValueAsString(null as String?)
                } else if ("is_promotion" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.isPromotion = null as Int?
                        } else {
                                response.isPromotion = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                } else if ("options" == fieldName) {
                        // Only an array becomes a list, and any other token sets options to null;
                        // null elements are kept, so [3,null,7] is stored as [3, null, 7].
                        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                val arrayList: ArrayList<Int?> =
                                        ArrayList()
                                // Stops on the list's own END_ARRAY, so the parser ends on the
                                // array's closing token, as the outer loop needs.
                                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                        var valueOf: Int?
                                        valueOf = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                                null as Int?
                                        } else {
                                                jsonParser.getValueAsInt()
                                        }
                                        arrayList.add(valueOf)
                                }
                                response.options = arrayList
                        } else {
                                response.options = null
                        }
                } else if ("price" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.price = null as Int?
                        } else {
                                response.price = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                } else if ("promotion_percent" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.promotionPercent = null as Int?
                        } else {
                                response.promotionPercent = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                } else if ("sku_user" == fieldName) {
                        response.skuUser = jsonParser.getValueAsString(null as String?)
                } else if ("special_price" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.specialPrice = null as Int?
                        } else {
                                response.specialPrice = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                } else if ("stock" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.stock = null as Int?
                        } else {
                                response.stock = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                }
        }

        /**
         * With writeStartAndEnd false the fields go into an object the caller has already opened.
         * A null property is left out entirely, so after a round trip it comes back as the
         * constructor default: price = null is written with no price key and parses back as 0.
         */
        override fun serialize(instance: VariantAttributeItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) {
                        jsonGenerator.writeStartObject()
                }
                if (instance.attributeOption != null) {
                        jsonGenerator.writeFieldName("attribute_option")
                        // The map is written as a nested object, and a null value is written as
                        // JSON null so its key still appears.
                        jsonGenerator.writeStartObject()
                        for (entry in instance.attributeOption!!.entries) {
                                jsonGenerator.writeFieldName(entry.key!!.toString())
                                if (entry.value != null) {
                                        jsonGenerator.writeString(entry.value as String?)
                                } else {
                                        jsonGenerator.writeNull()
                                }
                        }
                        jsonGenerator.writeEndObject()
                }
                if (instance.finalPrice != null) {
                        jsonGenerator.writeNumberField("final_price", instance.finalPrice as Int)
                }
                if (instance.hash != null) {
                        jsonGenerator.writeStringField("attribute_hash", instance.hash as String?)
                }
                if (instance.isPromotion != null) {
                        jsonGenerator.writeNumberField("is_promotion", instance.isPromotion as Int)
                }
                if (instance.options != null) {
                        jsonGenerator.writeFieldName("options")
                        jsonGenerator.writeStartArray()
                        for (num in instance.options!!) {
                                // writeNumber takes a non-null Int, so null elements are left out:
                                // [3, null, 7] is written as [3,7].
                                if (num != null) {
                                        jsonGenerator.writeNumber(num)
                                }
                        }
                        jsonGenerator.writeEndArray()
                }
                if (instance.price != null) {
                        jsonGenerator.writeNumberField("price", instance.price as Int)
                }
                if (instance.promotionPercent != null) {
                        jsonGenerator.writeNumberField("promotion_percent", instance.promotionPercent as Int)
                }
                if (instance.skuUser != null) {
                        jsonGenerator.writeStringField("sku_user", instance.skuUser as String?)
                }
                if (instance.specialPrice != null) {
                        jsonGenerator.writeNumberField("special_price", instance.specialPrice as Int)
                }
                if (instance.stock != null) {
                        jsonGenerator.writeNumberField("stock", instance.stock as Int)
                }
                if (writeStartAndEnd) {
                        jsonGenerator.writeEndObject()
                }
        }
}

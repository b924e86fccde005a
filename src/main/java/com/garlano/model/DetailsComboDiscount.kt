/*
 * Models a combo discount as one main product plus a list of sub products, and maps it to and from
 * JSON using LoganSquare over the Jackson streaming parser. parse walks the top-level object and
 * hands each value to parseField. parseField passes "main" and each element of the "sub" array to
 * the product mapper, which is held in the companion object. serialize writes the same two keys
 * back. Null properties are left out of the output instead of being written as JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Both constructor defaults are non-null, so the no-argument instance that parse starts from has
 * an empty main product and an empty list. JSON that omits "main" or "sub" keeps these defaults
 * instead of producing nulls.
 */
@JsonObject
class DetailsComboDiscount(
    main: DetailsProductComboDiscount? = DetailsProductComboDiscount(),
    sub: ArrayList<DetailsProductComboDiscount>? = ArrayList<DetailsProductComboDiscount>()
) {
    @JsonField(name = arrayOf("main"))
    var mainProduct: DetailsProductComboDiscount? = main
    @JsonField(name = arrayOf("sub"))
    var subProducts: ArrayList<DetailsProductComboDiscount>? = sub

    /**
     * Two combos are equal when their main products are equal and their sub lists hold equal
     * elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsComboDiscount) return false

        if (mainProduct != other.mainProduct) return false
        if (subProducts != other.subProducts) return false

        return true
    }

    /**
     * Folds the two hashes with a multiplier of 31 and counts null as 0, so objects that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = mainProduct?.hashCode() ?: 0
        result = 31 * result + (subProducts?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "DetailsComboDiscount(main=$mainProduct, sub=$subProducts)"
    }
}

// LoganSquare finds the mapper by this class name.
class `DetailsComboDiscount$$JsonObjectMapper` : JsonMapper<DetailsComboDiscount>() {
    companion object {
        /**
         * Looked up once when the companion object initializes, then shared by every parse and
         * serialize call on this mapper.
         */
        private val productMapper = LoganSquare.mapperFor(DetailsProductComboDiscount::class.java)
    }

    override fun parse(jsonParser: JsonParser?): DetailsComboDiscount? {
        var instance: DetailsComboDiscount? = DetailsComboDiscount()
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null, an array or a scalar, is skipped and
        // yields null, not a default instance.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName();
            // Moves from the field name to its value. The following skipChildren then passes over
            // any object or array value that parseField left unread, so the loop resumes at the
            // next field name.
            jsonParser.nextToken();
            parseField(instance!!, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    override fun parseField(instance: DetailsComboDiscount, fieldName: String?, jsonParser: JsonParser) {
        if ("main".equals(fieldName)) {
            // A JSON null here makes the product mapper return null, so mainProduct becomes null.
            instance.mainProduct = productMapper.parse(jsonParser);
        } else if ("sub".equals(fieldName)) {
            // Any non-array value, including JSON null, sets subProducts to null. An element that
            // is not an object is parsed to null and stored as a null entry in the list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val result = ArrayList<DetailsProductComboDiscount>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = productMapper.parse(jsonParser);
                    result.add(value);
                }
                instance.subProducts = result;
            } else {
                instance.subProducts = null;
            }
        }
    }

    override fun serialize(obj: DetailsComboDiscount?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Because nulls are omitted, a combo with a null main product or a null list comes back
        // from parse with the non-null defaults, not with nulls.
        if (obj!!.mainProduct != null) {
            jsonGenerator.writeFieldName("main");
            productMapper.serialize(obj.mainProduct, jsonGenerator, true);
        }
        if (obj.subProducts != null) {
            jsonGenerator.writeFieldName("sub");
            jsonGenerator.writeStartArray();
            // Null entries are skipped, so the written array can be shorter than the list. For
            // example, a list of [a, null, b] is written as two objects.
            for (item: DetailsProductComboDiscount? in obj.subProducts!!) {
                if (item != null) {
                    productMapper.serialize(item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

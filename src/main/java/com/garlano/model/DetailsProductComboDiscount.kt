/*
 * Holds one product of a combo discount: its name, prices, image, promotion, stock and link
 * fields. It maps these between snake_case JSON keys and Kotlin properties through a LoganSquare
 * mapper. parse walks the object and lets parseField convert each known key with Jackson's value
 * coercions. serialize writes every non-null property back, in the same alphabetical key order
 * that parseField checks. The enabled property has no JSON key, so the mapper never reads or
 * writes it, yet equals, hashCode and toString include it.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Defaults are empty strings, zeros, false for isVariants and true for enable. A key absent from
 * the JSON keeps its default, while a key given as JSON null sets the property to null.
 */
@JsonObject
class DetailsProductComboDiscount(
    name: String? = "",
    productId: Long? = 0L,
    finalPrice: Long? = 0L,
    price: Long? = 0L,
    image: String? = "",
    promotionPercent: Float? = 0f,
    quantity: Int? = 0,
    stockStatus: Int? = 0,
    enable: Boolean = true,
    deepLink: String? = "",
    catPath: String? = "",
    isVariants: Boolean? = false
) {
    @JsonField(name = arrayOf("name"))
    var name: String? = name
    @JsonField(name = arrayOf("product_id"))
    var productId: Long? = productId
    @JsonField(name = arrayOf("final_price"))
    var finalPrice: Long? = finalPrice
    @JsonField(name = arrayOf("price"))
    var price: Long? = price
    @JsonField(name = arrayOf("image"))
    var image: String? = image
    @JsonField(name = arrayOf("promotion_percent"))
    var promotionPercent: Float? = promotionPercent
    @JsonField(name = arrayOf("quantity"))
    var quantity: Int? = quantity
    @JsonField(name = arrayOf("stock_status"))
    var stockStatus: Int? = stockStatus
    /**
     * Not annotated, so after a JSON round trip this is always the default true, whatever it was
     * before serialization.
     */
    var enabled = enable
    @JsonField(name = arrayOf("deep_link"))
    var deepLink: String? = deepLink
    @JsonField(name = arrayOf("cat_path"))
    var catPath: String? = catPath
    /**
     * Exposes isVariants to Java as a public field instead of through a getter and setter.
     */
    @JvmField
    @JsonField(name = arrayOf("is_variants"))
    var isVariants: Boolean? = isVariants

    /**
     * Compares all twelve properties, including enabled, which is not part of the JSON form.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsProductComboDiscount) return false

        if (name != other.name) return false
        if (productId != other.productId) return false
        if (finalPrice != other.finalPrice) return false
        if (price != other.price) return false
        if (image != other.image) return false
        if (promotionPercent != other.promotionPercent) return false
        if (quantity != other.quantity) return false
        if (stockStatus != other.stockStatus) return false
        if (enabled != other.enabled) return false
        if (deepLink != other.deepLink) return false
        if (catPath != other.catPath) return false
        if (isVariants != other.isVariants) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold. Null counts as 0, Int properties add their own value
     * directly, and enabled adds 1 or 0, which matches the properties that equals compares.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (promotionPercent?.hashCode() ?: 0)
        result = 31 * result + (quantity ?: 0)
        result = 31 * result + (stockStatus ?: 0)
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (catPath?.hashCode() ?: 0)
        result = 31 * result + (isVariants?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DetailsProductComboDiscount(name=$name, productId=$productId, finalPrice=$finalPrice, price=$price, image=$image, promotionPercent=$promotionPercent, quantity=$quantity, stockStatus=$stockStatus, enable=$enabled, deepLink=$deepLink, catPath=$catPath, isVariants=$isVariants)"
    }
}

// LoganSquare finds the mapper by this class name.
class `DetailsProductComboDiscount$$JsonObjectMapper` : JsonMapper<DetailsProductComboDiscount>() {
    override fun parse(jsonParser: JsonParser?): DetailsProductComboDiscount? {
        var instance: DetailsProductComboDiscount? = DetailsProductComboDiscount()
        // A fresh parser has no current token yet, so it is advanced once onto the first token
        // before the object check.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, including JSON null, is skipped and gives null to the caller.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName();
            jsonParser.nextToken();
            parseField(instance!!, fieldName, jsonParser);
            // Passes over nested objects or arrays given for unknown keys, or given where a scalar
            // was expected, so the next loop step lands on a field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    override fun parseField(instance: DetailsProductComboDiscount, fieldName: String?, jsonParser: JsonParser) {
        if ("cat_path".equals(fieldName)) {
            // getValueAsString(null) returns null for JSON null and for object or array values,
            // and returns text for numbers and booleans.
            instance.catPath = jsonParser.getValueAsString(null);
        } else if ("deep_link".equals(fieldName)) {
            instance.deepLink = jsonParser.getValueAsString(null);
        } else if ("final_price".equals(fieldName)) {
            // The VALUE_NULL check keeps JSON null as null, because getValueAsLong would give 0. A
            // numeric string such as "1999" becomes 1999, and a non-numeric string becomes 0.
            instance.finalPrice = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.getValueAsLong();
        } else if ("image".equals(fieldName)) {
            instance.image = jsonParser.getValueAsString(null);
        } else if ("is_variants".equals(fieldName)) {
            // getValueAsBoolean treats true, a non-zero integer and the string "true" as true.
            // Everything else becomes false.
            instance.isVariants = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.getValueAsBoolean();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("price".equals(fieldName)) {
            instance.price = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.getValueAsLong();
        } else if ("product_id".equals(fieldName)) {
            instance.productId = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else jsonParser.getValueAsLong();
        } else if ("promotion_percent".equals(fieldName)) {
            // Read as a double and narrowed to Float, so digits beyond float precision are lost.
            instance.promotionPercent = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else java.lang.Float.valueOf(jsonParser.getValueAsDouble().toFloat());
        } else if ("quantity".equals(fieldName)) {
            // As with the longs, only JSON null gives null here. Values that cannot be converted
            // become 0.
            instance.quantity = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else java.lang.Integer.valueOf(jsonParser.getValueAsInt());
        } else if ("stock_status".equals(fieldName)) {
            instance.stockStatus = if ((jsonParser.currentToken() == JsonToken.VALUE_NULL)) null else java.lang.Integer.valueOf(jsonParser.getValueAsInt());
        }
    }

    override fun serialize(obj: DetailsProductComboDiscount?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are omitted entirely. Parsing this output therefore restores the
        // defaults rather than the nulls: for example, a null catPath comes back as an empty
        // string.
        if (obj!!.catPath != null) {
            jsonGenerator.writeStringField("cat_path", obj.catPath);
        }
        if (obj.deepLink != null) {
            jsonGenerator.writeStringField("deep_link", obj.deepLink);
        }
        if (obj.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", obj.finalPrice!!);
        }
        if (obj.image != null) {
            jsonGenerator.writeStringField("image", obj.image);
        }
        if (obj.isVariants != null) {
            jsonGenerator.writeBooleanField("is_variants", obj.isVariants!!);
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name);
        }
        if (obj.price != null) {
            jsonGenerator.writeNumberField("price", obj.price!!);
        }
        if (obj.productId != null) {
            jsonGenerator.writeNumberField("product_id", obj.productId!!);
        }
        if (obj.promotionPercent != null) {
            // Written as a float number, which matches the double-then-float read in parseField.
            jsonGenerator.writeNumberField("promotion_percent", obj.promotionPercent!!);
        }
        if (obj.quantity != null) {
            jsonGenerator.writeNumberField("quantity", obj.quantity!!);
        }
        if (obj.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", obj.stockStatus!!);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

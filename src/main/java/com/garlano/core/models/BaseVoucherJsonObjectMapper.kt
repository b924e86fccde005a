/*
 * Converts BaseVoucher to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse positions the parser on an object, creates a default BaseVoucher
 * and hands each field's value to parseField, which matches the JSON name and stores the converted
 * value; serialize writes the same names back, omitting any property that is null. Nested action
 * and label values are delegated to the ActionVoucher and Label mappers held in the companion
 * object. BaseVoucher properties without a JSON name here, such as storeId or voucherType, are
 * neither read nor written.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * The backquoted name is the model class name plus $$JsonObjectMapper, the pattern LoganSquare
 * uses to find the mapper for BaseVoucher.
 */
class `BaseVoucher$$JsonObjectMapper` : JsonMapper<BaseVoucher>() {
    /**
     * Returns null unless the parser is on a JSON object; for example input null or [1, 2] yields
     * null after its tokens are skipped. For an object, each loop iteration reads a field name,
     * steps onto its value and lets parseField consume it. skipChildren then skips a nested object
     * or array that parseField did not read, such as an unknown field, and does nothing for
     * scalars or values already consumed, so the loop resumes at the next field name.
     */
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): BaseVoucher? {
        var instance: BaseVoucher? = null
        // A parser that has not been advanced yet has no current token, so the first token is read
        // here; a parser already positioned by an enclosing mapper is used as is.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() == JsonToken.START_OBJECT) {
            instance = BaseVoucher()
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jp.currentName()
                jp.nextToken()
                parseField(instance, fieldName, jp)
                jp.skipChildren()
            }
        } else {
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Names that match no branch are ignored. Numeric and boolean fields become null on an
     * explicit JSON null and otherwise use Jackson's getValueAs coercion, so a string such as "5"
     * gives 5 and a value that cannot be converted gives 0 or false. String fields use
     * getValueAsString(null), which turns JSON null, objects and arrays into null. Each name
     * matches at most one branch, so branch order has no effect on the result.
     */
    override fun parseField(instance: BaseVoucher, fieldName: String?, jp: JsonParser) {
        if ("action".equals(fieldName)) {
            instance.action = COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER.parse(jp)
        } else if ("description".equals(fieldName)) {
            instance.description = jp.getValueAsString(null)
        } else if ("end_at".equals(fieldName)) {
            instance.endAt = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsLong()
            } else {
                null
            }
        } else if ("end_at_display".equals(fieldName)) {
            instance.endAtDisplay = jp.getValueAsString(null)
        } else if ("is_certificated".equals(fieldName)) {
            instance.isCertificated = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("is_discount_percent".equals(fieldName)) {
            instance.isDiscountPercent = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsBoolean()
            } else {
                null
            }
        } else if ("is_saved_wallet".equals(fieldName)) {
            instance.isSavedWallet = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsBoolean()
            } else {
                null
            }
        } else if ("is_used_up".equals(fieldName)) {
            instance.isUsedUp = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsBoolean()
            } else {
                null
            }
        } else if ("voucher_labels".equals(fieldName)) {
            // Anything other than an array, including an explicit null, sets labels to null rather
            // than to an empty list. Inside the array each nextToken lands on the start of an
            // element, which the Label mapper then reads, and the loop stops at END_ARRAY.
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val tempArrayList14 = ArrayList<Label>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    tempArrayList14.add(COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER.parse(jp))
                }
                instance.labels = tempArrayList14
            } else {
                instance.labels = null
            }
        } else if ("max_voucher_amount".equals(fieldName)) {
            instance.maxVoucherAmount = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsLong()
            } else {
                null
            }
        } else if ("min_order_amount".equals(fieldName)) {
            instance.minOrderAmount = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsLong()
            } else {
                null
            }
        } else if ("num_of_use".equals(fieldName)) {
            instance.numOfUse = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("num_of_used".equals(fieldName)) {
            instance.numOfUsed = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("shop_type".equals(fieldName)) {
            instance.shopType = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("start_at".equals(fieldName)) {
            instance.startAt = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsLong()
            } else {
                null
            }
        } else if ("start_at_display".equals(fieldName)) {
            instance.startAtDisplay = jp.getValueAsString(null)
        } else if ("store_level".equals(fieldName)) {
            instance.storeLevel = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("store_logo".equals(fieldName)) {
            instance.storeLogo = jp.getValueAsString(null)
        } else if ("store_name".equals(fieldName)) {
            instance.storeName = jp.getValueAsString(null)
        } else if ("store_username".equals(fieldName)) {
            instance.storeUsername = jp.getValueAsString(null)
        } else if ("voucher_effective_time_str".equals(fieldName)) {
            instance.timeEffective = jp.getValueAsString(null)
        } else if ("type_badge".equals(fieldName)) {
            instance.typeBadge = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsInt()
            } else {
                null
            }
        } else if ("voucher_code".equals(fieldName)) {
            instance.voucherCode = jp.getValueAsString(null)
        } else if ("voucher_value".equals(fieldName)) {
            instance.voucherValue = if (jp.currentToken() != JsonToken.VALUE_NULL) {
                jp.getValueAsLong()
            } else {
                null
            }
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so a caller can place them inside
     * an object it opened itself. A property is written only when non-null, so null is left out
     * rather than written as JSON null; when parsed again that field keeps its constructor
     * default, for example endAt = null is omitted and comes back as 0.
     */
    override fun serialize(instance: BaseVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.action != null) {
            jsonGenerator.writeFieldName("action")
            COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER.serialize(instance.action, jsonGenerator, true)
        }
        if (instance.description != null) {
            jsonGenerator.writeStringField("description", instance.description)
        }
        if (instance.endAt != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable property after its null
            // check; the same applies to every nullable number and boolean below.
            jsonGenerator.writeNumberField("end_at", instance.endAt!!.toLong())
        }
        if (instance.endAtDisplay != null) {
            jsonGenerator.writeStringField("end_at_display", instance.endAtDisplay)
        }
        if (instance.isCertificated != null) {
            jsonGenerator.writeNumberField("is_certificated", instance.isCertificated!!)
        }
        if (instance.isDiscountPercent != null) {
            jsonGenerator.writeBooleanField("is_discount_percent", instance.isDiscountPercent!!)
        }
        if (instance.isSavedWallet != null) {
            jsonGenerator.writeBooleanField("is_saved_wallet", instance.isSavedWallet!!)
        }
        if (instance.isUsedUp != null) {
            jsonGenerator.writeBooleanField("is_used_up", instance.isUsedUp!!)
        }

        // Read once into a local so the null check and the loop work on the same list.
        val lisVoucherLabels = instance.labels
        if (lisVoucherLabels != null) {
            jsonGenerator.writeFieldName("voucher_labels")
            jsonGenerator.writeStartArray()
            for (voucherLabelsElement in lisVoucherLabels) {
                // Null elements are skipped, so a list containing null writes fewer entries than
                // it holds; an empty list still writes [].
                if (voucherLabelsElement != null) {
                    COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER.serialize(voucherLabelsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.maxVoucherAmount != null) {
            jsonGenerator.writeNumberField("max_voucher_amount", instance.maxVoucherAmount!!.toLong())
        }
        if (instance.minOrderAmount != null) {
            jsonGenerator.writeNumberField("min_order_amount", instance.minOrderAmount!!.toLong())
        }
        if (instance.numOfUse != null) {
            jsonGenerator.writeNumberField("num_of_use", instance.numOfUse!!)
        }
        if (instance.numOfUsed != null) {
            jsonGenerator.writeNumberField("num_of_used", instance.numOfUsed!!)
        }
        if (instance.shopType != null) {
            jsonGenerator.writeNumberField("shop_type", instance.shopType!!)
        }
        if (instance.startAt != null) {
            jsonGenerator.writeNumberField("start_at", instance.startAt!!.toLong())
        }
        if (instance.startAtDisplay != null) {
            jsonGenerator.writeStringField("start_at_display", instance.startAtDisplay)
        }
        if (instance.storeLevel != null) {
            jsonGenerator.writeNumberField("store_level", instance.storeLevel!!)
        }
        if (instance.storeLogo != null) {
            jsonGenerator.writeStringField("store_logo", instance.storeLogo)
        }
        if (instance.storeName != null) {
            jsonGenerator.writeStringField("store_name", instance.storeName)
        }
        if (instance.storeUsername != null) {
            jsonGenerator.writeStringField("store_username", instance.storeUsername)
        }
        if (instance.timeEffective != null) {
            jsonGenerator.writeStringField("voucher_effective_time_str", instance.timeEffective)
        }
        if (instance.typeBadge != null) {
            jsonGenerator.writeNumberField("type_badge", instance.typeBadge!!)
        }
        if (instance.voucherCode != null) {
            jsonGenerator.writeStringField("voucher_code", instance.voucherCode)
        }
        if (instance.voucherValue != null) {
            jsonGenerator.writeNumberField("voucher_value", instance.voucherValue!!.toLong())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both nested mappers are looked up once, when the companion object is initialized, and
         * shared by every parse and serialize call.
         */
        private val COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActionVoucher::class.java)
        private val COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(Label::class.java)
    }
}

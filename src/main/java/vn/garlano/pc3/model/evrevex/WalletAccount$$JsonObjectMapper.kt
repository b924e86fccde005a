/*
 * Converts WalletAccount to and from a flat JSON object of ids, amounts, strings and a nested
 * cashback balance. parse steps through the keys and hands each value to parseField, which matches
 * the key and coerces the value to the field's type. serialize writes the fields back under the
 * same keys. The WalletBalance type converter is fetched from LoganSquare on first use and cached
 * in the companion for both directions.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import unnamed.WalletBalance

public class `WalletAccount$$JsonObjectMapper` : JsonMapper<WalletAccount>() {
    companion object {
        private var cashBackWalletTypeConverter: TypeConverter<WalletBalance>? = null
        private fun getCashBackWalletTypeConverter(): TypeConverter<WalletBalance>? {
            if (cashBackWalletTypeConverter == null) {
                cashBackWalletTypeConverter = LoganSquare.typeConverterFor(WalletBalance::class.java)
            }
            return cashBackWalletTypeConverter
        }
    }

    @Override
    public override fun parse(jp: JsonParser): WalletAccount? {
        val instance = WalletAccount()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Unknown keys fall through parseField untouched, and skipChildren steps over their object
        // or array values, so the loop ends on this object's own END_OBJECT.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val s = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, s, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Override
    public override fun parseField(instance: WalletAccount, fieldName: String, jp: JsonParser) {
        if ("accountId".equals(fieldName)) {
            // getValueAsInt gives 0 for a JSON null, object or array, and parses a numeric string
            // such as "17" to 17; the double fields below behave the same way with 0.0.
            instance.accountId = jp.getValueAsInt()
        } else if ("accountType".equals(fieldName)) {
            instance.accountType = jp.getValueAsInt()
        } else if ("amount".equals(fieldName)) {
            instance.amount = jp.getValueAsDouble()
        } else if ("isAuthentication".equals(fieldName)) {
            // Unlike confirmationName and type, a JSON null, object or array here sets the field
            // to null instead of keeping its current value; a boolean true is stored as the text
            // "true".
            instance.authentication = jp.getValueAsString(null)
        } else if ("cashback_wallet".equals(fieldName)) {
            // The !! throws NullPointerException if the getter returned null.
            instance.cashbackWallet = getCashBackWalletTypeConverter()!!.parse(jp)
        } else if ("confirmationName".equals(fieldName)) {
            instance.confirmationName = jp.getValueAsString(instance.confirmationName)
        } else if ("freeze_amount".equals(fieldName)) {
            instance.freezeAmount = jp.getValueAsDouble()
        } else if ("limit_amount".equals(fieldName)) {
            instance.limitAmount = jp.getValueAsDouble()
        } else if ("total_amount".equals(fieldName)) {
            instance.totalAmount = jp.getValueAsDouble()
        } else if ("type".equals(fieldName)) {
            instance.type = jp.getValueAsString(instance.type)
        }
    }

    @Override
    public override fun serialize(`object`: WalletAccount, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Numeric fields are always written, so an account left at its defaults still emits
        // accountId 0 and amount 0.0.
        jsonGenerator.writeNumberField("accountId", `object`.accountId)
        jsonGenerator.writeNumberField("accountType", `object`.accountType)
        jsonGenerator.writeNumberField("amount", `object`.amount)
        if (`object`.authentication != null) {
            jsonGenerator.writeStringField("isAuthentication", `object`.authentication)
        }
        if (`object`.cashbackWallet != null) {
            // The converter writes the "cashback_wallet" name itself when its third argument is
            // true, so no writeFieldName call comes before it.
            getCashBackWalletTypeConverter()!!.serialize(`object`.cashbackWallet, "cashback_wallet", true, jsonGenerator)
        }
        // The string fields are declared non-null; parsing keeps their current value when the
        // input is null, and they are still checked before writing.
        if (`object`.confirmationName != null) {
            jsonGenerator.writeStringField("confirmationName", `object`.confirmationName)
        }
        jsonGenerator.writeNumberField("freeze_amount", `object`.freezeAmount)
        jsonGenerator.writeNumberField("limit_amount", `object`.limitAmount)
        jsonGenerator.writeNumberField("total_amount", `object`.totalAmount)
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}

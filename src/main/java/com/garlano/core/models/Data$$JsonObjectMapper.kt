package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Maps Data to and from JSON by hand, one branch per field, so any property added to Data needs a
 * matching parse branch and serialize line here or it is silently dropped.
 */
class `Data$$JsonObjectMapper` : JsonMapper<Data>() {
	
	companion object {
		/**
		 * Created once and shared by every instance, because the mapper for TermCondition is
		 * needed for both the nested parse and the nested write.
		 */
		private val termConditionMapper = LoganSquare.mapperFor(TermCondition::class.java)
	}
	
	/**
	 * Returns null instead of throwing when the current value is not an object, after skipping
	 * over that value.
	 */
	public override fun parse(jsonParser: JsonParser): Data? {
		val instance = Data()
		// A parser that has not been advanced yet has no current token, so it is moved onto the
		// first one before the object check.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass reads one field name, then advances onto its value before dispatching.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skipping after every field keeps the stream aligned even when parseField ignores an
			// unknown name or the value is a nested object or array.
			jsonParser.skipChildren()
		}
		return instance
	}
	
	/**
	 * Unknown field names fall through the when with no effect, leaving the default already on the
	 * instance. Numeric and boolean fields are only read when the token is not JSON null;
	 * otherwise null is stored, overwriting the default.
	 */
	public override fun parseField(instance: Data, fieldName: String?, jsonParser: JsonParser) {
		when {
			"avatar" == fieldName -> instance.avatar = jsonParser.getValueAsString(null)
			"birthday" == fieldName -> instance.birthday = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
			"can_checkout_native" == fieldName -> instance.canCheckoutNative = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"can_update_email" == fieldName -> instance.canUpdateEmail = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"can_update_phone" == fieldName -> instance.canUpdatePhone = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"checkout_verified" == fieldName -> instance.checkoutVerified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"company" == fieldName -> instance.company = jsonParser.getValueAsString(null)
			"created_at" == fieldName -> instance.createdAt = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
			"customer_id" == fieldName -> instance.customerId = jsonParser.getValueAsString(null)
			"default_shipping" == fieldName -> instance.defaultShipping = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"email" == fieldName -> instance.email = jsonParser.getValueAsString(null)
			"email_verified" == fieldName -> instance.emailVerified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"favorite_product_total" == fieldName -> instance.favoriteProductTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"favorite_shop_total" == fieldName -> instance.favoriteShopTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"first_name" == fieldName -> instance.firstName = jsonParser.getValueAsString(null)
			"fpt_id" == fieldName -> instance.fptId = jsonParser.getValueAsString(null)
            "fpt_sso" == fieldName -> instance.fptSso = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"gender" == fieldName -> instance.gender = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"gender_confirmed" == fieldName -> instance.genderConfirmed = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"last_name" == fieldName -> instance.lastName = jsonParser.getValueAsString(null)
			"login_token" == fieldName -> instance.loginToken = jsonParser.getValueAsString(null)
			"is_new_account" == fieldName -> instance.newAccount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"otp_token" == fieldName -> instance.otpToken = jsonParser.getValueAsString(null)
			"phone" == fieldName -> instance.phone = jsonParser.getValueAsString(null)
			"phone_verified" == fieldName -> instance.phoneVerified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"id" == fieldName -> instance.puzzleId = jsonParser.getValueAsString(null)
			"puzzle_y" == fieldName -> instance.puzzleY = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
			"receive_otp" == fieldName -> instance.receiveOtp = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"is_send_otp" == fieldName -> instance.senOTPType = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"send_to" == fieldName -> instance.sendTo = jsonParser.getValueAsString(null)
			"should_update_dob" == fieldName -> instance.shouldUpdateDob = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
			"bg" == fieldName -> instance.sliderBackground = jsonParser.getValueAsString(null)
			"puzzle" == fieldName -> instance.sliderPuzzle = jsonParser.getValueAsString(null)
			"term_condition" == fieldName -> instance.termCondition = termConditionMapper.parse(jsonParser)
			"timestamp" == fieldName -> instance.timestamp = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
			"token" == fieldName -> instance.token = jsonParser.getValueAsString(null)
			"updated_at" == fieldName -> instance.updatedAt = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
			"username_type" == fieldName -> instance.usernameType = jsonParser.getValueAsString(null)
		}
	}
	
	/**
	 * Only non-null properties are written, so a null read from JSON is omitted on output instead
	 * of being written back as null. The default values ("", 0, false) are not null and are always
	 * written.
	 */
	public override fun serialize(obj: Data, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// Passing false lets a caller embed these fields inside an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (obj.avatar != null) jsonGenerator.writeStringField("avatar", obj.avatar)
		if (obj.birthday != null) jsonGenerator.writeNumberField("birthday", obj.birthday!!)
		if (obj.canCheckoutNative != null) jsonGenerator.writeNumberField("can_checkout_native", obj.canCheckoutNative!!)
		if (obj.canUpdateEmail != null) jsonGenerator.writeNumberField("can_update_email", obj.canUpdateEmail!!)
		if (obj.canUpdatePhone != null) jsonGenerator.writeNumberField("can_update_phone", obj.canUpdatePhone!!)
		if (obj.checkoutVerified != null) jsonGenerator.writeNumberField("checkout_verified", obj.checkoutVerified!!)
		if (obj.company != null) jsonGenerator.writeStringField("company", obj.company)
		if (obj.createdAt != null) jsonGenerator.writeNumberField("created_at", obj.createdAt!!)
		if (obj.customerId != null) jsonGenerator.writeStringField("customer_id", obj.customerId)
		if (obj.defaultShipping != null) jsonGenerator.writeNumberField("default_shipping", obj.defaultShipping!!)
		if (obj.email != null) jsonGenerator.writeStringField("email", obj.email)
		if (obj.emailVerified != null) jsonGenerator.writeBooleanField("email_verified", obj.emailVerified!!)
		if (obj.favoriteProductTotal != null) jsonGenerator.writeNumberField("favorite_product_total", obj.favoriteProductTotal!!)
		if (obj.favoriteShopTotal != null) jsonGenerator.writeNumberField("favorite_shop_total", obj.favoriteShopTotal!!)
		if (obj.firstName != null) jsonGenerator.writeStringField("first_name", obj.firstName)
		if (obj.fptId != null) jsonGenerator.writeStringField("fpt_id", obj.fptId)
		if (obj.fptSso != null) jsonGenerator.writeBooleanField("fpt_sso", obj.fptSso!!)
		if (obj.gender != null) jsonGenerator.writeNumberField("gender", obj.gender!!)
		if (obj.genderConfirmed != null) jsonGenerator.writeBooleanField("gender_confirmed", obj.genderConfirmed!!)
		if (obj.lastName != null) jsonGenerator.writeStringField("last_name", obj.lastName)
		if (obj.loginToken != null) jsonGenerator.writeStringField("login_token", obj.loginToken)
		if (obj.newAccount != null) jsonGenerator.writeBooleanField("is_new_account", obj.newAccount!!)
		if (obj.otpToken != null) jsonGenerator.writeStringField("otp_token", obj.otpToken)
		if (obj.phone != null) jsonGenerator.writeStringField("phone", obj.phone)
		if (obj.phoneVerified != null) jsonGenerator.writeBooleanField("phone_verified", obj.phoneVerified!!)
		if (obj.puzzleId != null) jsonGenerator.writeStringField("id", obj.puzzleId)
		if (obj.puzzleY != null) jsonGenerator.writeNumberField("puzzle_y", obj.puzzleY!!)
		if (obj.receiveOtp != null) jsonGenerator.writeNumberField("receive_otp", obj.receiveOtp!!)
		if (obj.senOTPType != null) jsonGenerator.writeNumberField("is_send_otp", obj.senOTPType!!)
		if (obj.sendTo != null) jsonGenerator.writeStringField("send_to", obj.sendTo)
		if (obj.shouldUpdateDob != null) jsonGenerator.writeBooleanField("should_update_dob", obj.shouldUpdateDob!!)
		if (obj.sliderBackground != null) jsonGenerator.writeStringField("bg", obj.sliderBackground)
		if (obj.sliderPuzzle != null) jsonGenerator.writeStringField("puzzle", obj.sliderPuzzle)
		// The field name is written first, then the nested mapper opens and closes its own object
		// because writeStartAndEnd is true.
		if (obj.termCondition != null) {
			jsonGenerator.writeFieldName("term_condition")
			termConditionMapper.serialize(obj.termCondition!!, jsonGenerator, true)
		}
		if (obj.timestamp != null) jsonGenerator.writeNumberField("timestamp", obj.timestamp!!)
		if (obj.token != null) jsonGenerator.writeStringField("token", obj.token)
		if (obj.updatedAt != null) jsonGenerator.writeNumberField("updated_at", obj.updatedAt!!)
		if (obj.usernameType != null) jsonGenerator.writeStringField("username_type", obj.usernameType)
		// Must mirror the opening call above, or the output has an unbalanced object.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}

/*
 * Converts Data to and from JSON with Jackson's streaming parser and generator, and plugs into
 * LoganSquare as its JsonMapper. parse walks one JSON object key by key and hands each value to
 * parseField, which matches the key against a fixed set of names and stores a typed value. The
 * nested term_condition object goes through a TermCondition mapper held in the companion object.
 * serialize writes each non-null property back under the same key, so the key strings in
 * parseField, those in serialize and the annotations on Data must change together.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Data$$JsonObjectMapper` : JsonMapper<Data>() {
	
	companion object {
		/**
		 * Looked up once when the companion is initialised, then shared by every parse and
		 * serialize call for the nested term_condition value.
		 */
		private val termConditionMapper = LoganSquare.mapperFor(TermCondition::class.java)
	}
	
	/**
	 * Returns null, not an empty Data, when the current value is not an object, such as an array
	 * or a bare string; for an array, skipChildren first moves past it so the caller's stream
	 * stays aligned.
	 */
	public override fun parse(jsonParser: JsonParser): Data? {
		val instance = Data()
		// A fresh parser has no current token yet, so it is advanced once; a parser already on a
		// value, as when nested inside another mapper, is read from where it stands.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass starts on a FIELD_NAME token and ends on the last token of that field's value,
		// so the next nextToken yields either the following key or the closing brace.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			
			// Moves onto the value so that parseField reads the value rather than the key.
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// For a key that parseField ignores, an object or array value would otherwise be
			// walked token by token by this loop; skipChildren jumps to its matching end. After a
			// scalar, or after a nested mapper that already stopped on END_OBJECT, it does
			// nothing.
			jsonParser.skipChildren()
		}
		return instance
	}
	
	/**
	 * Keys are matched exactly and case-sensitively; an unknown or null key matches no branch and
	 * leaves the instance unchanged, and a key seen twice keeps the later value.
	 */
	public override fun parseField(instance: Data, fieldName: String?, jsonParser: JsonParser) {
		// An explicit JSON null sets the property to null, while an absent key keeps the default
		// that Data() gave it, so {"gender":null} yields gender null but {} yields gender 0.
		// Number and boolean branches rely on Jackson coercion, so the string "5" in an Int field
		// becomes 5 and an unconvertible value becomes 0 or false. puzzle_y is read as a double
		// and narrowed to Float, losing digits beyond float precision. The keys id, bg, puzzle and
		// is_send_otp differ from their property names.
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
	 * Null properties are left out rather than written as JSON null, but the non-null defaults
	 * from Data() are written, so a freshly built Data serializes with entries like "avatar":""
	 * and "gender":0. Keys come out in the alphabetical order of the Kotlin property names, which
	 * puts "id" right after "phone_verified".
	 */
	public override fun serialize(instance: Data, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// With writeStartAndEnd false, the caller must open and close the enclosing object itself,
		// and only the fields are written here.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (instance.avatar != null) jsonGenerator.writeStringField("avatar", instance.avatar)
		if (instance.birthday != null) jsonGenerator.writeNumberField("birthday", instance.birthday!!)
		if (instance.canCheckoutNative != null) jsonGenerator.writeNumberField("can_checkout_native", instance.canCheckoutNative!!)
		if (instance.canUpdateEmail != null) jsonGenerator.writeNumberField("can_update_email", instance.canUpdateEmail!!)
		if (instance.canUpdatePhone != null) jsonGenerator.writeNumberField("can_update_phone", instance.canUpdatePhone!!)
		if (instance.checkoutVerified != null) jsonGenerator.writeNumberField("checkout_verified", instance.checkoutVerified!!)
		if (instance.company != null) jsonGenerator.writeStringField("company", instance.company)
		if (instance.createdAt != null) jsonGenerator.writeNumberField("created_at", instance.createdAt!!)
		if (instance.customerId != null) jsonGenerator.writeStringField("customer_id", instance.customerId)
		if (instance.defaultShipping != null) jsonGenerator.writeNumberField("default_shipping", instance.defaultShipping!!)
		if (instance.email != null) jsonGenerator.writeStringField("email", instance.email)
		if (instance.emailVerified != null) jsonGenerator.writeBooleanField("email_verified", instance.emailVerified!!)
		if (instance.favoriteProductTotal != null) jsonGenerator.writeNumberField("favorite_product_total", instance.favoriteProductTotal!!)
		if (instance.favoriteShopTotal != null) jsonGenerator.writeNumberField("favorite_shop_total", instance.favoriteShopTotal!!)
		if (instance.firstName != null) jsonGenerator.writeStringField("first_name", instance.firstName)
		if (instance.fptId != null) jsonGenerator.writeStringField("fpt_id", instance.fptId)
		if (instance.fptSso != null) jsonGenerator.writeBooleanField("fpt_sso", instance.fptSso!!)
		if (instance.gender != null) jsonGenerator.writeNumberField("gender", instance.gender!!)
		if (instance.genderConfirmed != null) jsonGenerator.writeBooleanField("gender_confirmed", instance.genderConfirmed!!)
		if (instance.lastName != null) jsonGenerator.writeStringField("last_name", instance.lastName)
		if (instance.loginToken != null) jsonGenerator.writeStringField("login_token", instance.loginToken)
		if (instance.newAccount != null) jsonGenerator.writeBooleanField("is_new_account", instance.newAccount!!)
		if (instance.otpToken != null) jsonGenerator.writeStringField("otp_token", instance.otpToken)
		if (instance.phone != null) jsonGenerator.writeStringField("phone", instance.phone)
		if (instance.phoneVerified != null) jsonGenerator.writeBooleanField("phone_verified", instance.phoneVerified!!)
		if (instance.puzzleId != null) jsonGenerator.writeStringField("id", instance.puzzleId)
		if (instance.puzzleY != null) jsonGenerator.writeNumberField("puzzle_y", instance.puzzleY!!)
		if (instance.receiveOtp != null) jsonGenerator.writeNumberField("receive_otp", instance.receiveOtp!!)
		if (instance.senOTPType != null) jsonGenerator.writeNumberField("is_send_otp", instance.senOTPType!!)
		if (instance.sendTo != null) jsonGenerator.writeStringField("send_to", instance.sendTo)
		if (instance.shouldUpdateDob != null) jsonGenerator.writeBooleanField("should_update_dob", instance.shouldUpdateDob!!)
		if (instance.sliderBackground != null) jsonGenerator.writeStringField("bg", instance.sliderBackground)
		if (instance.sliderPuzzle != null) jsonGenerator.writeStringField("puzzle", instance.sliderPuzzle)
		// The field name is written here and the nested mapper adds its own braces, so
		// term_condition becomes a nested object rather than loose fields in this one.
		if (instance.termCondition != null) {
			jsonGenerator.writeFieldName("term_condition")
			termConditionMapper.serialize(instance.termCondition!!, jsonGenerator, true)
		}
		if (instance.timestamp != null) jsonGenerator.writeNumberField("timestamp", instance.timestamp!!)
		if (instance.token != null) jsonGenerator.writeStringField("token", instance.token)
		if (instance.updatedAt != null) jsonGenerator.writeNumberField("updated_at", instance.updatedAt!!)
		if (instance.usernameType != null) jsonGenerator.writeStringField("username_type", instance.usernameType)
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}

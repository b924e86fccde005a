package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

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
	public override fun parse(jsonParser: oz3): Data? {
		val instance = Data()
		// A parser that has not been advanced yet has no current token, so it is moved onto the
		// first one before the object check.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// Each pass reads one field name, then advances onto its value before dispatching.
		while (jsonParser.H() != g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			// Skipping after every field keeps the stream aligned even when parseField ignores an
			// unknown name or the value is a nested object or array.
			jsonParser.I()
		}
		return instance
	}
	
	/**
	 * Unknown field names fall through the when with no effect, leaving the default already on the
	 * instance. Numeric and boolean fields are only read when the token is not JSON null;
	 * otherwise null is stored, overwriting the default.
	 */
	public override fun parseField(instance: Data, fieldName: String?, jsonParser: oz3) {
		when {
			"avatar" == fieldName -> instance.avatar = jsonParser.B(null)
			"birthday" == fieldName -> instance.birthday = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
			"can_checkout_native" == fieldName -> instance.canCheckoutNative = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"can_update_email" == fieldName -> instance.canUpdateEmail = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"can_update_phone" == fieldName -> instance.canUpdatePhone = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"checkout_verified" == fieldName -> instance.checkoutVerified = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"company" == fieldName -> instance.company = jsonParser.B(null)
			"created_at" == fieldName -> instance.createdAt = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
			"customer_id" == fieldName -> instance.customerId = jsonParser.B(null)
			"default_shipping" == fieldName -> instance.defaultShipping = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"email" == fieldName -> instance.email = jsonParser.B(null)
			"email_verified" == fieldName -> instance.emailVerified = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"favorite_product_total" == fieldName -> instance.favoriteProductTotal = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"favorite_shop_total" == fieldName -> instance.favoriteShopTotal = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"first_name" == fieldName -> instance.firstName = jsonParser.B(null)
			"fpt_id" == fieldName -> instance.fptId = jsonParser.B(null)
            "fpt_sso" == fieldName -> instance.fptSso = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"gender" == fieldName -> instance.gender = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"gender_confirmed" == fieldName -> instance.genderConfirmed = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"last_name" == fieldName -> instance.lastName = jsonParser.B(null)
			"login_token" == fieldName -> instance.loginToken = jsonParser.B(null)
			"is_new_account" == fieldName -> instance.newAccount = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"otp_token" == fieldName -> instance.otpToken = jsonParser.B(null)
			"phone" == fieldName -> instance.phone = jsonParser.B(null)
			"phone_verified" == fieldName -> instance.phoneVerified = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"id" == fieldName -> instance.puzzleId = jsonParser.B(null)
			"puzzle_y" == fieldName -> instance.puzzleY = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u() else null
			"receive_otp" == fieldName -> instance.receiveOtp = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"is_send_otp" == fieldName -> instance.senOTPType = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"send_to" == fieldName -> instance.sendTo = jsonParser.B(null)
			"should_update_dob" == fieldName -> instance.shouldUpdateDob = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
			"bg" == fieldName -> instance.sliderBackground = jsonParser.B(null)
			"puzzle" == fieldName -> instance.sliderPuzzle = jsonParser.B(null)
			"term_condition" == fieldName -> instance.termCondition = termConditionMapper.parse(jsonParser)
			"timestamp" == fieldName -> instance.timestamp = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
			"token" == fieldName -> instance.token = jsonParser.B(null)
			"updated_at" == fieldName -> instance.updatedAt = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
			"username_type" == fieldName -> instance.usernameType = jsonParser.B(null)
		}
	}
	
	/**
	 * Only non-null properties are written, so a null read from JSON is omitted on output instead
	 * of being written back as null. The default values ("", 0, false) are not null and are always
	 * written.
	 */
	public override fun serialize(obj: Data, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		// Passing false lets a caller embed these fields inside an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		if (obj.avatar != null) jsonGenerator.z("avatar", obj.avatar)
		if (obj.birthday != null) jsonGenerator.v("birthday", obj.birthday!!)
		if (obj.canCheckoutNative != null) jsonGenerator.u("can_checkout_native", obj.canCheckoutNative!!)
		if (obj.canUpdateEmail != null) jsonGenerator.u("can_update_email", obj.canUpdateEmail!!)
		if (obj.canUpdatePhone != null) jsonGenerator.u("can_update_phone", obj.canUpdatePhone!!)
		if (obj.checkoutVerified != null) jsonGenerator.u("checkout_verified", obj.checkoutVerified!!)
		if (obj.company != null) jsonGenerator.z("company", obj.company)
		if (obj.createdAt != null) jsonGenerator.v("created_at", obj.createdAt!!)
		if (obj.customerId != null) jsonGenerator.z("customer_id", obj.customerId)
		if (obj.defaultShipping != null) jsonGenerator.u("default_shipping", obj.defaultShipping!!)
		if (obj.email != null) jsonGenerator.z("email", obj.email)
		if (obj.emailVerified != null) jsonGenerator.e("email_verified", obj.emailVerified!!)
		if (obj.favoriteProductTotal != null) jsonGenerator.u("favorite_product_total", obj.favoriteProductTotal!!)
		if (obj.favoriteShopTotal != null) jsonGenerator.u("favorite_shop_total", obj.favoriteShopTotal!!)
		if (obj.firstName != null) jsonGenerator.z("first_name", obj.firstName)
		if (obj.fptId != null) jsonGenerator.z("fpt_id", obj.fptId)
		if (obj.fptSso != null) jsonGenerator.e("fpt_sso", obj.fptSso!!)
		if (obj.gender != null) jsonGenerator.u("gender", obj.gender!!)
		if (obj.genderConfirmed != null) jsonGenerator.e("gender_confirmed", obj.genderConfirmed!!)
		if (obj.lastName != null) jsonGenerator.z("last_name", obj.lastName)
		if (obj.loginToken != null) jsonGenerator.z("login_token", obj.loginToken)
		if (obj.newAccount != null) jsonGenerator.e("is_new_account", obj.newAccount!!)
		if (obj.otpToken != null) jsonGenerator.z("otp_token", obj.otpToken)
		if (obj.phone != null) jsonGenerator.z("phone", obj.phone)
		if (obj.phoneVerified != null) jsonGenerator.e("phone_verified", obj.phoneVerified!!)
		if (obj.puzzleId != null) jsonGenerator.z("id", obj.puzzleId)
		if (obj.puzzleY != null) jsonGenerator.t("puzzle_y", obj.puzzleY!!)
		if (obj.receiveOtp != null) jsonGenerator.u("receive_otp", obj.receiveOtp!!)
		if (obj.senOTPType != null) jsonGenerator.u("is_send_otp", obj.senOTPType!!)
		if (obj.sendTo != null) jsonGenerator.z("send_to", obj.sendTo)
		if (obj.shouldUpdateDob != null) jsonGenerator.e("should_update_dob", obj.shouldUpdateDob!!)
		if (obj.sliderBackground != null) jsonGenerator.z("bg", obj.sliderBackground)
		if (obj.sliderPuzzle != null) jsonGenerator.z("puzzle", obj.sliderPuzzle)
		// The field name is written first, then the nested mapper opens and closes its own object
		// because writeStartAndEnd is true.
		if (obj.termCondition != null) {
			jsonGenerator.h("term_condition")
			termConditionMapper.serialize(obj.termCondition!!, jsonGenerator, true)
		}
		if (obj.timestamp != null) jsonGenerator.v("timestamp", obj.timestamp!!)
		if (obj.token != null) jsonGenerator.z("token", obj.token)
		if (obj.updatedAt != null) jsonGenerator.u("updated_at", obj.updatedAt!!)
		if (obj.usernameType != null) jsonGenerator.z("username_type", obj.usernameType)
		// Must mirror the opening call above, or the output has an unbalanced object.
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}

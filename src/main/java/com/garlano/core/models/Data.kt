/*
 * Holds one mutable, nullable property per JSON key that the Data JSON mapper reads and writes;
 * the key is given in each @JsonField annotation and can differ from the property name.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter has a default, so Data() exists as the no-argument constructor the
 * mapper starts from. All defaults are non-null ("", 0, 0f, false) except termCondition, which
 * starts null. Because the mapper skips nulls on output but writes defaults, a property left at
 * its default appears in serialized JSON while one set to null does not. As a data class, equals,
 * hashCode and copy cover every parameter, including the mutable ones, so changing a property
 * after an instance is used as a map key changes its hash.
 */
@JsonObject
data class Data (
		@JsonField(name = ["avatar"])
		var avatar: String? = "",
		@JsonField(name = ["birthday"])
		var birthday: Long? = 0,
		@JsonField(name = ["checkout_verified"])
		var checkoutVerified: Int? = 0,
		@JsonField(name = ["created_at"])
		var createdAt: Long? = 0,
		@JsonField(name = ["customer_id"])
		var customerId: String? = "",
		@JsonField(name = ["default_shipping"])
		var defaultShipping: Int? = 0,
		@JsonField(name = ["email"])
		var email: String? = "",
		@JsonField(name = ["email_verified"])
		var emailVerified: Boolean? = false,
		@JsonField(name = ["first_name"])
		var firstName: String? = "",
		@JsonField(name = ["fpt_id"])
		var fptId: String? = "",
		@JsonField(name = ["gender"])
		var gender: Int? = 0,
		@JsonField(name = ["last_name"])
		var lastName: String? = "",
		@JsonField(name = ["phone"])
		var phone: String? = "",
		@JsonField(name = ["phone_verified"])
		var phoneVerified: Boolean? = false,
		@JsonField(name = ["updated_at"])
		var updatedAt: Int? = 0,
		@JsonField(name = ["token"])
		var token: String? = "",
		@JsonField(name = ["can_update_email"])
		var canUpdateEmail: Int? = 0,
		@JsonField(name = ["can_update_phone"])
		var canUpdatePhone: Int? = 0,
		@JsonField(name = ["favorite_product_total"])
		var favoriteProductTotal: Int? = 0,
		@JsonField(name = ["favorite_shop_total"])
		var favoriteShopTotal: Int? = 0,
		@JsonField(name = ["can_checkout_native"])
		var canCheckoutNative: Int? = 0,
		@JsonField(name = ["bg"])
		var sliderBackground: String? = "",
		@JsonField(name = ["puzzle"])
		var sliderPuzzle: String? = "",
		@JsonField(name = ["puzzle_y"])
		var puzzleY: Float? = 0f,
		@JsonField(name = ["timestamp"])
		var timestamp: Long? = 0,
		@JsonField(name = ["id"])
		var puzzleId: String? = "",
		@JsonField(name = ["login_token"]) var loginToken: String? = "",
		@JsonField(name = ["is_new_account"]) var newAccount: Boolean? = false,
		@JsonField(name = ["username_type"])  var usernameType: String? = "",
		@JsonField(name = ["send_to"])  var sendTo: String? = "",
		@JsonField(name = ["receive_otp"])  var receiveOtp: Int? = 0,
		@JsonField(name = ["is_send_otp"])  var senOTPType: Int? = 0,
		@JsonField(name = ["otp_token"])  var otpToken: String? = "",
		@JsonField(name = ["company"])  var company: String? = "",
		@JsonField(name = ["gender_confirmed"])  var genderConfirmed: Boolean? = false,
		@JsonField(name = ["should_update_dob"])  var shouldUpdateDob: Boolean? = false,
        @JsonField(name = ["term_condition"])  var termCondition: TermCondition? = null,
        @JsonField(name = ["fpt_sso"])  var fptSso: Boolean? = false
)

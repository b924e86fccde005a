/*
 * Converts UserInfo to and from JSON with Jackson's streaming parser and generator, acting as the
 * LoganSquare mapper for that class. parse checks for an opening object, then loops over the
 * fields, hands each value to parseField and skips any nested content left unread. parseField
 * routes on the JSON key and ignores a key it does not know. serialize writes each non-null
 * property under the same key, and both directions hand term_condition to the TermCondition
 * mapper. Because nulls are left out on write and parse leaves absent keys at the constructor
 * defaults, a property that was null comes back as "", 0 or false after a round trip.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The class name is the model name plus $$JsonObjectMapper, the pattern LoganSquare uses to find
 * the mapper for UserInfo.
 */
class `UserInfo$$JsonObjectMapper` : JsonMapper<UserInfo> () {

    companion object {
        /**
         * Looked up once when the companion initializes and reused for every nested term_condition
         * value in parse and serialize.
         */
        private val COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermCondition::class.java)
        }

    /**
     * Returns a new UserInfo filled from the object at the parser's position, or null when the
     * value there is not an object.
     */
    override fun parse(parser: JsonParser): UserInfo? {
        var instance: UserInfo? = UserInfo()

        // A parser that has not read anything yet has no current token, so it is moved to the
        // first one. A parser already positioned on a value, as when it is called for a nested
        // field, is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        // Any other value, such as an array or a JSON null, is skipped in full and yields null
        // instead of an instance; skipChildren only moves the parser for arrays and objects.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass moves to a field name, reads it, then steps onto its value before calling
        // parseField. The skipChildren call afterwards jumps past the rest of any object or array
        // value that parseField did not consume, for example an unknown key holding {"a":1}, so
        // the next nextToken lands on the following field name. After a scalar, or after a nested
        // mapper that stopped on END_OBJECT, it does nothing.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    /**
     * Assigns one JSON value to the matching property. Strings use getValueAsString(null), which
     * returns the text of a string or any other scalar, and null for a JSON null, an object or an
     * array. Numbers and booleans check for a JSON null first so that it is stored as null.
     * Otherwise Jackson coerces the value, so the string "12" becomes 12 and a value it cannot
     * convert becomes 0 or false. A key that is absent never reaches this method, so that property
     * keeps its constructor default.
     */
    override fun parseField(instance: UserInfo?, fieldName: String?, jsonParser: JsonParser): Unit = when (fieldName) {
    "access_token" -> {
        instance!!.accessToken = jsonParser.getValueAsString(null)
    }
    "advertising_id" -> {
        instance!!.advertisingId = jsonParser.getValueAsString(null)
    }
    "avatar_url" -> {
        instance!!.avatarUrl = jsonParser.getValueAsString(null)
    }
    "birthday_long" -> {
        instance!!.birthday = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
    }
    "can_checkout_native" -> {
        instance!!.canCheckoutNative = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "can_update_email" -> {
        instance!!.canUpdateEmail = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "can_update_phone" -> {
        instance!!.canUpdatePhone = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "chat_token" -> {
        instance!!.chatToken = jsonParser.getValueAsString(null)
    }
    "comment_total" -> {
        instance!!.commentTotal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "company" -> {
        instance!!.company = jsonParser.getValueAsString(null)
    }
    "created_time" -> {
        instance!!.createdTime = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
    }
    "email" -> {
        instance!!.email = jsonParser.getValueAsString(null)
    }
    "email_verified" -> {
        instance!!.emailVerified = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
    }
    "error" -> {
        instance!!.error = jsonParser.getValueAsString(null)
    }
    "err_code" -> {
        instance!!.error_code = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "favorite_product_total" -> {
        instance!!.favoriteProductTotal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "favorite_shop_total" -> {
        instance!!.favoriteShopTotal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "first_name" -> {
        instance!!.firstName = jsonParser.getValueAsString(null)
    }
    "fpt_id" -> {
        instance!!.fptId = jsonParser.getValueAsString(null)
    }
    "full_name" -> {
        instance!!.fullName = jsonParser.getValueAsString(null)
    }
    "gender" -> {
        instance!!.gender = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "gender_confirmed" -> {
        instance!!.genderConfirmed = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
    }
    "is_new_user" -> {
        instance!!.isNewUser = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "last_name" -> {
        instance!!.lastName = jsonParser.getValueAsString(null)
    }
    "login_state" -> {
        instance!!.loginState = jsonParser.getValueAsString(null)
    }
    "loyalty_point_total" -> {
        instance!!.loyaltyPointTotal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "message" -> {
        instance!!.message = jsonParser.getValueAsString(null)
    }
    "is_new_account" -> {
        instance!!.newAccount = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
    }
    "order_total" -> {
        instance!!.orderTotal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "phone" -> {
        instance!!.phone = jsonParser.getValueAsString(null)
    }
    "evrevex_token" -> {
        instance!!.evrevexToken = jsonParser.getValueAsString(null)
    }
    "should_update_dob" -> {
        instance!!.shouldUpdateDob = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
    }
    "show_popup_otp" -> {
        instance!!.showPopupOtp = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
    }
    "status" -> {
        instance!!.status = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "term_condition" -> {
        // The value at the parser's current token is handed to the TermCondition mapper held in
        // the companion, and its result is stored as is.
        instance!!.termCondition = COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER.parse(jsonParser)
    }
    "token_otp" -> {
        instance!!.tokenOTP = jsonParser.getValueAsString(null)
    }
    "ubid" -> {
        instance!!.ubid = jsonParser.getValueAsString(null)
    }
    "user_id" -> {
        instance!!.userId = jsonParser.getValueAsString(null)
    }
    "user_name" -> {
        instance!!.userName = jsonParser.getValueAsString(null)
    }
    "user_type" -> {
        instance!!.userType = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "verify_checkout" -> {
        instance!!.verifyCheckout = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    "verify_my_phone" -> {
        instance!!.verifyMyPhone = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
    }
    else -> {

    }
    }

    /**
     * Writes the properties of object as JSON fields. writeStartAndEnd controls the surrounding
     * braces: true writes a complete object, while false writes only the fields, into an object
     * the caller has already opened and will close. Each property is written only when it is
     * non-null, so a null produces no key at all rather than a JSON null, and strLogin and
     * loginType are never written.
     */
    override fun serialize(`object`: UserInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.accessToken != null) {
            jsonGenerator.writeStringField("access_token", `object`.accessToken!!)
        }

        if (`object`.advertisingId != null) {
            jsonGenerator.writeStringField("advertising_id", `object`.advertisingId!!)
        }

        if (`object`.avatarUrl != null) {
            jsonGenerator.writeStringField("avatar_url", `object`.avatarUrl!!)
        }

        if (`object`.birthday != null) {
            // Long properties go to writeNumberField as a Long, so timestamps beyond Int range are
            // written whole.
            jsonGenerator.writeNumberField("birthday_long", `object`.birthday!!)
        }

        if (`object`.canCheckoutNative != null) {
            jsonGenerator.writeNumberField("can_checkout_native", `object`.canCheckoutNative!!)
        }

        if (`object`.canUpdateEmail != null) {
            jsonGenerator.writeNumberField("can_update_email", `object`.canUpdateEmail!!)
        }

        if (`object`.canUpdatePhone != null) {
            jsonGenerator.writeNumberField("can_update_phone", `object`.canUpdatePhone!!)
        }

        if (`object`.chatToken != null) {
            jsonGenerator.writeStringField("chat_token", `object`.chatToken!!)
        }

        if (`object`.commentTotal != null) {
            jsonGenerator.writeNumberField("comment_total", `object`.commentTotal!!)
        }

        if (`object`.company != null) {
            jsonGenerator.writeStringField("company", `object`.company!!)
        }

        if (`object`.createdTime != null) {
            jsonGenerator.writeNumberField("created_time", `object`.createdTime!!)
        }

        if (`object`.email != null) {
            jsonGenerator.writeStringField("email", `object`.email!!)
        }

        if (`object`.emailVerified != null) {
            jsonGenerator.writeBooleanField("email_verified", `object`.emailVerified!!)
        }

        if (`object`.error != null) {
            jsonGenerator.writeStringField("error", `object`.error!!)
        }

        if (`object`.error_code != null) {
            jsonGenerator.writeNumberField("err_code", `object`.error_code!!)
        }

        if (`object`.favoriteProductTotal != null) {
            jsonGenerator.writeNumberField("favorite_product_total", `object`.favoriteProductTotal!!)
        }

        if (`object`.favoriteShopTotal != null) {
            jsonGenerator.writeNumberField("favorite_shop_total", `object`.favoriteShopTotal!!)
        }

        if (`object`.firstName != null) {
            jsonGenerator.writeStringField("first_name", `object`.firstName!!)
        }

        if (`object`.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", `object`.fptId!!)
        }

        if (`object`.fullName != null) {
            jsonGenerator.writeStringField("full_name", `object`.fullName!!)
        }

        if (`object`.gender != null) {
            jsonGenerator.writeNumberField("gender", `object`.gender!!)
        }

        if (`object`.genderConfirmed != null) {
            jsonGenerator.writeBooleanField("gender_confirmed", `object`.genderConfirmed!!)
        }

        if (`object`.isNewUser != null) {
            jsonGenerator.writeNumberField("is_new_user", `object`.isNewUser!!)
        }

        if (`object`.lastName != null) {
            jsonGenerator.writeStringField("last_name", `object`.lastName!!)
        }

        if (`object`.loginState != null) {
            jsonGenerator.writeStringField("login_state", `object`.loginState!!)
        }

        if (`object`.loyaltyPointTotal != null) {
            jsonGenerator.writeNumberField("loyalty_point_total", `object`.loyaltyPointTotal!!)
        }

        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message!!)
        }

        if (`object`.newAccount != null) {
            jsonGenerator.writeBooleanField("is_new_account", `object`.newAccount!!)
        }

        if (`object`.orderTotal != null) {
            jsonGenerator.writeNumberField("order_total", `object`.orderTotal!!)
        }

        if (`object`.phone != null) {
            jsonGenerator.writeStringField("phone", `object`.phone!!)
        }

        if (`object`.evrevexToken != null) {
            jsonGenerator.writeStringField("evrevex_token", `object`.evrevexToken!!)
        }

        if (`object`.shouldUpdateDob != null) {
            jsonGenerator.writeBooleanField("should_update_dob", `object`.shouldUpdateDob!!)
        }

        if (`object`.showPopupOtp != null) {
            jsonGenerator.writeBooleanField("show_popup_otp", `object`.showPopupOtp!!)
        }

        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }

        if (`object`.termCondition != null) {
                // The field name is written first, and the TermCondition mapper is called with
                // true so that it opens and closes its own nested object as the value of
                // term_condition.
                jsonGenerator.writeFieldName("term_condition")
            COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER.serialize(`object`.termCondition, jsonGenerator, true)
        }

        if (`object`.tokenOTP != null) {
            jsonGenerator.writeStringField("token_otp", `object`.tokenOTP!!)
        }

        if (`object`.ubid != null) {
            jsonGenerator.writeStringField("ubid", `object`.ubid!!)
        }

        if (`object`.userId != null) {
            jsonGenerator.writeStringField("user_id", `object`.userId!!)
        }

        if (`object`.userName != null) {
            jsonGenerator.writeStringField("user_name", `object`.userName!!)
        }

        if (`object`.userType != null) {
            jsonGenerator.writeNumberField("user_type", `object`.userType!!)
        }

        if (`object`.verifyCheckout != null) {
            jsonGenerator.writeNumberField("verify_checkout", `object`.verifyCheckout!!)
        }

        if (`object`.verifyMyPhone != null) {
            jsonGenerator.writeNumberField("verify_my_phone", `object`.verifyMyPhone!!)
        }

        // Closes the object only when this call opened it, so the braces stay balanced with the
        // opening step.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}

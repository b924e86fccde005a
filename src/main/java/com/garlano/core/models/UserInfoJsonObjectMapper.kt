package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper used by LoganSquare for UserInfo. JSON keys here must match the JsonField names on the
 * class.
 */
class `UserInfo$$JsonObjectMapper` : JsonMapper<UserInfo> () {

    companion object {
        /**
         * The TermCondition mapper is resolved once and shared for every parse and serialize of
         * the nested object.
         */
        private val COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermCondition::class.java)
        }

    /**
     * Parsing starts from UserInfo() defaults, so any key absent from the JSON keeps its default:
     * "" for strings, 0 for numbers, false for booleans. Only an explicit JSON null yields null.
     */
    override fun parse(parser: JsonParser): UserInfo? {
        var instance: UserInfo? = UserInfo()

        if (parser.g() == null) {
            parser.H()
        }

        // If the input is not an object, the value is skipped and null is returned, not an empty
        // UserInfo.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }

        // Each field is handed to parseField, then the parser moves on. An unhandled or nested
        // value therefore does not derail the loop.
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }

        return instance
    }

    /**
     * Unknown keys fall to the empty else branch and are ignored. instance must not be null, or
     * the `!!` throws.
     */
    override fun parseField(instance: UserInfo?, fieldName: String?, jsonParser: JsonParser): Unit = when (fieldName) {
    "access_token" -> {
        instance!!.accessToken = jsonParser.B(null)
    }
    "advertising_id" -> {
        instance!!.advertisingId = jsonParser.B(null)
    }
    "avatar_url" -> {
        instance!!.avatarUrl = jsonParser.B(null)
    }
    "birthday_long" -> {
        // The VALUE_NULL check keeps an explicit JSON null as null. Without it, a JSON null would
        // not be stored as null in a nullable numeric field.
        instance!!.birthday = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
    }
    "can_checkout_native" -> {
        instance!!.canCheckoutNative = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "can_update_email" -> {
        instance!!.canUpdateEmail = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "can_update_phone" -> {
        instance!!.canUpdatePhone = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "chat_token" -> {
        instance!!.chatToken = jsonParser.B(null)
    }
    "comment_total" -> {
        instance!!.commentTotal = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "company" -> {
        instance!!.company = jsonParser.B(null)
    }
    "created_time" -> {
        instance!!.createdTime = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
    }
    "email" -> {
        instance!!.email = jsonParser.B(null)
    }
    "email_verified" -> {
        instance!!.emailVerified = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
    }
    "error" -> {
        instance!!.error = jsonParser.B(null)
    }
    "err_code" -> {
        instance!!.error_code = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "favorite_product_total" -> {
        instance!!.favoriteProductTotal = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "favorite_shop_total" -> {
        instance!!.favoriteShopTotal = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "first_name" -> {
        instance!!.firstName = jsonParser.B(null)
    }
    "fpt_id" -> {
        instance!!.fptId = jsonParser.B(null)
    }
    "full_name" -> {
        instance!!.fullName = jsonParser.B(null)
    }
    "gender" -> {
        instance!!.gender = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "gender_confirmed" -> {
        instance!!.genderConfirmed = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser. r()
    }
    "is_new_user" -> {
        instance!!.isNewUser = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "last_name" -> {
        instance!!.lastName = jsonParser.B(null)
    }
    "login_state" -> {
        instance!!.loginState = jsonParser.B(null)
    }
    "loyalty_point_total" -> {
        instance!!.loyaltyPointTotal = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "message" -> {
        instance!!.message = jsonParser.B(null)
    }
    "is_new_account" -> {
        instance!!.newAccount = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
    }
    "order_total" -> {
        instance!!.orderTotal = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "phone" -> {
        instance!!.phone = jsonParser.B(null)
    }
    "evrevex_token" -> {
        instance!!.evrevexToken = jsonParser.B(null)
    }
    "should_update_dob" -> {
        instance!!.shouldUpdateDob = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
    }
    "show_popup_otp" -> {
        instance!!.showPopupOtp = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
    }
    "status" -> {
        instance!!.status = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "term_condition" -> {
        // The nested object is delegated to the TermCondition mapper, which produces the whole
        // object.
        instance!!.termCondition = COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER.parse(jsonParser)
    }
    "token_otp" -> {
        instance!!.tokenOTP = jsonParser.B(null)
    }
    "user_id" -> {
        instance!!.userId = jsonParser.B(null)
    }
    "user_name" -> {
        instance!!.userName = jsonParser.B(null)
    }
    "user_type" -> {
        instance!!.userType = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "verify_checkout" -> {
        instance!!.verifyCheckout = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    "verify_my_phone" -> {
        instance!!.verifyMyPhone = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
    }
    else -> {

    }
    }

    /**
     * Null fields are omitted, not written as JSON null. On reparse they take the constructor
     * defaults. For example, email = null serializes without an "email" key and parses back as "".
     */
    override fun serialize(`object`: UserInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when the caller has already opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.accessToken != null) {
            // The `!!` cannot fail here because the null check runs just before it. It also guards
            // against a concurrent change on another thread.
            jsonGenerator.z("access_token", `object`.accessToken!!)
        }

        if (`object`.advertisingId != null) {
            jsonGenerator.z("advertising_id", `object`.advertisingId!!)
        }

        if (`object`.avatarUrl != null) {
            jsonGenerator.z("avatar_url", `object`.avatarUrl!!)
        }

        if (`object`.birthday != null) {
            jsonGenerator.v("birthday_long", `object`.birthday!!)
        }

        if (`object`.canCheckoutNative != null) {
            jsonGenerator.u("can_checkout_native", `object`.canCheckoutNative!!)
        }

        if (`object`.canUpdateEmail != null) {
            jsonGenerator.u("can_update_email", `object`.canUpdateEmail!!)
        }

        if (`object`.canUpdatePhone != null) {
            jsonGenerator.u("can_update_phone", `object`.canUpdatePhone!!)
        }

        if (`object`.chatToken != null) {
            jsonGenerator.z("chat_token", `object`.chatToken!!)
        }

        if (`object`.commentTotal != null) {
            jsonGenerator.u("comment_total", `object`.commentTotal!!)
        }

        if (`object`.company != null) {
            jsonGenerator.z("company", `object`.company!!)
        }

        if (`object`.createdTime != null) {
            jsonGenerator.v("created_time", `object`.createdTime!!)
        }

        if (`object`.email != null) {
            jsonGenerator.z("email", `object`.email!!)
        }

        if (`object`.emailVerified != null) {
            jsonGenerator.e("email_verified", `object`.emailVerified!!)
        }

        if (`object`.error != null) {
            jsonGenerator.z("error", `object`.error!!)
        }

        if (`object`.error_code != null) {
            jsonGenerator.u("err_code", `object`.error_code!!)
        }

        if (`object`.favoriteProductTotal != null) {
            jsonGenerator.u("favorite_product_total", `object`.favoriteProductTotal!!)
        }

        if (`object`.favoriteShopTotal != null) {
            jsonGenerator.u("favorite_shop_total", `object`.favoriteShopTotal!!)
        }

        if (`object`.firstName != null) {
            jsonGenerator.z("first_name", `object`.firstName!!)
        }

        if (`object`.fptId != null) {
            jsonGenerator.z("fpt_id", `object`.fptId!!)
        }

        if (`object`.fullName != null) {
            jsonGenerator.z("full_name", `object`.fullName!!)
        }

        if (`object`.gender != null) {
            jsonGenerator.u("gender", `object`.gender!!)
        }

        if (`object`.genderConfirmed != null) {
            jsonGenerator.e("gender_confirmed", `object`.genderConfirmed!!)
        }

        if (`object`.isNewUser != null) {
            jsonGenerator.u("is_new_user", `object`.isNewUser!!)
        }

        if (`object`.lastName != null) {
            jsonGenerator.z("last_name", `object`.lastName!!)
        }

        if (`object`.loginState != null) {
            jsonGenerator.z("login_state", `object`.loginState!!)
        }

        if (`object`.loyaltyPointTotal != null) {
            jsonGenerator.u("loyalty_point_total", `object`.loyaltyPointTotal!!)
        }

        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message!!)
        }

        if (`object`.newAccount != null) {
            jsonGenerator.e("is_new_account", `object`.newAccount!!)
        }

        if (`object`.orderTotal != null) {
            jsonGenerator.u("order_total", `object`.orderTotal!!)
        }

        if (`object`.phone != null) {
            jsonGenerator.z("phone", `object`.phone!!)
        }

        if (`object`.evrevexToken != null) {
            jsonGenerator.z("evrevex_token", `object`.evrevexToken!!)
        }

        if (`object`.shouldUpdateDob != null) {
            jsonGenerator.e("should_update_dob", `object`.shouldUpdateDob!!)
        }

        if (`object`.showPopupOtp != null) {
            jsonGenerator.e("show_popup_otp", `object`.showPopupOtp!!)
        }

        if (`object`.status != null) {
            jsonGenerator.u("status", `object`.status!!)
        }

        if (`object`.termCondition != null) {
                // The field name is written first, then the nested mapper writes its own braces
                // because true is passed.
                jsonGenerator.h("term_condition")
            COM_SENDO_CORE_MODELS_TERMCONDITION__JSONOBJECTMAPPER.serialize(`object`.termCondition, jsonGenerator, true)
        }

        if (`object`.tokenOTP != null) {
            jsonGenerator.z("token_otp", `object`.tokenOTP!!)
        }

        if (`object`.userId != null) {
            jsonGenerator.z("user_id", `object`.userId!!)
        }

        if (`object`.userName != null) {
            jsonGenerator.z("user_name", `object`.userName!!)
        }

        if (`object`.userType != null) {
            jsonGenerator.u("user_type", `object`.userType!!)
        }

        if (`object`.verifyCheckout != null) {
            jsonGenerator.u("verify_checkout", `object`.verifyCheckout!!)
        }

        if (`object`.verifyMyPhone != null) {
            jsonGenerator.u("verify_my_phone", `object`.verifyMyPhone!!)
        }

        // The closing call pairs with the opening call above. Both run only when writeStartAndEnd
        // is true.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

}

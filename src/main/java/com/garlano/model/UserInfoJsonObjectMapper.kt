package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class UserInfoJsonObjectMapper: JsonMapper<UserInfo>() {
   @Throws(IOException::class)
   override fun parse(parser: oz3): UserInfo? {
      // Keys missing from the JSON keep the constructor defaults ("" or 0), not null.
      val instance = UserInfo()
      if (parser.g() == null) {
         parser.H()
      }
      // Any input that is not a JSON object yields null instead of a partly filled UserInfo.
      if (parser.g() != g04.START_OBJECT) {
         parser.I()
         return null
      }
      // The loop ends at the matching END_OBJECT. Each field's value is handed to parseField, then
      // parser.I() is called so the loop is ready for the next key.
      while (parser.H() != g04.END_OBJECT) {
         val fieldName = parser.f()
         parser.H()
         parseField(instance, fieldName, parser)
         parser.I()
      }
      return instance
   }

   @Throws(IOException::class)
   override fun parseField(instance: UserInfo, fieldName: String?, parser: oz3) {
      // Keys without a branch are ignored. strLogin and loginType have no JSON key and are never
      // set here. The "data" key fills comment, so the property name and JSON name differ.
      when (fieldName) {
         "access_token" -> instance.accessToken = parser.B(null)
         "avatar_url" -> instance.avatarUrl = parser.B(null)
         "birthday" -> instance.birthday = parser.B(null)
         "can_checkout_native" -> instance.canCheckoutNative = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "can_update_email" -> instance.canUpdateEmail = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "can_update_phone" -> instance.canUpdatePhone = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "chat_token" -> instance.chatToken = parser.B(null)
         "data" -> instance.comment = COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser)
         "comment_total" -> instance.commentTotal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "created_time" -> instance.createdTime = if (parser.g() !== g04.VALUE_NULL) parser.y() else null
         "email" -> instance.email = parser.B(null)
         "err_code" -> instance.errCode = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "favorite_product_total" -> instance.favoriteProductTotal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "favorite_shop_total" -> instance.favoriteShopTotal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "first_name" -> instance.firstName = parser.B(null)
         "fpt_id" -> instance.fptId = parser.B(null)
         "full_name" -> instance.fullName = parser.B(null)
         "gender" -> instance.gender = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "last_name" -> instance.lastName = parser.B(null)
         "loyalty_point_total" -> instance.loyaltyPointTotal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "message" -> instance.message = parser.B(null)
         "order_total" -> instance.orderTotal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "phone" -> instance.phone = parser.B(null)
         "evrevex_token" -> instance.evrevexToken = parser.B(null)
         "show_popup_otp" -> instance.showPopupOtp = if (parser.g() !== g04.VALUE_NULL) parser.r() else null
         "status" -> instance.status = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "suggest_follow_info" -> instance.suggestFollowInfo = COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.parse(parser)
         "token_otp" -> instance.tokenOtp = parser.B(null)
         "user_id" -> instance.userId = parser.B(null)
         "user_name" -> instance.userName = parser.B(null)
         "user_type" -> instance.userType = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "verify_checkout" -> instance.verifyCheckout = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
         "verify_my_phone" -> instance.verifyMyPhone = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
      }
   }

   @Throws(IOException::class)
   override fun serialize(`object`: UserInfo, generator: zy3, writeStartAndEnd: Boolean) {
      // Pass false only when the caller has already opened the enclosing object itself.
      if (writeStartAndEnd) {
         generator.x()
      }
      if (`object`.accessToken != null) {
         generator.z("access_token", `object`.accessToken)
      }
      if (`object`.avatarUrl != null) {
         generator.z("avatar_url", `object`.avatarUrl)
      }
      if (`object`.birthday != null) {
         generator.z("birthday", `object`.birthday)
      }
      if (`object`.canCheckoutNative != null) {
         generator.u("can_checkout_native", `object`.canCheckoutNative!!)
      }
      if (`object`.canUpdateEmail != null) {
         generator.u("can_update_email", `object`.canUpdateEmail!!)
      }
      if (`object`.canUpdatePhone != null) {
         generator.u("can_update_phone", `object`.canUpdatePhone!!)
      }
      if (`object`.chatToken != null) {
         generator.z("chat_token", `object`.chatToken)
      }
      // The field name is written first, then the nested mapper is called with writeStartAndEnd =
      // true so it writes its own object braces, e.g. "data":{...}.
      if (`object`.comment != null) {
         generator.h("data")
         COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(`object`.comment!!, generator, true)
      }
      if (`object`.commentTotal != null) {
         generator.u("comment_total", `object`.commentTotal!!)
      }
      if (`object`.createdTime != null) {
         generator.v("created_time", `object`.createdTime!!)
      }
      if (`object`.email != null) {
         generator.z("email", `object`.email)
      }
      if (`object`.errCode != null) {
         generator.u("err_code", `object`.errCode!!)
      }
      if (`object`.favoriteProductTotal != null) {
         generator.u("favorite_product_total", `object`.favoriteProductTotal!!)
      }
      if (`object`.favoriteShopTotal != null) {
         generator.u("favorite_shop_total", `object`.favoriteShopTotal!!)
      }
      if (`object`.firstName != null) {
         generator.z("first_name", `object`.firstName)
      }
      if (`object`.fptId != null) {
         generator.z("fpt_id", `object`.fptId)
      }
      if (`object`.fullName != null) {
         generator.z("full_name", `object`.fullName)
      }
      if (`object`.gender != null) {
         generator.u("gender", `object`.gender!!)
      }
      if (`object`.lastName != null) {
         generator.z("last_name", `object`.lastName)
      }
      if (`object`.loyaltyPointTotal != null) {
         generator.u("loyalty_point_total", `object`.loyaltyPointTotal!!)
      }
      if (`object`.message != null) {
         generator.z("message", `object`.message)
      }
      if (`object`.orderTotal != null) {
         generator.u("order_total", `object`.orderTotal!!)
      }
      if (`object`.phone != null) {
         generator.z("phone", `object`.phone)
      }
      if (`object`.evrevexToken != null) {
         generator.z("evrevex_token", `object`.evrevexToken)
      }
      if (`object`.showPopupOtp != null) {
         generator.e("show_popup_otp", `object`.showPopupOtp!!)
      }
      if (`object`.status != null) {
         generator.u("status", `object`.status!!)
      }
      // Same pattern as "data": the name first, then a complete nested object.
      if (`object`.suggestFollowInfo != null) {
         generator.h("suggest_follow_info")
         COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.serialize(`object`.suggestFollowInfo!!, generator, true)
      }
      if (`object`.tokenOtp != null) {
         generator.z("token_otp", `object`.tokenOtp)
      }
      if (`object`.userId != null) {
         generator.z("user_id", `object`.userId)
      }
      if (`object`.userName != null) {
         generator.z("user_name", `object`.userName)
      }
      if (`object`.userType != null) {
         generator.u("user_type", `object`.userType!!)
      }
      if (`object`.verifyCheckout != null) {
         generator.u("verify_checkout", `object`.verifyCheckout!!)
      }
      if (`object`.verifyMyPhone != null) {
         generator.u("verify_my_phone", `object`.verifyMyPhone!!)
      }
      if (writeStartAndEnd) {
         generator.g()
      }
   }

   companion object {
      /**
       * Each nested mapper is looked up once when the companion initialises and is reused by every
       * parse and serialize call.
       */
      private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
      private val COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuggestFollowInfo::class.java)
   }
}

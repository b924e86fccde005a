/*
 * Converts UserInfo to and from JSON with streaming Jackson calls, acting as LoganSquare's mapper
 * for that class. parse checks for an opening object, creates an empty UserInfo and walks its
 * keys, handing each value to parseField, which matches the key by name and writes the matching
 * property. serialize goes the other way, writing only non-null properties. Nested comment and
 * suggestFollowInfo values go to the mappers held in the companion, so their JSON shapes are
 * decided there. strLogin and loginType are neither read nor written here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `UserInfo$$JsonObjectMapper`: JsonMapper<UserInfo>() {
   @Throws(IOException::class)
   override fun parse(parser: JsonParser): UserInfo? {
      // Starts from all defaults, so any key missing from the input keeps its default; input
      // {"user_id":"7"} yields status 0 and message null.
      val instance = UserInfo()
      // A fresh parser has no current token yet, and one advance puts it on the first token. A
      // parser already positioned inside a larger document is used as it is.
      if (parser.currentToken() == null) {
         parser.nextToken()
      }
      // A value that is not an object yields null instead of an empty UserInfo. An array is
      // skipped whole, while skipChildren does nothing for a scalar such as a string or number.
      if (parser.currentToken() != JsonToken.START_OBJECT) {
         parser.skipChildren()
         return null
      }
      // The loop ends at the matching END_OBJECT. Each field's value is handed to parseField, then
      // parser.skipChildren() is called so the loop is ready for the next key.
      while (parser.nextToken() != JsonToken.END_OBJECT) {
         val fieldName = parser.currentName()
         // Moves from the key onto its value so that parseField reads the value token, not the
         // name.
         parser.nextToken()
         parseField(instance, fieldName, parser)
         parser.skipChildren()
      }
      return instance
   }

   @Throws(IOException::class)
   override fun parseField(instance: UserInfo, fieldName: String?, parser: JsonParser) {
      // Keys that match no branch are ignored, and their value, if an object or array, is stepped
      // over by the skipChildren call in parse. String properties use getValueAsString(null),
      // which gives null for a JSON null or a nested structure and turns scalars into text, so
      // "user_id":7 becomes "7". Numeric and Boolean properties become null for an explicit JSON
      // null and are otherwise coerced by Jackson, so "status":"3" gives 3.
      when (fieldName) {
         "access_token" -> instance.accessToken = parser.getValueAsString(null)
         "avatar_url" -> instance.avatarUrl = parser.getValueAsString(null)
         "birthday" -> instance.birthday = parser.getValueAsString(null)
         "can_checkout_native" -> instance.canCheckoutNative = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "can_update_email" -> instance.canUpdateEmail = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "can_update_phone" -> instance.canUpdatePhone = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "chat_token" -> instance.chatToken = parser.getValueAsString(null)
         "data" -> instance.comment = COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser)
         "comment_total" -> instance.commentTotal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "created_time" -> instance.createdTime = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
         "email" -> instance.email = parser.getValueAsString(null)
         "err_code" -> instance.errCode = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "favorite_product_total" -> instance.favoriteProductTotal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "favorite_shop_total" -> instance.favoriteShopTotal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "first_name" -> instance.firstName = parser.getValueAsString(null)
         "fpt_id" -> instance.fptId = parser.getValueAsString(null)
         "full_name" -> instance.fullName = parser.getValueAsString(null)
         "gender" -> instance.gender = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "last_name" -> instance.lastName = parser.getValueAsString(null)
         "loyalty_point_total" -> instance.loyaltyPointTotal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "message" -> instance.message = parser.getValueAsString(null)
         "order_total" -> instance.orderTotal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "phone" -> instance.phone = parser.getValueAsString(null)
         "evrevex_token" -> instance.evrevexToken = parser.getValueAsString(null)
         "show_popup_otp" -> instance.showPopupOtp = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
         "status" -> instance.status = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "suggest_follow_info" -> instance.suggestFollowInfo = COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.parse(parser)
         "token_otp" -> instance.tokenOtp = parser.getValueAsString(null)
         "user_id" -> instance.userId = parser.getValueAsString(null)
         "user_name" -> instance.userName = parser.getValueAsString(null)
         "user_type" -> instance.userType = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "verify_checkout" -> instance.verifyCheckout = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
         "verify_my_phone" -> instance.verifyMyPhone = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      }
   }

   @Throws(IOException::class)
   override fun serialize(`object`: UserInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
      // Passing false lets a caller embed these fields inside an object it has already opened,
      // while true wraps them in their own braces. Keys come out in the order of the checks below,
      // not the property order of UserInfo.
      if (writeStartAndEnd) {
         generator.writeStartObject()
      }
      // Null properties are left out entirely, so after a round trip they come back as the
      // constructor default rather than null. Example: a null status writes no key and parses back
      // as 0.
      if (`object`.accessToken != null) {
         generator.writeStringField("access_token", `object`.accessToken)
      }
      if (`object`.avatarUrl != null) {
         generator.writeStringField("avatar_url", `object`.avatarUrl)
      }
      if (`object`.birthday != null) {
         generator.writeStringField("birthday", `object`.birthday)
      }
      if (`object`.canCheckoutNative != null) {
         generator.writeNumberField("can_checkout_native", `object`.canCheckoutNative!!)
      }
      if (`object`.canUpdateEmail != null) {
         generator.writeNumberField("can_update_email", `object`.canUpdateEmail!!)
      }
      if (`object`.canUpdatePhone != null) {
         generator.writeNumberField("can_update_phone", `object`.canUpdatePhone!!)
      }
      if (`object`.chatToken != null) {
         generator.writeStringField("chat_token", `object`.chatToken)
      }
      if (`object`.comment != null) {
         // The key is written first and the nested mapper writes its own braces, producing
         // "data":{...}.
         generator.writeFieldName("data")
         COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(`object`.comment!!, generator, true)
      }
      if (`object`.commentTotal != null) {
         generator.writeNumberField("comment_total", `object`.commentTotal!!)
      }
      if (`object`.createdTime != null) {
         generator.writeNumberField("created_time", `object`.createdTime!!)
      }
      if (`object`.email != null) {
         generator.writeStringField("email", `object`.email)
      }
      if (`object`.errCode != null) {
         generator.writeNumberField("err_code", `object`.errCode!!)
      }
      if (`object`.favoriteProductTotal != null) {
         generator.writeNumberField("favorite_product_total", `object`.favoriteProductTotal!!)
      }
      if (`object`.favoriteShopTotal != null) {
         generator.writeNumberField("favorite_shop_total", `object`.favoriteShopTotal!!)
      }
      if (`object`.firstName != null) {
         generator.writeStringField("first_name", `object`.firstName)
      }
      if (`object`.fptId != null) {
         generator.writeStringField("fpt_id", `object`.fptId)
      }
      if (`object`.fullName != null) {
         generator.writeStringField("full_name", `object`.fullName)
      }
      if (`object`.gender != null) {
         generator.writeNumberField("gender", `object`.gender!!)
      }
      if (`object`.lastName != null) {
         generator.writeStringField("last_name", `object`.lastName)
      }
      if (`object`.loyaltyPointTotal != null) {
         generator.writeNumberField("loyalty_point_total", `object`.loyaltyPointTotal!!)
      }
      if (`object`.message != null) {
         generator.writeStringField("message", `object`.message)
      }
      if (`object`.orderTotal != null) {
         generator.writeNumberField("order_total", `object`.orderTotal!!)
      }
      if (`object`.phone != null) {
         generator.writeStringField("phone", `object`.phone)
      }
      if (`object`.evrevexToken != null) {
         generator.writeStringField("evrevex_token", `object`.evrevexToken)
      }
      if (`object`.showPopupOtp != null) {
         generator.writeBooleanField("show_popup_otp", `object`.showPopupOtp!!)
      }
      if (`object`.status != null) {
         generator.writeNumberField("status", `object`.status!!)
      }
      if (`object`.suggestFollowInfo != null) {
         generator.writeFieldName("suggest_follow_info")
         COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.serialize(`object`.suggestFollowInfo!!, generator, true)
      }
      if (`object`.tokenOtp != null) {
         generator.writeStringField("token_otp", `object`.tokenOtp)
      }
      if (`object`.userId != null) {
         generator.writeStringField("user_id", `object`.userId)
      }
      if (`object`.userName != null) {
         generator.writeStringField("user_name", `object`.userName)
      }
      if (`object`.userType != null) {
         generator.writeNumberField("user_type", `object`.userType!!)
      }
      if (`object`.verifyCheckout != null) {
         generator.writeNumberField("verify_checkout", `object`.verifyCheckout!!)
      }
      if (`object`.verifyMyPhone != null) {
         generator.writeNumberField("verify_my_phone", `object`.verifyMyPhone!!)
      }
      if (writeStartAndEnd) {
         generator.writeEndObject()
      }
   }

   /**
    * The nested mappers are looked up once, when the companion is first used, and then shared by
    * every parse and serialize call.
    */
   companion object {
      private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
      private val COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuggestFollowInfo::class.java)
   }
}

/*
 * Holds one user's profile, account flags and login tokens, and moves it through two channels:
 * JSON via LoganSquare, under the names in the JsonField annotations, and Android Parcels via
 * writeToParcel and the Parcel constructor. Every property is nullable but starts from a non-null
 * default, so a freshly built instance reads as empty strings, zeros and false rather than nulls.
 * The Parcel path depends on writeToParcel and the Parcel constructor walking the properties in
 * exactly the same order, ending with ubid. strLogin and loginType carry no JsonField, so they
 * travel through Parcels and equals but never through JSON.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.CrashReporter

/**
 * Marks the class for LoganSquare; the annotated properties are the ones the JSON mapper reads and
 * writes, each under the name in its annotation, for example firstName as "first_name". The
 * primary constructor gives every property a default, which makes the no-argument call used by the
 * Parcel constructor and by the mapper possible.
 */
@JsonObject
class UserInfo(
    @field:JsonField(name = ["user_id"])
    var userId: String? = "",
    @field:JsonField(name = ["birthday_long"])
    var birthday: Long? = 0,
    @field:JsonField(name = ["status"])
    var status: Int? = 0,
    @field:JsonField(name = ["email"])
    var email: String? = "",
    @field:JsonField(name = ["created_time"])
    var createdTime: Long? = 0,
    @field:JsonField(name = ["gender"])
    var gender: Int? = 0,
    @field:JsonField(name = ["last_name"])
    var lastName: String? = "",
    @field:JsonField(name = ["first_name"])
    var firstName: String? = "",
    @field:JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @field:JsonField(name = ["avatar_url"])
    var avatarUrl: String? = "",
    @field:JsonField(name = ["full_name"])
    var fullName: String? = "",
    @field:JsonField(name = ["phone"])
    var phone: String? = "",
    @field:JsonField(name = ["chat_token"])
    var chatToken: String? = "",
    @field:JsonField(name = ["access_token"])
    var accessToken: String? = "",
    @field:JsonField(name = ["user_type"])
    var userType: Int? = 0,
    @field:JsonField(name = ["loyalty_point_total"])
    var loyaltyPointTotal: Int? = 0,
    @field:JsonField(name = ["order_total"])
    var orderTotal: Int? = 0,
    @field:JsonField(name = ["favorite_product_total"])
    var favoriteProductTotal: Int? = 0,
    @field:JsonField(name = ["favorite_shop_total"])
    var favoriteShopTotal: Int? = 0,
    @field:JsonField(name = ["comment_total"])
    var commentTotal: Int? = 0,
    @field:JsonField(name = ["verify_my_phone"])
    var verifyMyPhone: Int? = 0,
    @field:JsonField(name = ["verify_checkout"])
    var verifyCheckout: Int? = 0,
    @field:JsonField(name = ["can_checkout_native"])
    var canCheckoutNative: Int? = 0,
    @field:JsonField(name = ["can_update_email"])
    var canUpdateEmail: Int? = 0,
    @field:JsonField(name = ["can_update_phone"])
    var canUpdatePhone: Int? = 0,
    @field:JsonField(name = ["token_otp"])
    var tokenOTP: String? = "",
    @field:JsonField(name = ["user_name"])
    var userName: String? = "",
    @field:JsonField(name = ["advertising_id"])
    var advertisingId: String? = "",
    @field:JsonField(name = ["company"])
    var company: String? = "",
    @field:JsonField(name = ["show_popup_otp"])
    var showPopupOtp: Boolean? = false,
    @field:JsonField(name = ["is_new_account"])
    var newAccount: Boolean? = false,
    @field:JsonField(name = ["email_verified"])
    var emailVerified: Boolean? = false,
    @field:JsonField(name = ["term_condition"])
    var termCondition: TermCondition? = null,
    var strLogin: String? = "",
    var loginType: String? = "",
    @field:JsonField(name = ["message"])
    var message: String? = null,
    @field:JsonField(name = ["err_code"])
    var error_code: Int? = 0,
    @field:JsonField(name = ["evrevex_token"])
    var evrevexToken: String? = null,
    @JvmField
    @field:JsonField(name = ["is_new_user"])
    var isNewUser: Int? = 0,
    @field:JsonField(name = ["error"])
    var error: String? = "",
    @field:JsonField(name = ["login_state"])
    var loginState: String? = "",
    @field:JsonField(name = ["gender_confirmed"])
    var genderConfirmed: Boolean? = false,
    @field:JsonField(name = ["should_update_dob"])
    var shouldUpdateDob: Boolean? = false
) : Parcelable {

    // Rebuilds an instance from a Parcel written by writeToParcel. It first runs the primary
    // constructor with all defaults, which also sets ubid to "", and then overwrites each property
    // with the next value in the Parcel. The read order must match the write order item for item:
    // adding or moving one field on only one side shifts every later read onto the wrong value.
    // Boxed numbers and booleans go through readValue, which returns a written null as null, and
    // the safe cast as? turns a value of an unexpected type into null rather than throwing.
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        birthday = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        email = parcel.readString()
        createdTime = parcel.readValue(Long::class.java.classLoader) as? Long
        gender = parcel.readValue(Int::class.java.classLoader) as? Int
        lastName = parcel.readString()
        firstName = parcel.readString()
        fptId = parcel.readString()
        avatarUrl = parcel.readString()
        fullName = parcel.readString()
        phone = parcel.readString()
        chatToken = parcel.readString()
        accessToken = parcel.readString()
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        loyaltyPointTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        orderTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        favoriteProductTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        favoriteShopTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        commentTotal = parcel.readValue(Int::class.java.classLoader) as? Int
        verifyMyPhone = parcel.readValue(Int::class.java.classLoader) as? Int
        verifyCheckout = parcel.readValue(Int::class.java.classLoader) as? Int
        canCheckoutNative = parcel.readValue(Int::class.java.classLoader) as? Int
        canUpdateEmail = parcel.readValue(Int::class.java.classLoader) as? Int
        canUpdatePhone = parcel.readValue(Int::class.java.classLoader) as? Int
        tokenOTP = parcel.readString()
        userName = parcel.readString()
        advertisingId = parcel.readString()
        company = parcel.readString()
        showPopupOtp = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        newAccount = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        emailVerified = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // readParcelable restores termCondition through its own Parcelable support and gives null
        // when null was written.
        termCondition = parcel.readParcelable(TermCondition::class.java.classLoader)
        strLogin = parcel.readString()
        loginType = parcel.readString()
        message = parcel.readString()
        error_code = parcel.readValue(Int::class.java.classLoader) as? Int
        evrevexToken = parcel.readString()
        isNewUser = parcel.readValue(Int::class.java.classLoader) as? Int
        error = parcel.readString()
        loginState = parcel.readString()
        genderConfirmed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        shouldUpdateDob = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // ubid is declared in the class body, not the constructor, yet it is still part of the
        // Parcel format and must stay last both here and in writeToParcel.
        ubid = parcel.readString()
    }

    // Returns the JSON text that the LoganSquare mapper for UserInfo produces for this instance.
    // Any exception during serialization is passed to CrashReporter and the method returns an
    // empty string, so callers must treat "" as a failure rather than as valid JSON.
    fun toJsonString(): String {
        try {
            return LoganSquare.serialize(this)
        } catch (e: Exception) {
            CrashReporter.getInstance().logException(e)
            return ""
        }
    }

    // Wraps the same JSON in an outer object under the key userInfo: if serialize yields
    // {"user_id":"7"}, the result is {"userInfo":{"user_id":"7"}}. On failure it reports the
    // exception and returns "", as toJsonString does.
    override fun toString(): String {
        try {
            return "{\"userInfo\":" + LoganSquare.serialize(this) + "}"
        } catch (e: Exception) {
            CrashReporter.getInstance().logException(e)
            return ""
        }
    }

    // Writes every property to the Parcel in the fixed order that the Parcel constructor reads
    // back. Strings use writeString, which handles null. Boxed Long, Int and Boolean use
    // writeValue, so a null survives and the reader can tell it apart from 0 or false. flags is
    // only passed on to the nested termCondition.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeValue(birthday)
        parcel.writeValue(status)
        parcel.writeString(email)
        parcel.writeValue(createdTime)
        parcel.writeValue(gender)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(fptId)
        parcel.writeString(avatarUrl)
        parcel.writeString(fullName)
        parcel.writeString(phone)
        parcel.writeString(chatToken)
        parcel.writeString(accessToken)
        parcel.writeValue(userType)
        parcel.writeValue(loyaltyPointTotal)
        parcel.writeValue(orderTotal)
        parcel.writeValue(favoriteProductTotal)
        parcel.writeValue(favoriteShopTotal)
        parcel.writeValue(commentTotal)
        parcel.writeValue(verifyMyPhone)
        parcel.writeValue(verifyCheckout)
        parcel.writeValue(canCheckoutNative)
        parcel.writeValue(canUpdateEmail)
        parcel.writeValue(canUpdatePhone)
        parcel.writeString(tokenOTP)
        parcel.writeString(userName)
        parcel.writeString(advertisingId)
        parcel.writeString(company)
        parcel.writeValue(showPopupOtp)
        parcel.writeValue(newAccount)
        parcel.writeValue(emailVerified)
        // writeParcelable records the object's class name followed by its contents, or a null
        // marker when termCondition is null.
        parcel.writeParcelable(termCondition, flags)
        parcel.writeString(strLogin)
        parcel.writeString(loginType)
        parcel.writeString(message)
        parcel.writeValue(error_code)
        parcel.writeString(evrevexToken)
        parcel.writeValue(isNewUser)
        parcel.writeString(error)
        parcel.writeString(loginState)
        parcel.writeValue(genderConfirmed)
        parcel.writeValue(shouldUpdateDob)
        parcel.writeString(ubid)
    }

    // Returning 0 declares that the written contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Two instances are equal only when every property matches, including strLogin, loginType and
    // ubid. Identity returns true at once, and any object that is not a UserInfo gives false.
    // Kotlin's != on nullable values treats two nulls as equal and otherwise calls equals, so
    // termCondition is compared through its own equals. The checks run in declaration order and
    // stop at the first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UserInfo)
            return false


        if (this.userId != other.userId)
            return false

        if (this.birthday != other.birthday)
            return false

        if (this.status != other.status)
            return false

        if (this.email != other.email)
            return false

        if (this.createdTime != other.createdTime)
            return false

        if (this.gender != other.gender)
            return false

        if (this.lastName != other.lastName)
            return false

        if (this.firstName != other.firstName)
            return false

        if (this.fptId != other.fptId)
            return false

        if (this.avatarUrl != other.avatarUrl)
            return false

        if (this.fullName != other.fullName)
            return false

        if (this.phone != other.phone)
            return false

        if (this.chatToken != other.chatToken)
            return false

        if (this.accessToken != other.accessToken)
            return false

        if (this.userType != other.userType)
            return false

        if (this.loyaltyPointTotal != other.loyaltyPointTotal)
            return false

        if (this.orderTotal != other.orderTotal)
            return false

        if (this.favoriteProductTotal != other.favoriteProductTotal)
            return false

        if (this.favoriteShopTotal != other.favoriteShopTotal)
            return false

        if (this.commentTotal != other.commentTotal)
            return false

        if (this.verifyMyPhone != other.verifyMyPhone)
            return false

        if (this.verifyCheckout != other.verifyCheckout)
            return false

        if (this.canCheckoutNative != other.canCheckoutNative)
            return false

        if (this.canUpdateEmail != other.canUpdateEmail)
            return false

        if (this.canUpdatePhone != other.canUpdatePhone)
            return false

        if (this.tokenOTP != other.tokenOTP)
            return false

        if (this.userName != other.userName)
            return false

        if (this.advertisingId != other.advertisingId)
            return false

        if (this.company != other.company)
            return false

        if (this.showPopupOtp != other.showPopupOtp)
            return false

        if (this.newAccount != other.newAccount)
            return false

        if (this.emailVerified != other.emailVerified)
            return false

        if (this.termCondition != other.termCondition)
            return false

        if (this.strLogin != other.strLogin)
            return false

        if (this.loginType != other.loginType)
            return false

        if (this.message != other.message)
            return false

        if (this.error_code != other.error_code)
            return false

        if (this.evrevexToken != other.evrevexToken)
            return false

        if (this.isNewUser != other.isNewUser)
            return false

        if (this.error != other.error)
            return false

        if (this.loginState != other.loginState)
            return false

        if (this.genderConfirmed != other.genderConfirmed)
            return false

        if (this.shouldUpdateDob != other.shouldUpdateDob)
            return false

        if (this.ubid != other.ubid)
            return false

        return true
    }

    // Folds each property's hash into result by adding it and then multiplying by 31, with null
    // contributing 0. Example: userId "a" (hash 97) gives 31 * 97 = 3007, and a birthday of 0L
    // then adds 0, giving 3007 * 31 = 93217. The last property is added without the multiply, and
    // Int overflow wraps silently. ubid is left out, so instances that differ only in ubid share a
    // hash, while equal instances still hash alike, as HashMap and HashSet require.
    override fun hashCode(): Int {
        var result: Int = 0
        result = 31 * (result + (userId?.hashCode() ?: 0))
        result = 31 * (result + (birthday?.hashCode() ?: 0))
        result = 31 * (result + (status?.hashCode() ?: 0))
        result = 31 * (result + (email?.hashCode() ?: 0))
        result = 31 * (result + (createdTime?.hashCode() ?: 0))
        result = 31 * (result + (gender?.hashCode() ?: 0))
        result = 31 * (result + (lastName?.hashCode() ?: 0))
        result = 31 * (result + (firstName?.hashCode() ?: 0))
        result = 31 * (result + (fptId?.hashCode() ?: 0))
        result = 31 * (result + (avatarUrl?.hashCode() ?: 0))
        result = 31 * (result + (fullName?.hashCode() ?: 0))
        result = 31 * (result + (phone?.hashCode() ?: 0))
        result = 31 * (result + (chatToken?.hashCode() ?: 0))
        result = 31 * (result + (accessToken?.hashCode() ?: 0))
        result = 31 * (result + (userType?.hashCode() ?: 0))
        result = 31 * (result + (loyaltyPointTotal?.hashCode() ?: 0))
        result = 31 * (result + (orderTotal?.hashCode() ?: 0))
        result = 31 * (result + (favoriteProductTotal?.hashCode() ?: 0))
        result = 31 * (result + (favoriteShopTotal?.hashCode() ?: 0))
        result = 31 * (result + (commentTotal?.hashCode() ?: 0))
        result = 31 * (result + (verifyMyPhone?.hashCode() ?: 0))
        result = 31 * (result + (verifyCheckout?.hashCode() ?: 0))
        result = 31 * (result + (canCheckoutNative?.hashCode() ?: 0))
        result = 31 * (result + (canUpdateEmail?.hashCode() ?: 0))
        result = 31 * (result + (canUpdatePhone?.hashCode() ?: 0))
        result = 31 * (result + (tokenOTP?.hashCode() ?: 0))
        result = 31 * (result + (userName?.hashCode() ?: 0))
        result = 31 * (result + (advertisingId?.hashCode() ?: 0))
        result = 31 * (result + (company?.hashCode() ?: 0))
        result = 31 * (result + (showPopupOtp?.hashCode() ?: 0))
        result = 31 * (result + (newAccount?.hashCode() ?: 0))
        result = 31 * (result + (emailVerified?.hashCode() ?: 0))
        result = 31 * (result + (termCondition?.hashCode() ?: 0))
        result = 31 * (result + (strLogin?.hashCode() ?: 0))
        result = 31 * (result + (loginType?.hashCode() ?: 0))
        result = 31 * (result + (message?.hashCode() ?: 0))
        result = 31 * (result + (error_code?.hashCode() ?: 0))
        result = 31 * (result + (evrevexToken?.hashCode() ?: 0))
        result = 31 * (result + (isNewUser?.hashCode() ?: 0))
        result = 31 * (result + (error?.hashCode() ?: 0))
        result = 31 * (result + (loginState?.hashCode() ?: 0))
        result = 31 * (result + (genderConfirmed?.hashCode() ?: 0))
        result += (shouldUpdateDob?.hashCode() ?: 0)
        return result
    }

    // The user's id that tracking calls send as "cli_ubid"; kept with the stored user info.
    @field:JsonField(name = ["ubid"])
    var ubid: String? = ""

    // Holds the Parcelable creator and the string and number constants shared with callers.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }

        var DEFAULT_LOGIN_TYPE = 2

        // login type
        var FB_LOGIN_TYPE: String = "fb"
        var GOOGLE_LOGIN_TYPE: String = "google"
        var FOSP_LOGIN_TYPE: String = "fosp"
        var loginStateKey: String = "LOGIN_STATE"
        var OLD_LOGIN_STATE: String = "OLDLOGIN"
        var NEW_LOGIN_STATE: String = "NEWLOGIN"
        var RE_LOGIN_STATE: String = "RELOGIN"
        var INVALID_TOKEN: String = "invalid-token"
        var DEFAULT_STATE = 1
        var OTHER_STATE = 2

    }
}

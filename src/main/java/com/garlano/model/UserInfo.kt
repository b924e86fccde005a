/*
 * Holds a signed-in user's profile, counters, permission flags and tokens as one mutable object
 * that moves three ways. LoganSquare maps it to and from JSON through the annotated constructor
 * properties. The Parcel constructor and writeToParcel carry it between Android components.
 * toString renders it as JSON wrapped under a userInfo key. Every property is nullable with a
 * default, so a bare UserInfo() exists for the JSON mapper to fill in. Parcel read order and write
 * order must stay identical, and equals and hashCode cover the same 35 properties, including the
 * two that JSON never touches.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.ErrorReporter

@JsonObject
class UserInfo(
    @JsonField(name = ["user_id"])
    var userId: String? = "",
    @JsonField(name = ["birthday"])
    var birthday: String? = "",
    @JsonField(name = ["status"])
    var status: Int? = 0,
    @JsonField(name = ["email"])
    var email: String? = "",
    @JsonField(name = ["created_time"])
    var createdTime: Long? = 0,
    @JsonField(name = ["gender"])
    var gender: Int? = 0,
    @JsonField(name = ["last_name"])
    var lastName: String? = "",
    @JsonField(name = ["first_name"])
    var firstName: String? = "",
    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @JsonField(name = ["avatar_url"])
    var avatarUrl: String? = "",
    @JsonField(name = ["full_name"])
    var fullName: String? = "",
    @JsonField(name = ["phone"])
    var phone: String? = "",
    @JsonField(name = ["chat_token"])
    var chatToken: String? = "",
    @JsonField(name = ["access_token"])
    var accessToken: String? = "",
    @JsonField(name = ["user_type"])
    var userType: Int? = 0,
    @JsonField(name = ["loyalty_point_total"])
    var loyaltyPointTotal: Int? = 0,
    @JsonField(name = ["order_total"])
    var orderTotal: Int? = 0,
    @JsonField(name = ["favorite_product_total"])
    var favoriteProductTotal: Int? = 0,
    @JsonField(name = ["favorite_shop_total"])
    var favoriteShopTotal: Int? = 0,
    @JsonField(name = ["comment_total"])
    var commentTotal: Int? = 0,
    @JsonField(name = ["verify_my_phone"])
    var verifyMyPhone: Int? = 0,
    @JsonField(name = ["verify_checkout"])
    var verifyCheckout: Int? = 0,
    @JsonField(name = ["can_checkout_native"])
    var canCheckoutNative: Int? = 0,
    @JsonField(name = ["can_update_email"])
    var canUpdateEmail: Int? = 0,
    @JsonField(name = ["can_update_phone"])
    var canUpdatePhone: Int? = 0,
    @JsonField(name = ["token_otp"])
    var tokenOtp: String? = "",
    @JsonField(name = ["user_name"])
    var userName: String? = "",
    @JsonField(name = ["show_popup_otp"])
    var showPopupOtp: Boolean? = false,
    //not parser
    var strLogin: String? = "",
    var loginType: String? = "",
    @JsonField(name = ["message"])
    var message: String? = null,
    @JsonField(name = ["err_code"])
    var errCode: Int? = 0,
    @JsonField(name = ["data"])
    var comment: Comment? = null,
    @JsonField(name = ["evrevex_token"])
    var evrevexToken: String? = null,
    @JsonField(name = ["suggest_follow_info"])
    var suggestFollowInfo: SuggestFollowInfo? = null
) : Parcelable {

    // The login-type markers mix types: loginTypeAccount and loginTypeOtp are Ints while the other
    // three are Strings, so only the String ones can be stored in the loginType property as they
    // are. All five are @JvmField vars, so Java callers see plain mutable static fields that any
    // caller can reassign.
    companion object {
        //loại login tài khoản
        @JvmField
        var loginTypeAccount = 1
        //loại login fosp
        @JvmField
        var loginTypeFosp = "fosp"
        //loại login FB
        @JvmField
        var loginTypeFb = "fb"
        //loại login google
        @JvmField
        var loginTypeGoogle = "google"
        //loại login otp
        @JvmField
        var loginTypeOtp = 2

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo {
                return UserInfo(source)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                // Entries start as null, matching the Array<UserInfo?> element type.
                return arrayOfNulls(size)
            }
        }
    }

    // serialize json
    override fun toString(): String {
        // Starting from an empty string means a failed serialization still returns a String
        // instead of throwing to the caller.
        var json = ""
        try {
            // Wraps the serialized fields under a single "userInfo" key, e.g.
            // {"userInfo":{"user_id":"7"}}. The output includes accessToken, chatToken, tokenOtp
            // and evrevexToken whenever they are non-null.
            json = "{\"userInfo\":" + LoganSquare.serialize(this) + "}"
        } catch (e: Exception) {
            // The failure is reported and then swallowed, so the method returns the empty string
            // it started with.
            ErrorReporter.getInstance().recordException(e)
        }
        return json
    }

    // Reads values in exactly the order writeToParcel writes them and passes them positionally to
    // the primary constructor. Adding, removing or reordering a property therefore needs the same
    // change here, in writeToParcel and in the parameter list. Boxed numbers and the Boolean go
    // through readValue plus a safe cast, which keeps a written null as null. The as? cast also
    // yields null rather than throwing if the stored type does not match. Example: a null status
    // is written as a null marker and read back as null, not 0.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as? Long,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as? Boolean,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readParcelable<Comment>(Comment::class.java.classLoader),
            source.readString(),
            source.readParcelable<SuggestFollowInfo>(SuggestFollowInfo::class.java.classLoader)
    )

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents() = 0

    // Strings use writeString and boxed Int, Long and Boolean use writeValue, both of which keep
    // null distinct from a value. The two nested objects use writeParcelable and receive the same
    // flags.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(userId)
        this.writeString(birthday)
        this.writeValue(status)
        this.writeString(email)
        this.writeValue(createdTime)
        this.writeValue(gender)
        this.writeString(lastName)
        this.writeString(firstName)
        this.writeString(fptId)
        this.writeString(avatarUrl)
        this.writeString(fullName)
        this.writeString(phone)
        this.writeString(chatToken)
        this.writeString(accessToken)
        this.writeValue(userType)
        this.writeValue(loyaltyPointTotal)
        this.writeValue(orderTotal)
        this.writeValue(favoriteProductTotal)
        this.writeValue(favoriteShopTotal)
        this.writeValue(commentTotal)
        this.writeValue(verifyMyPhone)
        this.writeValue(verifyCheckout)
        this.writeValue(canCheckoutNative)
        this.writeValue(canUpdateEmail)
        this.writeValue(canUpdatePhone)
        this.writeString(tokenOtp)
        this.writeString(userName)
        this.writeValue(showPopupOtp)
        this.writeString(strLogin)
        this.writeString(loginType)
        this.writeString(message)
        this.writeValue(errCode)
        this.writeParcelable(comment, flags)
        this.writeString(evrevexToken)
        this.writeParcelable(suggestFollowInfo, flags)
    }

    // Folds all 35 properties in declaration order with the usual 31 multiplier, using 0 for null
    // and letting Int arithmetic wrap. Example: if only userId is non-null with hash h, the first
    // step gives h and each of the remaining 34 steps multiplies by 31, so the result is h·31^34
    // wrapped to 32 bits. A property added to equals must be added here too so equal objects keep
    // equal hashes.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (fptId?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (chatToken?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (loyaltyPointTotal?.hashCode() ?: 0)
        result = 31 * result + (orderTotal?.hashCode() ?: 0)
        result = 31 * result + (favoriteProductTotal?.hashCode() ?: 0)
        result = 31 * result + (favoriteShopTotal?.hashCode() ?: 0)
        result = 31 * result + (commentTotal?.hashCode() ?: 0)
        result = 31 * result + (verifyMyPhone?.hashCode() ?: 0)
        result = 31 * result + (verifyCheckout?.hashCode() ?: 0)
        result = 31 * result + (canCheckoutNative?.hashCode() ?: 0)
        result = 31 * result + (canUpdateEmail?.hashCode() ?: 0)
        result = 31 * result + (canUpdatePhone?.hashCode() ?: 0)
        result = 31 * result + (tokenOtp?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (showPopupOtp?.hashCode() ?: 0)
        result = 31 * result + (strLogin?.hashCode() ?: 0)
        result = 31 * result + (loginType?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errCode?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (evrevexToken?.hashCode() ?: 0)
        result = 31 * result + (suggestFollowInfo?.hashCode() ?: 0)
        return result
    }

    // Compares the same 35 properties as hashCode with ==, so null matches only null and an empty
    // string differs from null. The two nested objects are compared through their own equals.
    // Because every property is a var, the hash of an instance held in a set or used as a map key
    // changes once any property is reassigned.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (userId != other.userId) return false
        if (birthday != other.birthday) return false
        if (status != other.status) return false
        if (email != other.email) return false
        if (createdTime != other.createdTime) return false
        if (gender != other.gender) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        if (fptId != other.fptId) return false
        if (avatarUrl != other.avatarUrl) return false
        if (fullName != other.fullName) return false
        if (phone != other.phone) return false
        if (chatToken != other.chatToken) return false
        if (accessToken != other.accessToken) return false
        if (userType != other.userType) return false
        if (loyaltyPointTotal != other.loyaltyPointTotal) return false
        if (orderTotal != other.orderTotal) return false
        if (favoriteProductTotal != other.favoriteProductTotal) return false
        if (favoriteShopTotal != other.favoriteShopTotal) return false
        if (commentTotal != other.commentTotal) return false
        if (verifyMyPhone != other.verifyMyPhone) return false
        if (verifyCheckout != other.verifyCheckout) return false
        if (canCheckoutNative != other.canCheckoutNative) return false
        if (canUpdateEmail != other.canUpdateEmail) return false
        if (canUpdatePhone != other.canUpdatePhone) return false
        if (tokenOtp != other.tokenOtp) return false
        if (userName != other.userName) return false
        if (showPopupOtp != other.showPopupOtp) return false
        if (strLogin != other.strLogin) return false
        if (loginType != other.loginType) return false
        if (message != other.message) return false
        if (errCode != other.errCode) return false
        if (comment != other.comment) return false
        if (evrevexToken != other.evrevexToken) return false
        if (suggestFollowInfo != other.suggestFollowInfo) return false

        return true
    }
}

package unnamed

import com.google.gson.annotations.SerializedName as u68

/**
 * Fields default to empty strings so they are serialized as empty values; verifyCheckout alone
 * defaults to null.
 */
data class UserUpdateRequest(
    @u68("gender")
    var gender: String? = "",

    @u68("avatar")
    var avatar: String? = "",

    @u68("email")
    var email: String? = "",

    @u68("telephone")
    var telephone: String? = "",

    @u68("dob")
    var dob: String? = "",

    @u68("last_name")
    var lastName: String? = "",

    @u68("first_name")
    var firstName: String? = "",

    @u68("verify_checkout")
    var verifyCheckout: String? = null,

    @u68("token_otp")
    var tokenOtp: String? = ""
)

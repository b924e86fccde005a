/*
 * Carries user profile fields for an update request, which Gson serializes under the snake_case
 * names given in SerializedName. Every field defaults to an empty string except verifyCheckout,
 * which defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserUpdateRequest(
    @SerializedName("gender")
    var gender: String? = "",

    @SerializedName("avatar")
    var avatar: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("telephone")
    var telephone: String? = "",

    @SerializedName("dob")
    var dob: String? = "",

    @SerializedName("last_name")
    var lastName: String? = "",

    @SerializedName("first_name")
    var firstName: String? = "",

    @SerializedName("verify_checkout")
    var verifyCheckout: String? = null,

    @SerializedName("token_otp")
    var tokenOtp: String? = ""
)

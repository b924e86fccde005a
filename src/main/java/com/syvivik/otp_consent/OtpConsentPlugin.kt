package com.syvivik.otp_consent

/**
 * The OTP consent plug-in; its receiver logs under the plug-in's tag.
 */
class OtpConsentPlugin {
    companion object {
        @JvmStatic
        fun tag(): String = "OtpConsentPlugin"
    }
}

/*
 * Carries the server's status, message, message type, error code and voucher-suggestion data,
 * filled from JSON by its generated mapper. It defines value equality by hand because it is not a
 * data class.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VoucherSuggestionResponse(
    @JsonField(name = ["status"])
    var status: Int? = null,
    @JsonField(name = ["message"])
    var message: String = "",
    @JsonField(name = ["message_type"])
    var messageType: Int? = null,
    @JsonField(name = ["error_code"])
    var errorCode: Int? = null,
    @JsonField(name = ["data"])
    var data: VoucherSuggestionResponseData? = VoucherSuggestionResponseData()
) {
    /**
     * Two responses are equal only when all five fields match. data is compared with
     * VoucherSuggestionResponseData.equals, which compares the voucher lists entry by entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherSuggestionResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (messageType != other.messageType) return false
        if (errorCode != other.errorCode) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme over the same five fields as equals, with 0 for each null,
        // so equal objects produce equal hashes.
        var result = status?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VoucherSuggestionResponse(status=$status, message=$message, messageType=$messageType, errorCode=$errorCode, data=$data)"


}

/*
 * Holds the top-level pay-later response: status codes, a message, the list of payment options and
 * the nested partners result. Value equality, hashing and text output are defined by hand over all
 * six properties, and the three must be kept in step.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PayLaterPaymentResponse(
        @JsonField(name = ["status"])
        var status: Int? = null,

        @JsonField(name = ["message"])
        var message: String = "",

        @JsonField(name = ["message_type"])
        var messageType: Int? = null,

        @JsonField(name = ["error_code"])
        var errorCode: Int? = null,

        @JsonField(name = ["data"])
        var data: List<PayLaterPaymentModel>? = emptyList(),

        @JsonField(name = ["result"])
        var partnersResult: PartnersResult = PartnersResult()
) {

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Only another PayLaterPaymentResponse of exactly this class can be equal; data
                // and partnersResult compare by content.
                if (javaClass != other?.javaClass) return false

                other as PayLaterPaymentResponse

                if (status != other.status) return false
                if (message != other.message) return false
                if (messageType != other.messageType) return false
                if (errorCode != other.errorCode) return false
                if (data != other.data) return false
                if (partnersResult != other.partnersResult) return false

                return true
        }

        override fun hashCode(): Int {
                // Null Int values contribute 0, so status null and status 0 hash alike while
                // equals still tells them apart. With status 1 the next step gives 31 * 1 +
                // message.hashCode(), which is 31 for an empty message.
                var result = status ?: 0
                result = 31 * result + message.hashCode()
                result = 31 * result + (messageType ?: 0)
                result = 31 * result + (errorCode ?: 0)
                result = 31 * result + (data?.hashCode() ?: 0)
                result = 31 * result + partnersResult.hashCode()
                return result
        }

        override fun toString(): String {
                return "PayLaterPaymentResponse(status=$status, message=$message, messageType=$messageType, errorCode=$errorCode, data=$data, partnersResult=$partnersResult)"
        }

}

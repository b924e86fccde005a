/*
 * Holds an error reply's status, message and error code; LoganSquare binds errorCode to the JSON
 * key error_code.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RemindError(@JsonField(name = ["status"])
                       var status: Int? = 0,
                       @JsonField(name = ["message"])
                       var message: String? = "",
                       @JsonField(name = ["error_code"])
                       var errorCode: Int? = 0)

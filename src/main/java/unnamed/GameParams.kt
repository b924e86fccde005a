/*
 * Gson-mapped game request body with the JSON keys code, hash and device_token; only code may be
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GameParams(

    @field:SerializedName("code") val code: String?,

    @field:SerializedName("hash") val hash: String,

    @field:SerializedName("device_token") val deviceToken: String
)

/*
 * Gson-mapped error body with private code and message fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiErrorResponse(){

    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("message")
    private val message: String = ""

}

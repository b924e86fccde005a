/*
 * Holds a status payload read by Gson, mapping five snake_case JSON keys onto nullable properties;
 * a key missing from the JSON leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiStatus2(@SerializedName("status")
                     val status: String? = null,

                     @SerializedName("error_code")
                     val errorCode: Long? = null,

                     @SerializedName("message")
                     val message: String? = null,

                     @SerializedName("status_name")
                     val statusName: String? = null,

                     @SerializedName("status_code")
                     val statusCode: Long? = null) {

    /**
     * Replaces the data-class default so the printed label reads "Status" instead of the class
     * name.
     */
    override fun toString(): String {
        return "Status(status=" + status + ", errorCode=" + errorCode + ", message=" + message +
                ", statusName=" + statusName + ", statusCode=" + statusCode + ")"
    }
}

package unnamed

/**
 * Every field is nullable with a null default, so a response missing any of these keys still
 * builds.
 */
data class ApiStatus2(@JsonName("status")
                     val status: String? = null,

                     @JsonName("error_code")
                     val errorCode: Long? = null,

                     @JsonName("message")
                     val message: String? = null,

                     @JsonName("status_name")
                     val statusName: String? = null,

                     @JsonName("status_code")
                     val statusCode: Long? = null) {

    /**
     * Labelled "Status(...)" rather than with the class name.
     */
    override fun toString(): String {
        return "Status(status=" + status + ", errorCode=" + errorCode + ", message=" + message +
                ", statusName=" + statusName + ", statusCode=" + statusCode + ")"
    }
}

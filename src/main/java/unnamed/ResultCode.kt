/*
 * Outcome categories: success, server error, no connectivity, unknown error.
 */
package unnamed

enum class ResultCode {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}

package unnamed

/**
 *
 * The HTTP method of a request.
 *
 */
enum class HttpMethod {
    /**
     * HTTP GET methods
     */
    GET,

    /**
     * HTTP POST methods
     */
    POST,

    /**
     * HTTP DELETE methods
     */
    DELETE
}

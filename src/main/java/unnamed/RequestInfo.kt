/*
 * Mutable holder of request attributes, each defaulting to an empty string.
 */
package unnamed

class RequestInfo(
    var method : String = "",
    var loginStatus : String = "",
    var userType : String = "",
    var userId : String = "",
    var contentType : String = ""
)

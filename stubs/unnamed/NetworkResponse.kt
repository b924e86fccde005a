// Stand-in for the Smartech message SDK's HTTP reply, which no registry serves.
package unnamed

open class NetworkResponse(val httpCode: Int, val body: String?) {
    fun isSuccess(): Boolean = httpCode in 200..299
}

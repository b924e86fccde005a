// Stand-in for the Smartech message SDK's HTTP request, which no registry serves: what its network
// client sends (method, base address, end point) and which of the SDK's calls it is.
package unnamed

class NetworkRequest private constructor(
    val httpMethod: HttpMethod,
    val baseUrl: String?,
    val endPoint: String,
    val apiId: ApiId?
) {
    enum class ApiId { PUSH_AMPLIFICATION }

    class Builder {
        private var httpMethod = HttpMethod.GET
        private var baseUrl: String? = null
        private var endPoint = ""
        private var apiId: ApiId? = null

        fun setHttpMethod(method: HttpMethod) = apply { httpMethod = method }
        fun setBaseUrl(url: String?) = apply { baseUrl = url }
        fun setEndPoint(path: String) = apply { endPoint = path }
        fun setApiId(id: ApiId) = apply { apiId = id }
        fun build() = NetworkRequest(httpMethod, baseUrl, endPoint, apiId)
    }
}

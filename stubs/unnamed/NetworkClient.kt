// Stand-in for the Smartech message SDK's HTTP client, which no registry serves: sends one request to
// its base address (a setting) and reads the reply; the push-amp call's reply is a SMTPushAmpResponse.
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkClient(private val request: NetworkRequest) {

    /** Null when there is no base address or the server cannot be reached. */
    fun execute(): NetworkResponse? {
        val base = request.baseUrl?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            val connection = URL(base.trimEnd('/') + "/" + request.endPoint.trimStart('/')).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = request.httpMethod.name
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                val code = connection.responseCode
                val body = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
                if (request.apiId == NetworkRequest.ApiId.PUSH_AMPLIFICATION && code in 200..299) SMTPushAmpResponse(code, body)
                else NetworkResponse(code, body)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            SMTLogger.error("NetworkClient", e.toString())
            null
        }
    }
}

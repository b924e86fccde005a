/*
 * Obtains the server's current time as epoch milliseconds by sending a HEAD request and parsing
 * the Date header of the response. A single lazily created instance builds its HTTP client
 * reflectively from the platform's AndroidHttpClient class. If that fails, the client stays null
 * and every fetch returns 0. A missing client or a failed request yields 0, while a missing or
 * unparsable Date header throws IOException.
 */
package unnamed

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfHttpClient

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import org.apache.http.HttpResponse
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpHead
import org.apache.http.impl.cookie.DateParseException
import org.apache.http.impl.cookie.DateUtils

/**
 * Reads the current time from the Date header of a HEAD request to the server.
 */
class ServerClock private constructor(context: Context?) {

    private var httpClient: HttpClient? = null

    /**
     * The field is always null at this point, so the check always passes. Any reflection failure
     * is swallowed and leaves the client null.
     */
    init {
        if (httpClient == null) {
            try {
                httpClient = createHttpClient(context)
            } catch (e: ClassNotFoundException) {
                // Falls through
            } catch (e: NoSuchMethodException) {
                // Falls through
            } catch (e: IllegalAccessException) {
                // Falls through
            } catch (e: InvocationTargetException) {
                // Falls through
            }
        }
    }

    @Throws(IOException::class)
    fun fetchServerTime(): Long {
        val headRequest = HttpHead("https://mapi.shop.example/")
        var response: HttpResponse
        try {
            // Returns 0 both when no client was built and when the request itself throws, so
            // callers cannot tell these cases apart.
            response = httpClient?.let { FirebasePerfHttpClient.execute(it, headRequest) } ?: return 0
        } catch (e: IOException) {
            return 0
        }

        try {
            val dateHeader = response.getLastHeader("Date")
            AppLogger.logInfo(TAG, "Received response with Date header: $dateHeader")

            if (dateHeader == null) {
                throw IOException("No Date header in response")
            }

            val dateHeaderValue = dateHeader.value
            try {
                // Parses the HTTP date format into milliseconds since the epoch. A parse failure
                // is rethrown as IOException carrying the raw header text.
                return DateUtils.parseDate(dateHeaderValue).time
            } catch (e: DateParseException) {
                throw IOException("Invalid Date header format in response: \"$dateHeaderValue\"")
            }
        } finally {
            try {
                // Releases the response body on every exit path, including the throws above;
                // errors while releasing are ignored.
                response.entity?.consumeContent()
            } catch (e: IOException) {
            }

        }

    }

    companion object {

        private val TAG = ServerClock::class.java.simpleName

        private var instance: ServerClock? = null

        @Throws(ClassNotFoundException::class,
                NoSuchMethodException::class,
                IllegalAccessException::class,
                InvocationTargetException::class)
        fun createHttpClient(context: Context?): HttpClient? {
            var httpClient: HttpClient? = null

            if (context?.classLoader != null) {
                val httpClientFactory = context
                        .classLoader
                        .loadClass("android.net.http.AndroidHttpClient")

                val newInstance = httpClientFactory.getMethod(
                        "newInstance",
                        String::class.java,
                        Context::class.java)

                // Invokes the static factory with a null user agent and the context. A result that
                // is not an HttpClient leaves the return value null.
                val result = newInstance.invoke(null, null, context)
                if (result is HttpClient) {
                    httpClient = result
                }
            }

            return httpClient
        }

        /**
         * The first call creates the instance and fixes its context; later calls return that
         * instance and ignore their argument. A null context still yields an instance, but its
         * fetches return 0.
         */
        fun getOrCreateInstance(context: Context?): ServerClock? {
            if (instance == null) {
                instance = ServerClock(context)
            }

            return instance
        }
    }

}

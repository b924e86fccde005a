/*
 * Sends requests to a local MockWebServer through an OkHttp client with HttpEngine's network
 * interceptor and a disk cache, making the same request twice.
 */
package unnamed

import java.nio.file.Files
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request headers the shared client's network interceptor sets, and the response caching it derives from them. */
@RunWith(RobolectricTestRunner::class)
class HttpEngineTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aResponseAskedWithMaxAgeZeroIsNotServedFromTheCacheLater() {
        server.enqueue(MockResponse().setBody("first"))
        server.enqueue(MockResponse().setBody("second"))
        // As a network interceptor it sees the request as sent and the response before the cache
        // stores it. The cache holds 1,000,000 bytes in a fresh temporary folder.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(HttpEngine.instance.createNetworkInterceptor())
            .cache(Cache(Files.createTempDirectory("http").toFile(), 1_000_000L))
            .build()
        val url = server.url("/category")

        val first = client.newCall(Request.Builder().url(url).header("Cache-Control", HttpEngine.CACHE_NONE).build()).execute()
        assertEquals("first", first.body!!.string())
        // The interceptor turned the request's CACHE_NONE into max-age=0 on the response.
        assertEquals(0, first.cacheControl.maxAgeSeconds)

        // With no header, the second call still reaches the server: its body is "second" and the
        // server counts two requests.
        val later = client.newCall(Request.Builder().url(url).build()).execute()
        assertEquals("second", later.body!!.string())
        assertEquals(2, server.requestCount)
    }
}

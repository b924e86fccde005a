/*
 * Starts a local HttpServer on a free port for each test and builds the Retrofit client from
 * ApiClientFactory against it. The server's handler records the request path and the deviceinfo
 * header and answers with the status and body the test sets. One test parses a judgement-history
 * reply through RemoteJudgementService. The other checks that an HTTP 500 reaches the stream's
 * error path as an HttpException.
 */
package unnamed

import com.garlano.user.dataservice.remote.RemoteJudgementService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiClientFactoryTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var reply = ""
    private val headers = mutableMapOf<String, String?>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which service() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            headers["path"] = exchange.requestURI.toString()
            headers["deviceinfo"] = exchange.requestHeaders.getFirst("deviceinfo")
            val bytes = reply.toByteArray()
            // The reply's byte length is sent as the content length. Accented text counts in UTF-8
            // bytes, not characters.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * A new client is built for each call, aimed at this test's port.
     */
    private fun service(): RemoteJudgementService =
        ApiClientFactory.createClient(baseUrl = "http://127.0.0.1:${server.address.port}/")
            .create(RemoteJudgementService::class.java)

    @Test
    fun serviceCallsTheConfiguredServerAndParsesTheReply() {
        reply = """{"result":{"data":[{"ClaimId":42,"StoreName":"Shop A"}]},"status":{"code":200}}"""

        // blockingFirst waits for the first parsed reply on the calling thread.
        val res = service().getJudgementHistory(42).blockingFirst()

        assertEquals(200, res.status?.code)
        assertEquals("Shop A", res.result?.data?.single()?.storeName)
        // ClaimId 42 in the JSON is expected to come back as a Long.
        assertEquals(42L, res.result?.data?.single()?.claimId)
        assertEquals("/bapi/claim/judgement-history/42", headers["path"])
        // The client is expected to add a deviceinfo header on each request, with JSON stating the
        // os as android.
        assertTrue(headers["deviceinfo"]!!.contains("\"os\":\"android\""))
    }

    @Test
    fun httpErrorReachesTheErrorBranch() {
        status = 500
        reply = "{}"

        // test().await() waits for the stream to end, and errors() then holds the single
        // HttpException carrying code 500.
        val errors = service().getJudgementHistory(1).test().await().errors()

        assertEquals(500, (errors.single() as HttpException).code())
    }

}

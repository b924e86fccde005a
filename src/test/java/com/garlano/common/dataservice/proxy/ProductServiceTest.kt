/*
 * Calls ProductService's lucky wheel mission against a MockWebServer that answers 200 with an
 * empty body, and checks the subscriber gets onNext, not onError. The callbacks record into local
 * variables, and the test polls, idling the main looper, until either callback fires or 10 seconds
 * pass. It then checks the request reached the given path.
 */
package com.garlano.common.dataservice.proxy

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Subscriber

@RunWith(RobolectricTestRunner::class)
class ProductServiceTest {
    /**
     * Queued responses are served in order; one response is queued per test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /** The server takes a lucky wheel mission and answers with no body: the caller hears of a success, not an error. */
    @Test
    fun aMissionTheServerTakesIsReportedAsDone() {
        // 200 with no body, the reply the caller must treat as done.
        server.enqueue(MockResponse().setResponseCode(200))
        var done: Any? = null
        var failed: Throwable? = null
        // Only one of the two callbacks is expected to set its variable.
        ProductService.instance.doMissionLuckyWheel(object : Subscriber<Any>() {
            override fun onNext(result: Any) { done = result }
            override fun onError(e: Throwable) { failed = e }
        }, server.url("/lucky-wheel/mission").toString(), mapOf("mission_id" to "7"))

        val deadline = System.currentTimeMillis() + 10_000
        // Exits as soon as either callback has fired, or after 10 seconds.
        while (done == null && failed == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // takeRequest blocks until a request has arrived, then returns the first one.
        assertEquals("/lucky-wheel/mission", server.takeRequest().path)
        assertNull(failed)
        assertNotNull(done)
    }
}

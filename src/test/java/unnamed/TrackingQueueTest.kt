/*
 * Checks TrackingQueue, the shared store that TrackingHelper.track feeds. By default a new model
 * replaces a queued one with the same session key and event, while isExactly true appends every
 * model. findByEventAndPage returns the entries for one event and page, or null when there are
 * none. buildPayload turns the queue into JSON lines separated by newlines. The queue is shared
 * state, so it is emptied before and after each test.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.tracking.model.TrackingLogin
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingQueueTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        SharedPrefsManager.init(app)
        TrackingQueue.clearAll()
    }

    @After
    fun tearDown() = TrackingQueue.clearAll()

    /**
     * Builds a login event model whose session key, page and status vary per call.
     */
    private fun login(key: String, page: String, status: String) = TrackingLogin().apply {
        ev = "login"
        sessionKey = key
        pageId = page
        this.status = status
    }

    @Test
    fun trackedModelOfTheSameSessionAndEventReplacesTheQueuedOne() {
        val helper = TrackingHelper.get(app)
        helper.track(login("s1", "home", "start"))
        helper.track(login("s1", "home", "done"))
        helper.track(login("s2", "home", "start"))

        val queued = TrackingQueue.findByEventAndPage("login", "home")!!
        // The second s1 model replaces the first, and the s2 model is a separate entry after it,
        // which gives done then start.
        assertEquals(listOf("done", "start"), queued.map { (it as TrackingLogin).status })
        assertNull(TrackingQueue.findByEventAndPage("login", "cart"))
    }

    @Test
    fun exactModelsAreAppendedAndThePayloadHasALineEach() {
        TrackingQueue.addOrReplace(login("s1", "home", "a"), isExactly = true)
        TrackingQueue.addOrReplace(login("s1", "home", "b"), isExactly = true)

        // Two appended models give two lines. The second line parses as JSON with session_key s1,
        // so sessionKey is written under a snake_case key.
        val lines = TrackingQueue.buildPayload(true).split("\n")
        assertEquals(2, lines.size)
        assertEquals("s1", JSONObject(lines[1]).getString("session_key"))
    }
}

/*
 * Runs the live-stream screen under Robolectric against a local MockWebServer and checks the quiz
 * game's flow for a guest, for a viewer without a verified phone and for a verified viewer, plus
 * the placement of the comment hint, the game button and the picture-in-picture button. Before
 * each test the session cache is cleared, the server starts, and the global baseUrl is pointed at
 * the server before Koin is rebuilt. After each test baseUrl is restored. A test may sign in by
 * caching a UserInfo. openStreamWithRunningGame then installs a dispatcher that answers by path,
 * launches ViewStreamActivity for stream 42 and pumps the main looper until a readiness check
 * passes.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.fragment.chat.ChatStreamFragment
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.KoinBootstrap
import unnamed.StreamArgs
import com.garlano.core.models.UserInfo
import unnamed.UserSessionCache
import unnamed.baseUrl
import java.util.concurrent.TimeUnit

/**
 * The Robolectric runner supplies the Android framework on the JVM, including the main looper that
 * waitUntil drains by hand.
 */
@RunWith(RobolectricTestRunner::class)
class StreamGameTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server with its own
     * port and its own recorded requests.
     */
    private val server = MockWebServer()
    /**
     * Keeps the baseUrl seen before the test so that stopServer can put it back.
     */
    private var oldBaseUrl = ""

    @Before
    fun pointTheAppAtTheLocalServer() {
        // Cleared first so that a user cached by another test cannot decide which passport page
        // the game shows.
        UserSessionCache.clear()
        server.start()
        // Koin is stopped and KoinBootstrap.initialized is set to false before initialize is
        // called again. baseUrl is replaced in between with the server's root URL, which ends in a
        // slash, so the graph is rebuilt after the URL change.
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        // The global is restored before shutdown so that later tests in the same process do not
        // point at a server that no longer listens.
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    @Volatile private var answerRequest: RecordedRequest? = null

    /**
     * Opens stream 42, whose game runs ([gameDnd]: the game's short state in the stream's detail),
     * and waits until [ready] holds.
     */
    private fun openStreamWithRunningGame(
        gameDnd: String = """{"status":2}""",
        ready: (ViewStreamActivity) -> Boolean = { it.supportFragmentManager.findFragmentByTag("GamePassportFragment") != null }
    ): ViewStreamActivity {
        // Each request gets the reply of the first path prefix it matches, so the answer route
        // must be tested before the question route, because ".../question/q1" is also a prefix of
        // ".../question/q1/answer". Any other path gets an empty JSON object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // gameDnd is pasted unescaped into the stream detail, so it must itself be a valid
                // JSON value.
                request.path!!.startsWith("/buying/livestreams/info/42") -> MockResponse().setBody(
                    """{"data":{"id":"42","title":"Quiz night","shop_name":"Shop A","status":2,"game_dnd_info":$gameDnd}}""")
                request.path!!.startsWith("/game/dnd/buyer/info") -> MockResponse().setBody("""{"data":{"rank_title":"Top players"}}""")
                request.path!!.startsWith("/game/dnd/buyer/session/42/info") -> MockResponse().setBody(
                    """{"status":1,"data":{"id":"g1","status":1,"total_question":5}}""")
                // Records the whole request so that the test can read the posted body once it
                // arrives.
                request.path!!.startsWith("/game/dnd/buyer/session/42/question/q1/answer") -> {
                    answerRequest = request
                    MockResponse().setBody("""{"status":1}""")
                }
                request.path!!.startsWith("/game/dnd/buyer/session/42/question/q1") -> MockResponse().setBody(
                    """{"status":1,"data":{"id":"q1","name":"Which shop runs tonight's quiz?","type":4,"count_down":15,
                       "answer":[{"code":"A"},{"code":"B"}]}}""")
                else -> MockResponse().setBody("{}")
            }
        }
        // The identifier "42" matches the stream id in every mocked path above.
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())
        // setup() takes the activity through create, start and resume and makes it visible.
        // Network replies arrive later, which is why the wait follows.
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        // The stream's detail loads the game's settings, then the running game, which starts.
        waitUntil { ready(activity) }
        return activity
    }

    /**
     * Polls the condition for up to 30 seconds. Each round drains queued main-looper work, then
     * sleeps 20 ms so that OkHttp's threads can deliver replies. It does not throw on timeout; the
     * caller's next assertion fails instead.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last drain runs the work posted by the reply that made the condition true, including
        // when the condition already held on the first check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * verifiedPhone goes into verifyMyPhone. The tests expect 0 to make the game ask for a phone
     * number and 1 to let the viewer reach the question. The same UserInfo is passed to both
     * replaceUserInfo and cacheUserInfo.
     */
    private fun signIn(verifiedPhone: Int) {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
            verifyMyPhone = verifiedPhone
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
    }

    @Test
    fun aGuestOpensAStreamWithARunningGameAndTheGameAsksThemToLogIn() {
        // No user is signed in, and the default gameDnd has status 2 and no current question.
        val activity = openStreamWithRunningGame()
        // The action layer shows the shop and the stream's chat page.
        val content = activity.getLSContentFragment()!!
        assertEquals("Shop A", content.requireView().findViewById<TextView>(R.id.tvShopName).text.toString())
        assertTrue(content.childFragmentManager.fragments.any { it is ChatStreamFragment })
        // The game's button shows, and a guest is asked to log in before playing.
        assertEquals(View.VISIBLE, content.requireView().findViewById<View>(R.id.btnGame).visibility)
        val passport = activity.supportFragmentManager.findFragmentByTag("GamePassportFragment")!!
        // The passport fragment swaps its pages inside flPassPort, and a guest gets the login
        // page.
        assertTrue(passport.childFragmentManager.findFragmentById(R.id.flPassPort) is GameLoginFragment)
    }

    @Test
    fun aSignedInViewerWithoutAVerifiedPhoneIsAskedForTheirNumber() {
        signIn(verifiedPhone = 0)
        // The finally block clears the signed-in user even when an assertion fails, so the user
        // does not leak into the next test.
        try {
            val activity = openStreamWithRunningGame()

            val passport = activity.supportFragmentManager.findFragmentByTag("GamePassportFragment")!!
            val confirm = passport.childFragmentManager.findFragmentById(R.id.flPassPort)
            assertTrue(confirm is GameConfirmPhoneFragment)
            // The fragment transaction started by the tap runs only once the main looper is
            // drained on the next line.
            confirm!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(passport.childFragmentManager.findFragmentById(R.id.flPassPort) is GameFillPhoneFragment)
        } finally {
            UserSessionCache.clear()
        }
    }

    @Test
    fun aVerifiedViewerAnswersTheRunningQuestion() {
        signIn(verifiedPhone = 1)
        try {
            // With current_question "q1" and current_question_status 2, the app fetches q1. The
            // readiness check waits until the grid holds both answer codes, A and B, which gives
            // an adapter count of 2.
            val activity = openStreamWithRunningGame(
                gameDnd = """{"status":2,"current_question":"q1","current_question_status":2}""",
                ready = { it.supportFragmentManager.findFragmentByTag("GameQuestionFragment")?.view
                    ?.findViewById<GridView>(R.id.gvQuestion)?.adapter?.count == 2 })

            // The game's button shows the question page.
            val content = activity.getLSContentFragment()!!
            // The question fragment already exists once the readiness check passes. The test
            // expects the tap on the game button to make it visible.
            content.requireView().findViewById<View>(R.id.btnGame).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val question = activity.supportFragmentManager.findFragmentByTag("GameQuestionFragment")!!
            assertTrue(question.isVisible)
            val page = question.requireView()
            assertEquals("Which shop runs tonight's quiz?", page.findViewById<TextView>(R.id.tvQuestion).text.toString())

            // Once the count-down runs, a tap on an option sends it as the answer.
            shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS)
            // Position 0 is the first entry in the reply's answer array, code "A". The view
            // argument is passed as null.
            page.findViewById<GridView>(R.id.gvQuestion).performItemClick(null, 0, 0)
            waitUntil { answerRequest != null }
            // readUtf8 consumes the recorded body, so it can be read only once. The check looks
            // for the JSON pair of the chosen code.
            assertTrue(answerRequest!!.body.readUtf8().contains("\"code\":\"A\""))
        } finally {
            UserSessionCache.clear()
        }
    }

    // Drawn with real text sizes, so that "LIVE" takes its true width.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aViewerSeesTheCommentHintTheGameButtonAndThePictureInPictureButtonApartFromLive() {
        signIn(verifiedPhone = 1)
        try {
            val activity = openStreamWithRunningGame(
                gameDnd = """{"status":2,"current_question":"q1","current_question_status":2}""",
                ready = { it.supportFragmentManager.findFragmentByTag("GameQuestionFragment")?.view
                    ?.findViewById<GridView>(R.id.gvQuestion)?.adapter?.count == 2 })
            val content = activity.getLSContentFragment()!!.requireView()

            // The comment field's hint reads on the black video.
            val input = assertSeen("the comment field", content.findViewById<TextView>(R.id.textInputMessage))
            assertEquals(activity.getString(R.string.b_hint_text_enter_message), input.hint.toString())
            // calculateContrast returns the luminance ratio of two colors, from 1 for equal colors
            // up to 21 for black against white. The hint color must reach 4.5 against black.
            val contrast = ColorUtils.calculateContrast(input.currentHintTextColor, Color.BLACK)
            assertTrue("the comment hint's contrast on the black video is $contrast", contrast >= 4.5)
            // The running quiz's game button shows a picture.
            assertSeenControl(content.findViewById(R.id.btnGame))
            // The picture-in-picture button and "LIVE" lie apart.
            val live = assertSeen("LIVE", content.findViewById<TextView>(R.id.txtStreaming))
            // The video player sits in its own fragment in contentVideo, so the picture-in-picture
            // button is looked up in that fragment's view rather than in the content view.
            val video = activity.supportFragmentManager.findFragmentById(R.id.contentVideo)!!.requireView()
            val pip = assertSeen("the picture-in-picture button", video.findViewById<View>(R.id.exo_picture_in_picture))
            assertApart("the picture-in-picture button and LIVE", pip, live)
        } finally {
            UserSessionCache.clear()
        }
    }
}

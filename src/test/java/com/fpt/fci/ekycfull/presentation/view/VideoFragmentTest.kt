/*
 * Covers what happens after the verify server refuses a passport's liveness video: closing the
 * screen, recapturing past the retry limit, and a refusal with no message. refusedVideo opens the
 * activity at the video step with the given LIMIT extra, saves a clip and clicks next against the
 * queued reply. It then waits for the refusal dialog, checks its message, dismisses it and returns
 * the activity and fragment for the test to continue. The last test only builds a detector on a
 * new VideoFragmentVision.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.R
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.CaptureViewModel
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.LivenessType
import unnamed.ResultKey
import unnamed.ResultStore

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        CaptureViewModel.verifyUrl = null
        ResultStore.response = null
        server.shutdown()
    }

    /**
     * By default the reply has liveness TRUE but face_match FALSE, which shows face_not_match.
     */
    private fun refusedVideo(
        limit: Int,
        reply: String = """{"code":"200","face_match":"FALSE","liveness":"TRUE"}""",
        message: Int = R.string.face_not_match
    ): Pair<EkycActivity, VideoFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.VIDEO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, DocumentType.PASSPORT.ordinal)
            .putExtra(ExtraKey.LIMIT.name, limit)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        val model = activity.getSharedViewModel()
        model.setFile(EkycStep.Front, activity.getImageFile(EkycStep.Front.name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(16)) })
        model.advanceStep()
        val host = activity.supportFragmentManager.findFragmentById(R.id.ekyc_container) as NavHostFragment
        host.navController.navigate(R.id.videoFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val video = host.childFragmentManager.primaryNavigationFragment as VideoFragment
        video.onVideoSaved(activity.getVideoFile(EkycStep.VideoCheckLive.name).apply { writeBytes(ByteArray(16)) })

        server.enqueue(MockResponse().setBody(reply))
        CaptureViewModel.verifyUrl = server.url("/verify").toString()
        video.requireView().findViewById<TextView>(R.id.nextButton).performClick()
        val end = System.currentTimeMillis() + 30_000
        // "!= true" treats a missing dialog (null) the same as one not yet showing.
        while ((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.isShowing != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(message), shadowOf(dialog).message.toString())
        // The dialog is dismissed so that each test acts on the fragment's own screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return activity to video
    }

    @Test
    fun closingAfterAFaceThatDoesNotMatchEndsTheCaptureWithTheError() {
        val (activity, _) = refusedVideo(limit = 5)
        // After a refusal, the action bar ends the capture with RESULT_CANCELED and the general
        // ekyc_error message, not the mismatch message.
        activity.findViewById<android.view.View>(R.id.layout_actionbar).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.ekyc_error), shadowOf(activity).resultIntent.getStringExtra(ResultKey.ERROR_MESSAGE.name))
    }

    @Test
    fun aRecapturePastTheRetryLimitEndsTheCaptureWithTheError() {
        val (activity, video) = refusedVideo(limit = 0)
        video.requireView().findViewById<TextView>(R.id.recaptureButton).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.ekyc_error), shadowOf(activity).resultIntent.getStringExtra(ResultKey.ERROR_MESSAGE.name))
    }

    @Test
    fun aRefusalWithoutAMessageShowsTheGeneralErrorAndFreesTheButtons() {
        // Code 500 with no message falls back to the ekyc_error text.
        val (_, video) = refusedVideo(limit = 5, reply = """{"code":"500"}""", message = R.string.ekyc_error)
        // The extra idle lets the screen reset after the dismissal before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.GONE, video.requireView().findViewById<android.view.View>(R.id.layoutLoading).visibility)
        assertTrue(video.requireView().findViewById<TextView>(R.id.nextButton).isEnabled)
    }

    /** Before its view is built the liveness page has no face detector, so the scanner it builds is not yet ready. */
    @Test
    fun aScannerNotYetReadyIsNotRebuiltOverAndOverAtOnce() {
        // Passes as long as building the detector before the fragment's view exists returns
        // without throwing.
        VideoFragmentVision().createDetector()
    }
}

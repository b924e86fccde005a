/*
 * Checks the photo liveness path for a passport. Once the front is set and the step advanced, the
 * videoFragment destination acts as the selfie screen. A selfie handed to it is sent at once with
 * the front to the verify URL, with no confirm click. A passing reply finishes the activity with
 * the selfie's path. tearDown shuts the server down and clears the static verify URL and
 * ResultStore.response so later tests start clean.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.R
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import unnamed.CaptureViewModel
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.LivenessType
import unnamed.ResultKey
import unnamed.ResultStore

@RunWith(RobolectricTestRunner::class)
class SelfieCaptureTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        CaptureViewModel.verifyUrl = null
        ResultStore.response = null
        server.shutdown()
    }

    @Test
    fun aTakenSelfieIsCheckedWithTheFrontAndAPassEndsTheCaptureWithIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.PHOTO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, DocumentType.PASSPORT.ordinal)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        val model = activity.getSharedViewModel()
        // A 16-byte front image; advanceStep moves the model past Front so the screen opens on the
        // selfie step.
        model.setFile(EkycStep.Front, activity.getImageFile(EkycStep.Front.name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(16)) })
        model.advanceStep()
        val host = activity.supportFragmentManager.findFragmentById(R.id.ekyc_container) as NavHostFragment
        // With LivenessType.PHOTO, the same destination shows the selfie title.
        host.navController.navigate(R.id.videoFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val selfieScreen = host.childFragmentManager.primaryNavigationFragment as VideoFragment
        assertEquals(activity.getString(R.string.selfie_title), selfieScreen.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())

        // Enqueued before the photo is handed over, because onPhotoSaved sends the request
        // immediately.
        server.enqueue(MockResponse().setBody("""{"code":"200","face_match":"TRUE","liveness":"TRUE"}"""))
        CaptureViewModel.verifyUrl = server.url("/verify").toString()
        // The camera hands the saved selfie to the screen.
        val selfie = activity.getImageFile(EkycStep.Selfie.name).apply { writeBytes(ByteArray(16)) }
        selfieScreen.onPhotoSaved(selfie)

        // The multipart body carries both photos and the liveness type name PHOTO.
        val body = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body.contains("filename=\"Selfie.jpg\"") && body.contains("filename=\"Front.jpg\"") && body.contains("PHOTO"))
        // Pumps the main looper in 16 ms steps for up to 30 seconds, until the activity finishes.
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(selfie.absolutePath, shadowOf(activity).resultIntent.getStringExtra(ResultKey.SELFIE_FILE_PATH.name))
    }
}

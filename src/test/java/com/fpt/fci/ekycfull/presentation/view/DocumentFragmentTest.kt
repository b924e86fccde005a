/*
 * Drives a whole identity-card capture through EkycActivity under Robolectric. The front and back
 * photos are handed to DocumentFragment, and PreviewFragment shows them. Confirming uploads both
 * sides to a MockWebServer, and VideoFragment then sends the recorded clip with the front for the
 * liveness check. UploadViewModel.uploadUrl and CaptureViewModel.verifyUrl are static, so they are
 * pointed at the server only for this test and cleared in tearDown. Background work is awaited
 * with waitUntil, and each server reply is enqueued before the click that sends its request,
 * because replies are served in queue order.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.R
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.LivenessType
import unnamed.CaptureViewModel
import unnamed.ResultKey
import unnamed.UploadViewModel

@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own server, which tearDown
     * shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // The URLs are static and outlive this instance, so they are nulled to keep a later test
        // from posting to this test's stopped server.
        UploadViewModel.uploadUrl = null
        CaptureViewModel.verifyUrl = null
        server.shutdown()
    }

    /**
     * Polls for up to 30 seconds. Each round advances the main looper's clock by 16 ms so posted
     * and delayed UI work runs, then sleeps 10 ms so network and image-decoding threads can
     * progress.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition() || System.currentTimeMillis() > end) break
            Thread.sleep(10)
        }
        // The condition is checked once more so that a timeout fails the test instead of passing
        // silently.
        assertTrue(condition())
    }

    /**
     * Writes a solid 40x30 JPEG in the given colour, so the front and back decode to different
     * images. The parent directory is created first because the capture directory may not exist
     * yet.
     */
    private fun photo(file: File, color: Int) = file.apply {
        parentFile?.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun identityCardCaptureTakesBothSidesShowsThemInThePreviewSendsThemOnConfirmAndGoesOnToTheLivenessVideo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Extras are keyed by enum names, and the liveness and document types are passed as
        // ordinals.
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.VIDEO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, DocumentType.IDENTITY_CARD.ordinal)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        // The visible screen is the primary navigation fragment of the nav host in ekyc_container;
        // the !! fails the test if either one is missing.
        fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.ekyc_container)!!
            .childFragmentManager.primaryNavigationFragment!!
        fun title() = shown().requireView().findViewById<TextView>(R.id.titleTextView).text.toString()
        // An identity card starts on the front-side step.
        assertEquals("Mặt trước CMND / CCCD", title())

        // The camera hands the saved photo of the front to the screen.
        val front = photo(activity.getImageFile(EkycStep.Front.name), Color.RED)
        (shown() as DocumentFragment).onPhotoSaved(front)
        // The idle runs the navigation that onPhotoSaved posts, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // The saved file is kept in the shared view model under its step, and the current step
        // moves from Front to Back.
        assertEquals(front, activity.getSharedViewModel().getFile(EkycStep.Front))
        assertEquals(EkycStep.Back, activity.getSharedViewModel().getCurrentStep())
        assertEquals("Mặt sau CMND / CCCD", title())

        // With the back saved too, the preview opens on the front; its tab turns to the back.
        val back = photo(activity.getImageFile(EkycStep.Back.name), Color.BLUE)
        (shown() as DocumentFragment).onPhotoSaved(back)
        shadowOf(Looper.getMainLooper()).idle()
        val preview = shown() as PreviewFragment
        val image = preview.requireView().findViewById<ImageView>(R.id.previewImageView)
        // The preview loads its image asynchronously, so the drawable is waited for.
        waitUntil { image.drawable != null }
        val frontShown = image.drawable
        val tvBack = preview.requireView().findViewById<TextView>(R.id.tvBack)
        assertEquals(View.VISIBLE, tvBack.visibility)
        tvBack.performClick()
        // Uses an identity check (!==) because the back tab replaces the drawable with a different
        // object, while the front's drawable stays the same object.
        waitUntil { image.drawable != null && image.drawable !== frontShown }
        assertNotSame(frontShown, image.drawable)
        // The tab that is now selected has white text.
        assertEquals(activity.getColor(R.color.white), tvBack.currentTextColor)

        // Confirm sends both sides to the eKYC server; a refusal is shown and the screen unlocked.
        server.enqueue(MockResponse().setBody("""{"code":"2","message":"Ảnh mặt trước bị mờ"}"""))
        UploadViewModel.uploadUrl = server.url("/upload").toString()
        val next = preview.requireView().findViewById<TextView>(R.id.nextButton)
        next.performClick()
        // Checked right after the click, while the upload is still running: the button is locked
        // and the loading overlay is showing.
        assertFalse(next.isEnabled)
        assertEquals(View.VISIBLE, preview.requireView().findViewById<View>(R.id.layoutLoading).visibility)

        // Blocks for up to 10 seconds; the !! fails the test if no request arrives.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("key", request.getHeader("api-key"))
        val body = request.body.readUtf8()
        // The multipart parts are named after the step names with a .jpg suffix.
        assertTrue(body.contains("filename=\"Front.jpg\"") && body.contains("filename=\"Back.jpg\""))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Ảnh mặt trước bị mờ", shadowOf(dialog).message.toString())
        // After a refusal the button is enabled again and the overlay is hidden, so the user can
        // retry.
        assertTrue(next.isEnabled)
        assertEquals(View.GONE, preview.requireView().findViewById<View>(R.id.layoutLoading).visibility)

        // Accepted on the next try: the liveness video step opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Code "0" is an accepted upload.
        server.enqueue(MockResponse().setBody("""{"code":"0"}"""))
        next.performClick()
        waitUntil { shown() is VideoFragment }
        assertEquals("Quay video xác thực", title())

        // The camera hands the recorded clip; its confirm sends it with the front for the liveness
        // check, and a match ends the capture with the files.
        val video = (shown() as VideoFragment)
        // Sixteen zero bytes are enough for the clip, because the test never reads its content.
        val clip = activity.getVideoFile(EkycStep.VideoCheckLive.name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(16)) }
        video.onVideoSaved(clip)
        // onVideoSaved shows the preview layout at once, without a looper idle.
        assertEquals(View.VISIBLE, video.requireView().findViewById<View>(R.id.layoutPreview).visibility)
        server.enqueue(MockResponse().setBody("""{"code":"200","face_match":"TRUE","liveness":"TRUE"}"""))
        CaptureViewModel.verifyUrl = server.url("/verify").toString()
        video.requireView().findViewById<TextView>(R.id.nextButton).performClick()
        // The retried upload's request is still held by the server, so it is taken and dropped
        // before the verify request is read.
        server.takeRequest(10, TimeUnit.SECONDS)
        val check = server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(check.contains("filename=\"Front.jpg\"") && check.contains("filename=\"VideoCheckLive.mp4\""))
        // A reply with face_match and liveness both TRUE, and no SHOW_RESULT extra, finishes the
        // activity with RESULT_OK and the file paths.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(clip.absolutePath, shadowOf(activity).resultIntent.getStringExtra(ResultKey.VIDEO_FILE_PATH.name))
    }
}

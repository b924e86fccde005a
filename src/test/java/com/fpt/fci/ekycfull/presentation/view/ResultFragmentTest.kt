/*
 * Checks ResultFragment, the summary at the end of an eKYC capture. It covers what the summary
 * shows for each document type, the file paths returned on finish, and that a passed liveness
 * video opens it when the intent sets SHOW_RESULT. Most tests use showResult, which fills the
 * shared view model's files and similarity directly and adds ResultFragment over the activity
 * content, skipping the camera and the network. The list helper forces a layout pass so the
 * RecyclerView's rows exist as children. tearDown clears the static verify URL and
 * ResultStore.response, because both outlive the test.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.R
import com.google.android.material.tabs.TabLayout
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultFragmentTest {
    /**
     * Each step of the document type gets an image file path. The files are never written, because
     * only names and paths are checked.
     */
    private fun showResult(documentType: DocumentType): EkycActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.PHOTO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, documentType.ordinal)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        val model = activity.getSharedViewModel()
        // The steps depend on the document type; a passport gives Front and Selfie, as the last
        // test asserts.
        for (step in model.steps) {
            model.setFile(step, activity.getImageFile(step.name))
        }
        model.setSimilarity("97.5%")

        // commitNow adds the fragment synchronously on android.R.id.content, so it sits over the
        // nav host instead of being navigated to.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ResultFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Measures the list at 1080 wide and at most 4000 tall, then lays it out so the adapter binds
     * rows. Without this layout pass, getChildAt would return null.
     */
    private fun list(activity: EkycActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.resultRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @After
    fun tearDown() {
        CaptureViewModel.verifyUrl = null
        ResultStore.response = null
    }

    @Test
    fun aPassedLivenessVideoOpensTheResultWhenTheCallerAsksForIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.VIDEO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, DocumentType.PASSPORT.ordinal)
            .putExtra(ExtraKey.SHOW_RESULT.name, true)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.ekyc_container) as NavHostFragment
        val model = activity.getSharedViewModel()
        // The passport's page was taken and accepted: the preview moves on to the liveness video.
        model.setFile(EkycStep.Front, activity.getImageFile(EkycStep.Front.name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(8)) })
        model.advanceStep()
        host.navController.navigate(R.id.videoFragment)
        shadowOf(Looper.getMainLooper()).idle()

        val video = host.childFragmentManager.primaryNavigationFragment as VideoFragment
        video.onVideoSaved(activity.getVideoFile(EkycStep.VideoCheckLive.name).apply { writeBytes(ByteArray(16)) })
        // This server is local to this test and is shut down after the wait.
        val server = MockWebServer()
        // The reply's similarity is the value the result screen shows.
        server.enqueue(MockResponse().setBody("""{"code":"200","face_match":"TRUE","liveness":"TRUE","similarity":"98.2%"}"""))
        CaptureViewModel.verifyUrl = server.url("/verify").toString()
        video.requireView().findViewById<TextView>(R.id.nextButton).performClick()

        // Pumps the main looper in 16 ms steps for up to 30 seconds, until the result screen is
        // the current destination.
        val end = System.currentTimeMillis() + 30_000
        while (host.childFragmentManager.primaryNavigationFragment !is ResultFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        server.shutdown()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ResultFragment)
        assertEquals("Hộ chiếu", activity.findViewById<TextView>(R.id.resultText).text.toString())
        assertEquals("98.2%", activity.findViewById<TextView>(R.id.similarityResult).text.toString())
        // On the result screen the activity stays open.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun resultShowsTheDocumentTheCheckAndEachCapturedStep() {
        val activity = showResult(DocumentType.IDENTITY_CARD)

        assertEquals("Chứng minh nhân dân / Căn cước công dân", activity.findViewById<TextView>(R.id.resultText).text.toString())
        // TRUE is shown even though showResult sets only the files and the similarity.
        assertEquals("TRUE", activity.findViewById<TextView>(R.id.livenessResult).text.toString())
        assertEquals("97.5%", activity.findViewById<TextView>(R.id.similarityResult).text.toString())
        val rows = list(activity)
        // For an identity card there are four rows. Rows 0 and 2 are text labels, and row 3 is the
        // finish button that the next test clicks.
        assertEquals(4, rows.adapter!!.itemCount)
        assertEquals("Mặt trước giấy tờ", (rows.getChildAt(0) as TextView).text.toString())
        assertEquals("Ảnh chân dung", (rows.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun finishingReturnsTheCapturedFiles() {
        val activity = showResult(DocumentType.IDENTITY_CARD)

        (list(activity).getChildAt(3) as Button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // Only file names are compared, because the directory depends on the activity's storage.
        assertEquals("Front.jpg", File(result.getStringExtra(ResultKey.FRONT_FILE_PATH.name)!!).name)
        assertEquals("Selfie.jpg", File(result.getStringExtra(ResultKey.SELFIE_FILE_PATH.name)!!).name)
    }

    @Test
    fun aPassportHasNoBackSideTab() {
        val activity = showResult(DocumentType.PASSPORT)

        assertEquals("Hộ chiếu", activity.findViewById<TextView>(R.id.resultText).text.toString())
        // The back-side tab at index 1 stays in the TabLayout but is hidden.
        assertEquals(View.GONE, activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.visibility)
        assertEquals(listOf(EkycStep.Front, EkycStep.Selfie), activity.getSharedViewModel().steps)
    }
}

/*
 * Robolectric tests of the eKYC capture flow, driven through its activities' intents and results.
 * They check that the document chooser hides an excluded document and forwards the chosen one
 * together with the API key. They also check that a denied camera, a missing caller id or missing
 * extras each end the capture cancelled with an error message, and that the files set for each
 * step come back as paths in the OK result. captureIntent builds the extras that every capture
 * start here uses.
 */
package com.fpt.fci.ekycfull

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.presentation.view.EkycActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.IntentKey
import unnamed.LivenessType
import unnamed.ResultKey
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EkycFlowTest {
    private fun captureIntent(documentType: DocumentType) =
        Intent(ApplicationProvider.getApplicationContext(), EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.VIDEO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, documentType.ordinal)

    @Test
    fun chooserPassesTheChosenDocumentAndHidesTheExcludedOne() {
        val start = Intent(ApplicationProvider.getApplicationContext(), EkycSDKActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(IntentKey.NOT_SHOW.name, DocumentType.PASSPORT.ordinal)
        // setup() drives the activity through create, start and resume, so the views exist for the
        // lookups below.
        val chooser = Robolectric.buildActivity(EkycSDKActivity::class.java, start).setup().get()

        assertEquals(View.GONE, chooser.findViewById<TextView>(R.id.btnPassport).visibility)
        // Tapping the delivery button must start the capture screen with the driving licence type;
        // nextStartedActivity returns the intent the shadow recorded.
        chooser.findViewById<TextView>(R.id.btnDelivery).performClick()

        val launched = shadowOf(chooser).nextStartedActivity
        assertEquals(EkycActivity::class.java.name, launched.component!!.className)
        assertEquals(DocumentType.DRIVER_LICENSE.ordinal, launched.getIntExtra(IntentKey.DOCUMENT_TYPE.name, -1))
        assertEquals("key", launched.getStringExtra(ExtraKey.API_KEY.name))
    }

    @Test
    fun deniedCameraEndsTheCaptureWithAnError() {
        val activity = Robolectric.buildActivity(EkycActivity::class.java, captureIntent(DocumentType.IDENTITY_CARD)).setup().get()
        // what the screen asks for is declared, or a device refuses it unasked
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        // Every permission the screen asked for must be among those the package declares.
        assertTrue(declared.containsAll(shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()))

        // Simulates the user's answer to the request with code 10. A denied camera must finish the
        // activity with a cancelled result that carries the permission message.
        activity.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.permission_deny_text), shadowOf(activity).resultIntent.getStringExtra(ResultKey.ERROR_MESSAGE.name))
    }

    @Test
    fun capturedFilesOfEachStepAreReturned() {
        // The camera is granted up front, so the activity goes on to its steps.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, captureIntent(DocumentType.IDENTITY_CARD)).setup().get()
        val model = activity.getSharedViewModel()
        // An identity card with video liveness gives three steps: front, back, then the live
        // video.
        assertEquals(listOf(EkycStep.Front, EkycStep.Back, EkycStep.VideoCheckLive), model.steps)

        for (step in model.steps) {
            // Files are named after the step, jpg for photos and mp4 for the video, which is what
            // the asserts on the result's file names check.
            val file = if (step == EkycStep.VideoCheckLive) activity.getVideoFile(step.name) else activity.getImageFile(step.name)
            // Each step's file is set on the current step before advancing, so the loop walks the
            // steps in their order.
            model.setFile(model.getCurrentStep(), file)
            model.advanceStep()
        }
        activity.finishWithFiles()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Front.jpg", File(result.getStringExtra(ResultKey.FRONT_FILE_PATH.name)!!).name)
        assertEquals("Back.jpg", File(result.getStringExtra(ResultKey.BACK_FILE_PATH.name)!!).name)
        assertEquals("VideoCheckLive.mp4", File(result.getStringExtra(ResultKey.VIDEO_FILE_PATH.name)!!).name)
    }

    @Test
    fun aStartWithoutTheCallersIdEndsWithTheParameterError() {
        // Only the UUID is removed, so the error comes from the missing caller id alone.
        val intent = captureIntent(DocumentType.IDENTITY_CARD).apply { removeExtra(ExtraKey.UUID.name) }
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("Required parameter is not valid", shadowOf(activity).resultIntent.getStringExtra(ResultKey.ERROR_MESSAGE.name))
    }

    @Test
    fun aStartWithoutExtrasEndsWithTheParameterError() {
        // a finishing activity goes from create straight to destroy
        val intent = Intent(ApplicationProvider.getApplicationContext(), EkycActivity::class.java)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).create().get()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // A missing caller id and missing extras are both expected to report this same message.
        assertEquals("Required parameter is not valid", shadowOf(activity).resultIntent.getStringExtra(ResultKey.ERROR_MESSAGE.name))
    }
}

package com.fpt.fci.ekycfull.presentation.view

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fpt.fci.ekycfull.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.ExtraKey
import unnamed.LivenessType

@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {
    @Test
    fun identityCardCaptureOpensOnTheFrontAndTurnsToTheBackOnceItsPhotoIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, EkycActivity::class.java)
            .putExtra(ExtraKey.API_KEY.name, "key")
            .putExtra(ExtraKey.UUID.name, "user-1")
            .putExtra(ExtraKey.LIVENESS_TYPE.name, LivenessType.VIDEO.ordinal)
            .putExtra(ExtraKey.DOCUMENT_TYPE.name, DocumentType.IDENTITY_CARD.ordinal)
        val activity = Robolectric.buildActivity(EkycActivity::class.java, intent).setup().get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.ekyc_container)!!
            .childFragmentManager.primaryNavigationFragment as DocumentFragment
        fun title() = shown().requireView().findViewById<TextView>(R.id.titleTextView).text.toString()
        assertEquals("Mặt trước CMND / CCCD", title())

        // The camera hands the saved photo of the front to the screen.
        val front = activity.getImageFile(EkycStep.Front.name)
        shown().onPhotoSaved(front)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(front, activity.getSharedViewModel().getFile(EkycStep.Front))
        assertEquals(EkycStep.Back, activity.getSharedViewModel().getCurrentStep())
        assertEquals("Mặt sau CMND / CCCD", title())
    }
}

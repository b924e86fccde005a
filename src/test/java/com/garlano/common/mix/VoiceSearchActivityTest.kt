package com.garlano.common.mix

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.TextView
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceSearchActivityTest {

    @Test
    fun withoutARecognizerTheScreenSaysSoAndAsksForTheMicrophone() {
        val activity = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup().get()

        val status = activity.findViewById<TextView>(R.id.voice_search_txt)
        assertEquals(activity.getString(R.string.voice_search_device_not_suport), status.text.toString())
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun recognisedWordsGoBackToTheCallerAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup().get()

        activity.onResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("áo thun nam", "áo thun"))
        })

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("áo thun nam", "áo thun"),
            shadowOf(activity).resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
        assertTrue(activity.isFinishing)
    }
}

/*
 * Checks VoiceSearchActivity, both on its own and as started from the home search bar, under
 * Robolectric. The first two tests build the screen directly: where the test expects no
 * recognizer, it shows the not-supported text and requests RECORD_AUDIO, and results given to its
 * onResults go back to the caller in RecognizerIntent.EXTRA_RESULTS before it finishes. The third
 * test opens search on home and taps the microphone. It then hands home the result a finished
 * voice screen would return, and checks that the first phrase becomes the query of the product
 * listing home starts.
 */
package com.garlano.common.mix

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.TextView
import com.garlano.R
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.SendoFilter
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product.view.ProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppPreferences
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceSearchActivityTest {

    @Test
    fun withoutARecognizerTheScreenSaysSoAndAsksForTheMicrophone() {
        // setup() runs through resume, and by then the status text and the permission request are
        // expected to be in place.
        val activity = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup().get()

        val status = activity.findViewById<TextView>(R.id.voice_search_txt)
        assertEquals(activity.getString(R.string.voice_search_device_not_suport), status.text.toString())
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun recognisedWordsGoBackToTheCallerAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup().get()

        // onResults is called directly with the bundle a recognizer delivers: the
        // RESULTS_RECOGNITION list, best match first.
        activity.onResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("áo thun nam", "áo thun"))
        })

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The whole list comes back in order, not only the best match.
        assertEquals(listOf("áo thun nam", "áo thun"),
            shadowOf(activity).resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
        assertTrue(activity.isFinishing)
    }

    /** The home search bar's microphone opens the voice search, and the first words heard are searched. */
    @Test
    fun theSearchBarsMicrophoneSearchesTheWordsHeard() {
        // Zeroing TIMES_START_APP gives home the same start count, whichever tests ran earlier in
        // this process.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.openSearch()
        // searchSuggestView is read only after openSearch(); the !! fails the test if either it or
        // the voice button is missing.
        home.searchSuggestView!!.findViewById<View>(R.id.search_bar_voice_search)!!.performClick()
        val voice = shadowOf(home).nextStartedActivityForResult
        assertEquals(VoiceSearchActivity::class.java.name, voice.intent.component?.className)

        // receiveResult routes to home's onActivityResult as if the voice screen had finished with
        // RESULT_OK and these two phrases.
        shadowOf(home).receiveResult(voice.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(
            RecognizerIntent.EXTRA_RESULTS, arrayListOf("áo thun nam", "áo thun")))
        shadowOf(Looper.getMainLooper()).idle()

        val results = shadowOf(home).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, results.component?.className)
        // Only the first phrase, "áo thun nam", becomes the q parameter of the filter; the second
        // one is dropped.
        assertEquals("áo thun nam", results.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("q"))
    }
}

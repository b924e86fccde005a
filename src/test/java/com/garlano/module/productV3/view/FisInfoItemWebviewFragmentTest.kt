/*
 * Hosts FisInfoItemWebviewFragment in a bare activity and reads the last loadDataWithBaseURL call
 * through Robolectric's WebView shadow. One test passes HTML under the "data" argument key and
 * expects it loaded as UTF-8 text/html with JavaScript enabled. The other passes null arguments
 * and expects no load at all.
 */
package com.garlano.module.productV3.view

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FisInfoItemWebviewFragmentTest {

    private fun show(fragment: FisInfoItemWebviewFragment): WebView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow() attaches the fragment and creates its view synchronously, so requireView()
        // works right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView().findViewById(R.id.wvWeb)
    }

    @Test
    fun productFisInfoPageShowsTheHtmlItIsGiven() {
        val html = "<p>IMEI: 356789</p>"
        val web = show(FisInfoItemWebviewFragment.newInstance(Bundle().apply { putString("data", html) }))

        val loaded = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals(html, loaded.data)
        assertEquals("text/html", loaded.mimeType)
        assertEquals("UTF-8", loaded.encoding)
        assertEquals(true, web.settings.javaScriptEnabled)
    }

    @Test
    fun withoutDataNothingIsLoaded() {
        val web = show(FisInfoItemWebviewFragment.newInstance(null))

        // The shadow's record stays null when loadDataWithBaseURL was never called.
        assertNull(shadowOf(web).lastLoadDataWithBaseURL)
    }
}

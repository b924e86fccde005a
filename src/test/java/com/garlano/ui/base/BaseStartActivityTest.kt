/*
 * Follows a web link from DeepLinkRouter.openWebViewFragment to the screen it starts. The started
 * intent is taken from the application shadow and used to build BaseStartActivity. The test then
 * checks that a BaseWebViewFragment inside it loaded the given URL. The @Before step gives the
 * device an ANDROID_ID before any screen is built.
 */
package com.garlano.ui.base

import android.provider.Settings
import org.junit.Before
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

@RunWith(RobolectricTestRunner::class)
class BaseStartActivityTest {
    // A device always has an ANDROID_ID; the requests' device id (DeviceIdProvider3) is made from it, whatever ran before.
    @Before
    fun aDeviceHasAnAndroidId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun aWebLinkOpensTheWebPageInTheStartScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The router gives no screen back; the intent it starts is read from the shadow on the
        // next line.
        DeepLinkRouter.openWebViewFragment(app, null, "https://help.example.org/faq")
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, started.component?.className)
        // A non-null resolveActivity shows that the manifest declares an activity for this intent.
        assertNotNull(app.packageManager.resolveActivity(started, 0))

        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, started).setup().visible().get()
        // Idling the main looper runs the work that setup posted, including fragment transactions.
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BaseWebViewFragment>().firstOrNull()
        assertNotNull(page)
        // The WebView is found by the id the fragment reports, and lastLoadedUrl is the URL most
        // recently passed to loadUrl.
        val web = page!!.view!!.findViewById<WebView>(page.getWebViewResId())
        assertEquals("https://help.example.org/faq", shadowOf(web).lastLoadedUrl)
    }
}

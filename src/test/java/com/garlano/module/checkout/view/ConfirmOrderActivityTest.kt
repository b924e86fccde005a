/*
 * Checks the path from an order's confirm-account link to the screen that shows it. The deep-link
 * router accepts the link and starts ConfirmOrderActivity, and that activity, built from the very
 * intent the router started, loads the same link into its WebView.
 */
package com.garlano.module.checkout.view

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

/** An order's confirm-account link (as an order mail or page gives it) opens the confirm-order page, which loads that link. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun anOrdersConfirmLinkOpensTheConfirmPageOnIt() {
        val link = "https://www.shop.example/sales/order/confirm-account/?increment_id=123456"
        // handleDeepLink returns true when it recognised the link. The intent it started is then
        // read back from the application's shadow.
        assertEquals(true, DeepLinkRouter.handleDeepLink(app, link))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}

package com.garlano.cart.presentation.view

import android.provider.Settings
import org.junit.Before
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.common.SendoApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

/**
 * The cart, opened as "go to cart" opens it, while offline: the screen comes up with its
 * network-error view (retry button) instead of the empty cart and the bottom bar. The cart's server
 * is a fixed address that cannot be swapped, so its request is held on a scheduler that never runs.
 */
@RunWith(RobolectricTestRunner::class)
class NewCartActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val savedNewCart = SendoApp.instance.newCart

    @Before
    fun deviceHasAnAndroidId() {
        // A device always has an ANDROID_ID; the cart's device id (DeviceIdProvider3) is derived from it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        SendoApp.instance.newCart = savedNewCart
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun offlineCartOpensWithItsNetworkErrorView() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        SendoApp.instance.newCart = 1
        DeepLinkRouter.openCart(app)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(NewCartActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(NewCartActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
        val view = screen.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sddsBtnRetry).visibility)
        assertEquals("Thử lại", view.findViewById<android.widget.TextView>(R.id.sddsBtnRetry).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.internetErrorView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.cardBottomBar).visibility)
    }
}

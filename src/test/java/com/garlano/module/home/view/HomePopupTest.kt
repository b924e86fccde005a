/*
 * Starts the real home activity with a popup already in the app config and checks the popup dialog
 * appears and routes a tap. The picture is written as a real PNG file, and the config is both
 * saved in AppPreferences and set on SendoApp.instance, so the start finds the popup whichever
 * source it reads. The test polls the home fragment's child fragments until the dialog appears,
 * taps its image, and checks that the last started activity is the product page.
 */
package com.garlano.module.home.view

import android.content.Context
import com.bluelinelabs.logansquare.LoganSquare
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.AppConfig
import com.garlano.model.HomePopup
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product2.view.ProductDetailActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppPreferences

/** The app config's home popup shows its picture over the home once; a tap opens its link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePopupTest {

    /**
     * Puts back the three keys the test changes, so a later start does not see this test's intro
     * flag, popup state or config.
     */
    @After
    fun reset() {
        AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", false)
        AppPreferences.prefs().putString("KEY_POPUP_HOME", "")
        AppPreferences.prefs().putString("APP_CONFIG", "")
    }

    @Test
    fun theConfigsPopupShowsOnHomeAndATapOpensItsLink() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val picture = File(context.cacheDir, "popup.png")
        // Writes a real 4x4 RGB PNG so the popup has a file it can decode.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture)
        // Marks the intro as shown before the activity starts, and the After method sets it back
        // to false.
        AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", true)
        val config = AppConfig().apply {
            homePopup = HomePopup(picture.absolutePath, "https://www.shop.example/ao-thun-nam-12345.html")
        }
        // Saved as a previous start left it, since the start's own config request falls back to it.
        AppPreferences.prefs().putString("APP_CONFIG", LoganSquare.serialize(config))
        // Also sets the config on the running app, so any code that reads it from memory finds the
        // same popup.
        SendoApp.instance.appConfig = config

        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        val homeTab = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waits up to 30 seconds of real time, moving the looper 100 ms each round, since the
        // dialog shows only after some posted or delayed work.
        val end = System.currentTimeMillis() + 30_000
        var popup: DialogEventBFFragment? = null
        while (popup == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The dialog is looked up by its tag in the home fragment's child fragment manager; if
            // it never appears, popup stays null and the !! below throws.
            popup = homeTab.childFragmentManager.findFragmentByTag("DialogEventBFFragment") as DialogEventBFFragment?
        }
        shadowOf(Looper.getMainLooper()).idle()
        popup!!.requireView().findViewById<View>(R.id.imvPopupEvent).performClick()

        // Takes started intents until none are left and keeps the last one; last() throws if no
        // activity was started.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.last()
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        // The link ends in "-12345.html", and the product id 12345 is expected as an int extra.
        assertEquals(12345, opened.getIntExtra("PRODUCT_ID", 0))
    }
}

package com.garlano.ui.base

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.product.view.ProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

@RunWith(RobolectricTestRunner::class)
class BaseUIActivityToolbarTest {

    @Test
    fun productListToolbarCartOpensTheCartAndBackClosesTheScreen() {
        // The product list opens as a search result opens it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(DeepLinkRouter.openProductList(app, "?q=ao", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = screen.navigationToolbar!!

        toolbar.findViewById<View>(R.id.actionbar_cart).performClick()
        val cart = shadowOf(screen).nextStartedActivity?.component?.className
        assertTrue(cart in setOf(NewCartActivity::class.java.name, CheckoutActivity::class.java.name))

        toolbar.findViewById<View>(R.id.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}

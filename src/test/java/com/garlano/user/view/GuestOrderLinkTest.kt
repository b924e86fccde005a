/*
 * Follows order deep links through DeepLinkRouter into the account screens, once for a guest and
 * once for a signed-in user. openOrderLinkAsGuest handles the link while no one is signed in,
 * builds the UserActivity it starts and returns that activity's single UserMainFragmentVer2. The
 * tests then sign in by writing UserSessionCache, read or drain the intents Robolectric recorded
 * on the application, and click views on the page. Each started activity is built by hand from its
 * recorded intent, and the session is cleared after every test.
 */
package com.garlano.user.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.view.LoginDialog
import com.garlano.core.models.UserInfo
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsSnackbarImageTitleAndDes01
import com.garlano.ui.base.BaseStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.StringResourceIds
import unnamed.UserSessionCache
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class GuestOrderLinkTest {

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    private fun openOrderLinkAsGuest(app: Application): UserMainFragmentVer2 {
        // This link ends in a slash with no query, unlike the one in
        // anOrderLinkWithAQueryOpensThatOrder.
        DeepLinkRouter.handleDeepLink(app, "https://www.shop.example/sales/order/view/order_nr/12345/")
        // Starts made from the application context are recorded on the application's shadow rather
        // than on an activity's, so that queue is read here.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(UserActivity::class.java, started).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // filterIsInstance ignores other fragments, and single() fails unless exactly one account
        // page was added.
        return screen.supportFragmentManager.fragments.filterIsInstance<UserMainFragmentVer2>().single()
    }

    /** A guest opens an order link: the account page opens under the login it asks for; its order row asks again. */
    @Test
    fun aGuestsOrderLinkAsksForALoginOverTheAccountPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = openOrderLinkAsGuest(app)
        // The login dialog was started after UserActivity, so it is the next intent in the queue
        // once UserActivity's intent has been taken.
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, login.component!!.className)
        // KEY_ACTION_FORWARD carries the ordinal of a DeepLinkAction, and the default of -1 fails
        // the check if the extra is absent. The link asks for UPDATE_ORDER_DETAIL, while the order
        // row clicked below asks for ORDER.
        assertEquals(AppConfig2.DeepLinkAction.UPDATE_ORDER_DETAIL.ordinal, login.getIntExtra("KEY_ACTION_FORWARD", -1))

        assertTrue(page.isVisible)
        page.requireView().findViewById<View>(ViewIds.btnOrder)!!.performClick()
        // Runs what the click posted to the main looper before the intent queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(app).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, again.component!!.className)
        assertEquals(AppConfig2.DeepLinkAction.ORDER.ordinal, again.getIntExtra("KEY_ACTION_FORWARD", -1))
    }

    /** Signed in on the page the link left open, the order row opens the order list and the pen the profile form over it, the voucher row the wallet. */
    @Test
    fun signedInTheAccountPageOpensTheOrdersAndTheProfileForm() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = openOrderLinkAsGuest(app)
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        // Takes every intent still queued on the application, so the next read returns only what
        // the clicks below start.
        while (shadowOf(app).nextStartedActivity != null) { } // the sign-in the link asked for

        page.requireView().findViewById<View>(ViewIds.btnOrder)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ListOrderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        page.requireView().findViewById<View>(ViewIds.ivBtnEditProfile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Already in UserActivity, the form opens over the page.
        assertTrue(page.parentFragmentManager.fragments.any { it is com.garlano.authen.view.UserEditFragment && it.isAdded })

        page.requireView().findViewById<View>(ViewIds.btnWalletVoucher)!!.performClick()
        val wallet = shadowOf(app).nextStartedActivity
        // The wallet intent names the fragment to open in its FRAGMENT_CLASS_NAME_START extra. The
        // activity built from that intent is then checked for the fragment it hosts.
        assertEquals("WalletVoucherFragmentV2", wallet.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val walletScreen = Robolectric.buildActivity(BaseStartActivity::class.java, wallet).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(walletScreen.supportFragmentManager.fragments.any { it is WalletVoucherFragment })
    }

    /** Signed up by email on the page the link left open, the user is asked in a snackbar over it to verify the phone. */
    @Test
    fun anEmailSignUpAsksInASnackbarToVerifyThePhone() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = openOrderLinkAsGuest(app)
        // verifyMyPhone is 0, so the signed-in user's phone counts as unverified for the prompt.
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; verifyMyPhone = 0 }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        // Sends the registration-success broadcast with signupFrom set to "email", the sign-up
        // path the snackbar is expected for.
        app.sendBroadcast(Intent("com.garlano.register.success").putExtra("signupFrom", "email"))
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search of the view tree for the first SddsSnackbarImageTitleAndDes01. It
        // returns null when there is none, and the !! below then fails the test.
        fun find(v: View): SddsSnackbarImageTitleAndDes01? = v as? SddsSnackbarImageTitleAndDes01
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search starts at the window's decor view, so a snackbar anywhere in the activity's
        // window is found, not only one inside the page's own view.
        val bar = find(page.requireActivity().window.decorView)!!
        assertEquals(app.getString(StringResourceIds.verify_now), bar.findViewById<TextView>(ViewIds.btnAction)!!.text.toString())
    }

    /** Signed in, an order link that ends in a query string opens that order in the order list. */
    @Test
    fun anOrderLinkWithAQueryOpensThatOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        // Unlike the guest link, this path has no trailing slash and ends in a query. The order
        // number 12345 must still be read from before the '?'.
        DeepLinkRouter.handleDeepLink(app, "https://www.shop.example/sales/order/view/order_nr/12345?utm_source=sms")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ListOrderActivity::class.java.name, started.component!!.className)
        // increment_id carries the order number as a string, taken from the path without the
        // utm_source query.
        assertEquals("12345", started.getStringExtra("increment_id"))
    }
}

/*
 * Robolectric test that reaches the voucher detail page from the wallet. It starts the home
 * activity signed in, switches to the voucher tab and waits for the list to leave its loading
 * state, then puts one voucher into the list's adapter. Tapping that row's detail link must start
 * UserActivity. That activity is built from the started intent, and its VoucherDetailFragment's
 * button must put the voucher code on the clipboard.
 */
package com.garlano.user.view

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.UserInfo
import com.garlano.module.assertSeenControl
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.UserSessionCache
import unnamed.VoucherAdapter3

@RunWith(RobolectricTestRunner::class)
class VoucherDetailTest {

    /**
     * Before each test, sets TIMES_START_APP to 0 and stores a session with an access token and
     * user id 1001 through both replaceUserInfo and cacheUserInfo, before any home activity is
     * built.
     */
    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
    }

    @After
    fun logOut() {
        // Clears the session so the next test starts signed out unless it signs in itself.
        UserSessionCache.clear()
    }

    /** A wallet voucher's "detail" link opens its detail page, whose button copies the code as the row's own button does. */
    @Test
    @Config(qualifiers = "w320dp-h800dp")
    fun theVoucherDetailOpensFromTheWalletAndItsButtonCopiesTheCode() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_voucher)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val listing = home.getCurrentFragment()!!.childFragmentManager.fragments.filterIsInstance<WalletVoucherListingFragment>().first { it.isAdded }
        val rows = listing.requireView().findViewById<RecyclerView>(R.id.rvListVoucher)!!
        // The list's own request (no server here) fails first, off the main thread; then the voucher as the wallet's list request gives it.
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 50 ms, draining main-looper tasks, while row 0 still uses
        // item_voucher_loading. It gives up after 30 seconds, and the test goes on either way.
        while (rows.adapter!!.getItemViewType(0) == R.layout.item_voucher_loading && System.currentTimeMillis() < deadline) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        (rows.adapter as VoucherAdapter3).setVouchers(listOf(BaseVoucher().apply { voucherCode = "SALE10"; voucherType = "sendo"; endAt = System.currentTimeMillis() / 1000 + 86_400 }))
        // The voucher set above has endAt at the current time in seconds plus 86,400, one day
        // ahead, so it is not expired. Idling binds the new row before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Checks the bound card's action button and detail link with assertSeenControl before
        // either is tapped.
        assertSeenControl(card.findViewById(R.id.btnAction))
        assertSeenControl(card.findViewById(R.id.tvDetailVoucher))
        // The wallet's pages get no height here; the list is laid out as on a phone screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Empties the queue of started activities, so the next read of nextStartedActivity returns
        // only what the detail tap starts.
        while (shadowOf(app).nextStartedActivity != null) { } // what the app's start opened

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDetailVoucher)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(UserActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one VoucherDetailFragment is attached to UserActivity.
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<VoucherDetailFragment>().single()
        // The detail page's copy button is found by its tag binding_1.
        detail.requireView().findViewWithTag<View>("binding_1").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("SALE10", clip.getItemAt(0).text.toString())
    }
}

package com.garlano.user.view

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.StringResourceIds4
import unnamed.UserSessionCache
import unnamed.ViewIds10

@RunWith(RobolectricTestRunner::class)
class VoucherTabTest {

    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    @Test
    fun signedInUserTapsTheVoucherTabAndSeesTheWalletTabs() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_voucher)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val wallet = activity.getCurrentFragment()
        assertTrue(wallet is WalletVoucherFragment)
        val tabs = wallet!!.requireView().findViewById<TabLayout>(ViewIds10.tabLayout)
        assertEquals(4, tabs.tabCount)
        assertEquals(context.getString(StringResourceIds4.voucher_sendo_title), tabs.getTabAt(0)!!.text.toString())
        assertEquals(context.getString(StringResourceIds4.voucher_util_title), tabs.getTabAt(3)!!.text.toString())
        assertTrue(wallet.childFragmentManager.fragments.any { it is WalletVoucherListingFragment && it.isAdded })
    }
}

package com.garlano.user.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import com.garlano.user.model.LinkedSocialAccount
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LinkedSocialViewModel
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class LinkedAccountTest {

    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        // On a device the manifest's FacebookInitProvider starts the Facebook SDK as the process starts; Robolectric
        // creates a manifest provider only when it is first asked for, so the test creates it as the platform would.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garlano.FacebookInitProvider")
    }

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    /** From the account tab's settings, the linked-accounts row opens the list; a tap on Facebook's toggle starts the Facebook login. */
    @Test
    fun linkedAccountsRowShowsTheAccountsAndFacebookStartsItsLogin() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        // The account tab's settings button opens the account settings.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_user)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(home).nextStartedActivity != null) { } // what the app's start opened
        home.ivSetting!!.performClick()
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingAccountActivity::class.java.name, settingsIntent.component!!.className)

        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java, settingsIntent).setup().get()
        settings.findViewById<View>(R.id.rlManageLinkAccount)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)

        val account = Robolectric.buildActivity(UserActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = account.supportFragmentManager.fragments.filterIsInstance<LinkedAccountFragment>().single()
        // The accounts as the server's social-accounts answer gives them to the screen's view model.
        ViewModelProvider(fragment).get(LinkedSocialViewModel::class.java).linkedAccounts.postValue(mutableListOf(
            LinkedSocialAccount(provider = "facebook", displayName = "Facebook", linkedAccount = false),
            LinkedSocialAccount(provider = "google", displayName = "Google", linkedAccount = false)))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvListAccount)
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        assertEquals(2, rows.childCount)
        assertEquals("Google", rows.getChildAt(1).findViewById<TextView>(R.id.tvSocialName).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.btnLikedAccount).performClick()
        assertEquals("com.facebook.FacebookActivity", shadowOf(account).nextStartedActivity.component!!.className)
    }
}

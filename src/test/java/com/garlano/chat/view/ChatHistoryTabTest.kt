package com.garlano.chat.view

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Session
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class ChatHistoryTabTest {

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    @Test
    fun loggedInUserTapsTheChatTabAndSeesTheChatList() {
        // Signed in the way a successful login records it (NewSignInSignUp.loginSuccess):
        // the user is kept in memory and persisted.
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            chatToken = "test-access-token"
            userId = "1001"
        }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        assertTrue(Session.isLoggedIn())

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)
        bar.getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.getCurrentFragment()
        assertTrue(fragment is ChatHistoryFragment2)
        assertTrue(fragment!!.isAdded)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.rvChatHistory))
    }
}

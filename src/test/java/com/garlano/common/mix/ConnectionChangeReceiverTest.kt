package com.garlano.common.mix

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.garlano.R
import com.garlano.chat.view.ChatServer
import com.garlano.core.models.UserInfo
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.ChatXmppClient
import unnamed.UserSessionCache

/** Every screen listens for network changes while it is in front (SuperBaseActivity registers ConnectionChangeReceiver). */
@RunWith(RobolectricTestRunner::class)
class ConnectionChangeReceiverTest {

    // The chat's XMPP server the chat connection is pointed at, and a signed-in user to connect as.
    private val xmpp = ChatServer.start()

    @Before
    fun signIn() = UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001"; chatToken = "chat-token" })

    @After
    fun reset() {
        ChatServer.stop(xmpp)
        UserSessionCache.clear()
    }

    /**
     * Builds a wifi network info whose detailed state, availability flag and state all agree with
     * connected.
     */
    private fun network(connected: Boolean) = ShadowNetworkInfo.newInstance(
        if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, connected,
        if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)

    @Test
    fun aScreenInFrontSaysTheNetworkIsGoneAndReconnectsTheChatWhenItIsBack() {
        // A front screen; setup runs it through resume, which is where it starts listening.
        val screen = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup()
        val activity = screen.get()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Starts from a closed connection, so the later connection can only come from the
        // broadcast.
        ChatXmppClient.disconnect()

        fun change(connected: Boolean) {
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(connected))
            // Mobile stays down, so the wifi state alone decides.
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(false))
            connectivity.setActiveNetworkInfo(network(connected))
            // The broadcast any registered receiver handles, delivered once the main looper is
            // idled.
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }

        change(connected = false)
        // The lost network is reported with the no-internet toast.
        assertEquals(activity.getString(R.string.not_connect_internet), ShadowToast.getTextOfLatestToast())
        assertFalse(ChatXmppClient.isConnected)

        change(connected = true)
        // Waits up to 30 seconds for the reconnect and login to finish, and fails otherwise.
        ChatServer.awaitConnected()

        // A paused screen no longer listens.
        screen.pause()
        // Closes the chat again so only a receiver still listening could reopen it.
        ChatXmppClient.disconnect()
        change(connected = true)
        // The paused screen did not react to the broadcast, so the chat stays off.
        assertFalse(ChatXmppClient.isChatEnabled)
    }
}

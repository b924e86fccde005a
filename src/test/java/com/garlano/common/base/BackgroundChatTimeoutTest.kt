package com.garlano.common.base

import android.os.Looper
import com.garlano.common.mix.VoiceSearchActivity
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChatXmppClient

/** Three minutes after the app's last screen leaves the front, the chat is closed (SuperBaseActivity's pause timeout). */
@RunWith(RobolectricTestRunner::class)
class BackgroundChatTimeoutTest {

    @After
    fun reset() {
        ChatXmppClient.disconnect()
        SuperBaseActivity.isActive = true
    }

    @Test
    fun theChatStaysWhileAScreenIsInFrontAndClosesInTheBackground() {
        val first = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup()
        ChatXmppClient.connect(WeakReference(first.get()))
        assertTrue(ChatXmppClient.isChatEnabled)

        // The first screen opens another: it pauses, the next one comes to the front.
        first.pause()
        val next = Robolectric.buildActivity(VoiceSearchActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        assertTrue(ChatXmppClient.isChatEnabled)

        // The app leaves the front.
        next.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        assertFalse(ChatXmppClient.isChatEnabled)
    }
}

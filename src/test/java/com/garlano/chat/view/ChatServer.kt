package com.garlano.chat.view

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import unnamed.AppConfig2
import unnamed.ChatManager
import unnamed.ChatXmppClient
import unnamed.XmppServerStandIn

/**
 * The chat's XMPP server as the tests run it: the stand-in on this machine, with the chat connection's
 * setting (AppConfig2.ChatHost) pointed at it. [stop] closes the connection and puts the setting back.
 */
object ChatServer {
    private val saved = AppConfig2.ChatHost.chatHost to AppConfig2.ChatHost.chatPort

    fun start(): XmppServerStandIn = XmppServerStandIn().also { point(it.port) }

    /** Points the chat connection at a port where nothing listens: the chat server is down. */
    fun down() = point(java.net.ServerSocket(0).use { it.localPort })

    private fun point(port: Int) {
        settle()
        ChatXmppClient.disconnect()
        AppConfig2.ChatHost.chatHost = "127.0.0.1"
        AppConfig2.ChatHost.chatPort = port
    }

    /** Waits until the connection a screen opened has logged in and become the chat's sender. */
    fun awaitConnected() {
        val end = System.currentTimeMillis() + 30_000
        while (!(ChatXmppClient.isConnected && ChatManager.messageSender != null) && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ChatXmppClient.isConnected && ChatManager.messageSender != null)
    }

    /**
     * Waits until the connection's queued attempts (connect, log in, disconnect) have run: a stand-in
     * closed under a live connection would leave it reconnecting (Smack's ReconnectionManager).
     */
    fun settle() {
        val worker = ChatXmppClient::class.java.getDeclaredField("worker").apply { isAccessible = true }.get(null) as ExecutorService
        worker.submit {}.get(40, TimeUnit.SECONDS)
    }

    fun stop(server: XmppServerStandIn?) {
        settle()
        ChatXmppClient.disconnect()
        settle()
        server?.close()
        ChatManager.messageSender = null
        AppConfig2.ChatHost.chatHost = saved.first
        AppConfig2.ChatHost.chatPort = saved.second
    }
}

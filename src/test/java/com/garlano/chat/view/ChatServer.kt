package com.garlano.chat.view

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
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
        ChatXmppClient.disconnect()
        AppConfig2.ChatHost.chatHost = "127.0.0.1"
        AppConfig2.ChatHost.chatPort = port
    }

    /** Waits until the connection a screen opened has logged in. */
    fun awaitConnected() {
        val end = System.currentTimeMillis() + 10_000
        while (!ChatXmppClient.isConnected && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ChatXmppClient.isConnected)
    }

    fun stop(server: XmppServerStandIn?) {
        ChatXmppClient.disconnect()
        server?.close()
        AppConfig2.ChatHost.chatHost = saved.first
        AppConfig2.ChatHost.chatPort = saved.second
    }
}

/*
 * Checks that AIAReceiver reads the cmd extra of a vn.evrevex.aia intent and calls the matching
 * AiaCallback method on the context passed to onReceive. The remaining extras become that method's
 * arguments.
 */
package vn.evrevex.aia

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AiaCallback

@RunWith(RobolectricTestRunner::class)
class AIAReceiverTest {
    /**
     * Records each callback as text, so the order and arguments of the calls can be compared as
     * one list.
     */
    class MerchantScreen : Activity(), AiaCallback {
        val events = mutableListOf<String>()
        override fun onMerchantSignedIn() { events += "signedIn" }
        override fun onMerchantSignedOut() { events += "signedOut" }
        override fun onProfileProblem(type: Int, message: String?) { events += "problem $type $message" }
        override fun onProfileLinked() { events += "linked" }
        override fun onNotLinked() { events += "notLinked" }
        override fun onError(message: String?) { events += "error $message" }
    }

    private fun command(cmd: String) = Intent("vn.evrevex.aia").putExtra("cmd", cmd)

    @Test
    fun merchantCommandsReachTheScreenThatRegisteredTheReceiver() {
        val screen = Robolectric.buildActivity(MerchantScreen::class.java).setup().get()
        val receiver = AIAReceiver()

        receiver.onReceive(screen, command("MerchantSignedIn").putExtra("merchantToken", "t"))
        receiver.onReceive(screen, command("EvreVexProblemProfile").putExtra("type", 2).putExtra("message", "Chưa xác thực"))
        receiver.onReceive(screen, command("EvreVexNotLinked"))
        // An unknown command calls nothing, so it leaves no entry in the list.
        receiver.onReceive(screen, command("Unknown"))
        receiver.onReceive(screen, command("Error").putExtra("message", "timeout"))

        // The type and message extras reach onProfileProblem as given. The merchantToken extra
        // does not change which callback runs.
        assertEquals(listOf("signedIn", "problem 2 Chưa xác thực", "notLinked", "error timeout"), screen.events)
    }
}

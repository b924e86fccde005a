/*
 * Drives the SmartechAppInbox facade against the shared InboxMessageStore. Messages are saved
 * straight into the store, their state is changed through the facade's dismiss and view calls, and
 * the filtered lists and unread counts are read back. The third test opens SMTInboxActivity over
 * the same store and checks its ordering, its tap-to-open and its long-press delete. Each test
 * tags its messages with its own trid prefix and filters by it, so only its own messages are
 * compared.
 */
package com.pritanor.android.smartechappinbox

import android.content.Context
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxMessageType
import com.pritanor.android.smartechappinbox.views.activity.SMTInboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InboxMessageStore
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class SmartechAppInboxTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both getters fetch the singleton again on each use, rather than holding one instance in a
     * field.
     */
    private val inbox get() = SmartechAppInbox.getInstance(WeakReference(context))
    private val store get() = InboxMessageStore.getInstance(WeakReference(context))

    /**
     * Builds a message by setting only the payload fields these tests use. An empty ttl is the
     * default, for messages that are not meant to expire.
     */
    private fun message(trid: String, category: String, title: String, timestamp: Long, ttl: String = "") =
        SMTInboxMessageData().apply {
            smtPayload.trid = trid
            smtPayload.appInboxCategory = category
            smtPayload.title = title
            smtPayload.timestamp = timestamp
            smtPayload.ttl = ttl
        }

    @Test
    fun categoryFilterKeepsOnlyShownMessagesOfThatCategory() {
        val sale = message("cat-1", "sale", "Flash sale", 3)
        val dismissed = message("cat-2", "sale", "Old sale", 2)
        store.save(listOf(sale, dismissed, message("cat-3", "news", "News", 1)))
        // Only the second sale message is dismissed, so the sale filter should return cat-1 alone.
        // cat-3 is excluded by its category.
        inbox.markMessageAsDismissed(dismissed)

        val result = inbox.getAppInboxMessages(arrayListOf("sale"))!!.filter { it.smtPayload.trid.startsWith("cat-") }

        assertEquals(listOf("cat-1"), result.map { it.smtPayload.trid })
        // A category that no message has returns a list, and it holds none of this test's
        // messages.
        assertNull(inbox.getAppInboxMessages(arrayListOf("none"))!!.firstOrNull { it.smtPayload.trid.startsWith("cat-") })
    }

    @Test
    fun viewedMessageLeavesTheUnreadCountAndExpiredOnesAreDismissed() {
        // The count is taken before saving so the checks stay relative. For example, 3 unread
        // before gives 5 after the two saves.
        val unreadBefore = inbox.getAppInboxMessageCount(SMTAppInboxMessageType.UNREAD_MESSAGE)
        val read = message("cnt-1", "news", "Read me", 5)
        // The message with ttl "1000" is the one dismissExpiredMessages is expected to drop. The
        // other leaves the unread count only through markMessageAsViewed.
        store.save(listOf(read, message("cnt-2", "news", "Expired", 4, ttl = "1000")))
        assertEquals(unreadBefore + 2, inbox.getAppInboxMessageCount(SMTAppInboxMessageType.UNREAD_MESSAGE))

        inbox.markMessageAsViewed(read)
        store.dismissExpiredMessages()

        // After one is viewed and the other dismissed, the count is back to its starting value.
        assertEquals(unreadBefore, inbox.getAppInboxMessageCount(SMTAppInboxMessageType.UNREAD_MESSAGE))
        assertNull(inbox.getAppInboxMessages(arrayListOf("news"))!!.firstOrNull { it.smtPayload.trid == "cnt-2" })
    }

    @Test
    fun inboxScreenListsNewestFirstOpensATappedMessageAndDeletesALongPressedOne() {
        val older = message("scr-1", "", "Older title", 10).apply { smtPayload.deeplink = "sendo://shop/123" }
        // Timestamps 10 and 99999 fix the order, and the screen should put scr-2 first. Both
        // messages use the empty category.
        store.save(listOf(older, message("scr-2", "", "Newest title", 99999)))
        val activity = Robolectric.buildActivity(SMTInboxActivity::class.java).setup().get()
        // Idling the main looper runs the work the activity posted, which fills the list before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = activity.findViewById<android.view.ViewGroup>(com.garlano.R.id.inbox_fragment_container).getChildAt(0) as ListView
        // Each adapter item is read as a String, so the list's entries are compared by title.
        fun titles() = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        assertEquals(true, titles().indexOf("Newest title") < titles().indexOf("Older title"))
        // Opening the screen is expected to leave none of the listed messages unread.
        assertNull(inbox.getAppInboxMessages(SMTAppInboxMessageType.UNREAD_MESSAGE)!!.firstOrNull { it.smtPayload.trid.startsWith("scr-") })

        val tapped = titles().indexOf("Older title")
        // Tapping the older message should start an ACTION_VIEW intent carrying its deeplink as
        // the data.
        list.performItemClick(list.adapter.getView(tapped, null, list), tapped, tapped.toLong())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("sendo://shop/123", opened.dataString)

        val pressed = titles().indexOf("Newest title")
        // A long press on the newest message should remove it from both the list and the store.
        // Only scr-1 then remains among this test's messages.
        list.onItemLongClickListener.onItemLongClick(list, null, pressed, pressed.toLong())
        assertEquals(-1, titles().indexOf("Newest title"))
        assertNull(inbox.getAppInboxMessages(arrayListOf())!!.firstOrNull { it.smtPayload.trid == "scr-2" })
        assertEquals("scr-1", inbox.getAppInboxMessages(arrayListOf())!!.first { it.smtPayload.trid.startsWith("scr-") }.smtPayload.trid)
    }
}

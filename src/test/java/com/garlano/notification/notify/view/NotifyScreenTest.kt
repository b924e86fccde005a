package com.garlano.notification.notify.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.chat.view.NotiNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationAdapter
import unnamed.R
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    @Test
    fun aNotificationGroupOpensItsListUnderTheGroupTitle() {
        // As the notification header row opens it (CommentHeaderAdapter).
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, NotiNewActivity::class.java)
            .putExtra("title", "Orders").putExtra("tag", "order").putExtra("index", 0).putExtra("number_noti", 3)
        val screen = Robolectric.buildActivity(NotiNewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Orders (3)", screen.findViewById<TextView>(ViewIds.tvTitle).text.toString())
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().first()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvNoti)
        assertTrue(rows.adapter is NotificationAdapter)
    }
}

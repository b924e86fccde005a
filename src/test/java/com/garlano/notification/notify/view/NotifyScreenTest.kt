package com.garlano.notification.notify.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.chat.view.NotiNewActivity
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationAdapter
import unnamed.NotificationCard
import unnamed.NotificationItem
import unnamed.R
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    @After
    fun unparkIo() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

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

    @Test
    fun tappingAnUnreadNotificationMarksItReadAndOpensItsLink() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the list and read requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, NotiNewActivity::class.java).putExtra("title", "Orders").putExtra("tag", "order")
        val screen = Robolectric.buildActivity(NotiNewActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotifyFragment>().first()
        // The first page as the view model hands it to the list (NotifiFragmentViewModel.loadNotifications).
        val card = NotificationCard(messageID = "m1", content = "Rate your order",
            contentURL = "https://www.shop.example/danh-gia-cua-toi/cho-danh-gia")
        list.onItemsUpdated(mutableListOf(NotificationItem(NotificationAdapter.getSpaceType()), NotificationItem(card = card)), 0)
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) { }

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvNoti)
        val adapter = rows.adapter as NotificationAdapter
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.isRead)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MyRatingActivity::class.java.name, opened.component?.className)
        assertEquals(0, opened.getIntExtra("tab-number", -1))
    }
}

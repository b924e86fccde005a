/*
 * ItemJoinedGroup is built with the application context, and setGroupInfo binds a GroupInfo and
 * starts a countdown on the main looper. The tests advance the paused looper clock with idleFor to
 * run the countdown. They check the text it writes, the onTimeOut callback when it reaches zero,
 * and the link passed to onShare.
 */
package com.garlano.group_buy.view

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.group_buy.model.GroupInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemJoinedGroupTest {

    @Test
    fun aJoinedGroupShowsItsProgressCountdownAndSharesItsLink() {
        val row = ItemJoinedGroup(ApplicationProvider.getApplicationContext())
        val group = GroupInfo(groupName = "Nhóm 3 người", maxCustomer = 3, currentCustomer = 1, price = 99000,
            timeRemain = 3725, isInvite = true, invitedName = "Lan", linkDetail = "https://garlano.example/g/1",
            schemaColorPB = "#FF0000")
        var timedOut = false
        var shared: String? = null
        row.setGroupInfo(group, onTimeOut = { timedOut = true }, onShare = { shared = it })
        // One second lets the first countdown tick run, so the deadline text is set.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val binding = row.binding!!
        assertEquals("Nhóm 3 người", binding.tvGroupName.text.toString())
        // 1 of 3 members gives 1 × 100 / 3 = 33 after integer truncation.
        assertEquals(33, binding.progressBar.progress)
        // 3 maximum minus 1 current leaves 2 places.
        assertEquals("2", binding.tvRemain.text.toString())
        // 99000 is shown with a dot as the thousands separator and the đ sign.
        assertEquals("99.000đ", binding.tvPrice.text.toString())
        assertEquals("Lan mời", binding.tvInvitedYou.text.toString())
        assertEquals(View.VISIBLE, binding.tvInvitedYou.visibility)
        // 3725 seconds is 1 h 2 min 5 s; only the hours and minutes are checked, because the
        // seconds have already ticked.
        assertTrue(binding.tvDeadline.text.startsWith("Còn lại 01:02:"))
        binding.btnShare.performClick()
        assertEquals("https://garlano.example/g/1", shared)

        // Advancing the whole remaining time ends the countdown, which calls onTimeOut and writes
        // the expired text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3725))
        assertTrue(timedOut)
        assertEquals("Đã hết thời gian", binding.tvDeadline.text.toString())
    }

    @Test
    fun aGroupWithMoreThanADayLeftShowsTheHoursLeftAfterTheDays() {
        val row = ItemJoinedGroup(ApplicationProvider.getApplicationContext())
        // 1 day, 1 hour, 1 minute and 1 second
        row.setGroupInfo(GroupInfo(groupName = "Nhóm 2 người", maxCustomer = 2, currentCustomer = 1, timeRemain = 90_061),
            onTimeOut = {}, onShare = {})
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val deadline = row.binding!!.tvDeadline.text.toString()
        // Days come first, then the pipe, then two-digit hours and minutes: 90061 s gives 1 day
        // and 01:01.
        assertTrue(deadline, deadline.startsWith("Còn lại 1|01:01:"))
    }
}

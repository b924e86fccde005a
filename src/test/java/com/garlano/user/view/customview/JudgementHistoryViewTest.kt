/*
 * Robolectric tests of JudgementHistoryView.setData. A list of decisions builds a header followed
 * by a name row and a content row per decision, and null adds no rows.
 */
package com.garlano.user.view.customview

import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.user.model.JudgementHistoryModel
import com.garlano.user.model.JudgementInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JudgementHistoryViewTest {

    private val view = JudgementHistoryView(ApplicationProvider.getApplicationContext())

    /**
     * Collects the texts of the layout's direct TextView children in order; other children are
     * skipped.
     */
    private fun texts(layout: LinearLayout): List<String> =
        (0 until layout.childCount).mapNotNull { (layout.getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun claimHistoryListsTheNewestDecisionFirstWithCountingDownBadges() {
        // Worked case: for two decisions, the first listed gets badge 2 and the second badge 1, so
        // the badges count down from the list size.
        view.setData(
            listOf(
                JudgementHistoryModel(displayName = "Sàn", judgementInfos = listOf(JudgementInfo("Hoàn tiền", "100.000đ")), createtime = 1700000000L),
                JudgementHistoryModel(displayName = "Người bán", judgementInfo = "Đồng ý trả hàng", createtime = 0L)
            )
        )

        // header, then a name row and a content row for each decision
        assertEquals(5, view.childCount)
        assertEquals("Lịch sử phán quyết", (view.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("2", "Sàn"), texts(view.getChildAt(1) as LinearLayout))
        assertEquals(listOf("1", "Người bán"), texts(view.getChildAt(3) as LinearLayout))
        val firstContent = (view.getChildAt(2) as LinearLayout).getChildAt(1) as LinearLayout
        // A JudgementInfo pair shows as its two strings joined by a space, in the content row's
        // second child. A plain judgementInfo string sits in the first child.
        assertEquals("Hoàn tiền 100.000đ", texts(firstContent)[0])
        val lastContent = (view.getChildAt(4) as LinearLayout).getChildAt(0) as LinearLayout
        assertEquals("Đồng ý trả hàng", texts(lastContent)[0])
    }

    @Test
    fun noHistoryAddsNothing() {
        view.setData(null)
        assertEquals(0, view.childCount)
    }
}

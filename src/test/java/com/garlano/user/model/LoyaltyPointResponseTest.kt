/*
 * Parses a loyalty points reply and checks three things: the point totals stay strings, a history
 * entry keeps its status and creation time, and an entry sent without a status reads as
 * EcomStatus.CANCELLED's value.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.EcomStatus

/** The loyalty points screen: totals and the history of points earned per order. */
class LoyaltyPointResponseTest {

    @Test
    fun historyEntryWithoutStatusCountsAsCancelled() {
        val json = """{"total_point":"1200","pending_point":"300","spent_point":"0",
            "history_gotten_point":[
              {"order_id":"9001","increment_id":"SO9001","point":"200","status":"ecom_completed","created_time":1700000000},
              {"order_id":"9002","increment_id":"SO9002","point":"100"}]}"""

        val res = LoganSquare.parse(json, LoyaltyPointResponse::class.java)

        assertEquals("1200", res.totalPoint)
        assertEquals("300", res.pendingPoint)
        val history = res.historyGottenPoint!!
        assertEquals(2, history.size)
        assertEquals("ecom_completed", history[0].status)
        assertEquals(1700000000L, history[0].createdTime)
        // The second entry has no status key, so the model's default for a missing status must
        // equal CANCELLED's value.
        assertEquals(EcomStatus.CANCELLED.value, history[1].status)
    }
}

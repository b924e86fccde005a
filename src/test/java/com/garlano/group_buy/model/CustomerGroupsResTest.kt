/*
 * LoganSquare parses JSON into CustomerGroupsRes and CreateGroupsRes. The tests check that the
 * snake_case keys reach their fields, including the Long fields, and that a null message does not
 * stop data from parsing.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerGroupsResTest {

    @Test
    fun customerGroupsParseWithMembersAndTimes() {
        val res = LoganSquare.parse(
            """{"status":1,"message":"ok","data":[{"group_buy_hash":"g1","group_name":"Nhóm 1",
               "time_total":3600,"time_remain":120,"max_customer":3,"current_customer":2,
               "is_invited":true,"price":99000}]}""",
            CustomerGroupsRes::class.java
        )
        assertEquals(1, res.status)
        val group = res.data!![0]
        assertEquals("g1", group.groupHash)
        // time_remain and price arrive as Long, hence 120L and 99000L.
        assertEquals(120L, group.timeRemain)
        assertEquals(3, group.maxCustomer)
        assertEquals(2, group.currentCustomer)
        // isInvite is compared with true, so a null value would fail the assertion as well.
        assertTrue(group.isInvite == true)
        assertEquals(99000L, group.price)
    }

    @Test
    fun createGroupReplyWithANullMessageStillGivesTheGroupHash() {
        val res = LoganSquare.parse(
            """{"status":1,"message":null,"data":{"group_buy_hash":"g-7"}}""",
            CreateGroupsRes::class.java
        )
        assertEquals(1, res.status)
        assertEquals("g-7", res.data!!.groupHash)
    }
}

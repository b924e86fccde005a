/*
 * Checks Notification's JSON mapping both ways. The server's created_time lands in time, unknown
 * keys such as extra are skipped, and serialising then parsing back gives an equal object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test

/** A notification of the list, as the server sends it and as the app stores it in its table. */
class NotificationTest {

    @Test
    fun createdTimeFillsTheTimeAndUnknownKeysAreSkipped() {
        val json = """{"id":501,"type":"order","content":"Đơn hàng SO9001 đã được giao",
            "created_time":1700000000,"url":"sendo://order/SO9001","isRead":0,"extra":{"a":[1]},"imgUrl":"https://img.example/1.png"}"""

        val n = LoganSquare.parse(json, Notification::class.java)

        assertEquals(501L, n.id)
        assertEquals("order", n.type)
        // The key is created_time in JSON but the field read here is time.
        assertEquals(1700000000L, n.time)
        assertEquals(0, n.isRead)
        assertEquals("https://img.example/1.png", n.imgUrl)
    }

    @Test
    fun writtenNotificationReadsBackTheSame() {
        val n = Notification(id = 7, type = "promotion", content = "Giảm 50%", time = 1700000100, isRead = 1)

        val back = LoganSquare.parse(LoganSquare.serialize(n), Notification::class.java)

        // Passes only if Notification's equals counts the parsed copy equal to the original, so
        // every field written must be read back unchanged.
        assertEquals(n, back)
    }
}

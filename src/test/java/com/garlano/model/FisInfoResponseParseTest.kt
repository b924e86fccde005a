/*
 * Checks that LoganSquare reads FisInfoResponse's detail tabs in order, keeping both a tab whose
 * title is null and a tab whose content is null, each with its other field intact.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FisInfoResponseParseTest {

    @Test
    fun anInsuranceTabWithANullTitleIsKeptWithItsContent() {
        val res = LoganSquare.parse("""{"data":{"details":[{"title":null,"content":"<p>Terms</p>"},
            {"title":"Claims","content":null}]}}""", FisInfoResponse::class.java)

        val details = res.data.details!!
        assertEquals(2, details.size)
        assertNull(details[0].title)
        assertEquals("<p>Terms</p>", details[0].content)
        assertEquals("Claims", details[1].title)
        assertNull(details[1].content)
    }
}

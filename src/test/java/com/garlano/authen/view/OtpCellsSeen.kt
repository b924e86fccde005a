package com.garlano.authen.view

import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * Asserts that a user reads the OTP [cells] holding their digits: each field is seen, lies in one row
 * with the others (same top, apart, left to right), and its inner width holds its digit in full.
 */
fun assertOtpCellsReadInOneRow(cells: List<SddsOtpAccountNumberInput>) {
    val fields = cells.map { it.etOtpNumber!! }
    fields.forEachIndexed { i, field ->
        assertSeen("OTP cell ${i + 1}", field)
        val digit = field.text.toString()
        assertTrue("OTP cell ${i + 1} holds no digit", digit.isNotEmpty())
        val inner = field.width - field.compoundPaddingLeft - field.compoundPaddingRight
        val needed = field.paint.measureText(digit)
        assertTrue("OTP cell ${i + 1} is $inner px inside, its digit \"$digit\" needs $needed px", inner >= needed)
    }
    val tops = fields.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
    assertEquals("the OTP cells' tops", List(fields.size) { tops[0] }, tops)
    fields.zipWithNext().forEachIndexed { i, (a, b) ->
        assertApart("OTP cells ${i + 1} and ${i + 2}", a, b)
        val aAt = IntArray(2).also { a.getLocationInWindow(it) }
        val bAt = IntArray(2).also { b.getLocationInWindow(it) }
        assertTrue("OTP cell ${i + 2} does not follow cell ${i + 1}", bAt[0] >= aAt[0] + a.width)
    }
}

/*
 * Checks that a URLSpanNoUnderline set on text shown in a TextView can still be found on the
 * view's text, keeps its URL, and turns off underlining in the paint it updates. The paint starts
 * with underlining switched on, so the final assertion shows that the span clears it.
 */
package com.garlano.cart.presentation.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class URLSpanNoUnderlineTest {
    @Test
    fun linkInCartTextKeepsItsUrlButDrawsNoUnderline() {
        val text = SpannableString("Điều khoản")
        text.setSpan(URLSpanNoUnderline("https://example.test/terms"), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(ApplicationProvider.getApplicationContext())
        view.text = text

        val span = (view.text as Spanned).getSpans(0, view.text.length, URLSpanNoUnderline::class.java).single()
        val paint = TextPaint().apply { isUnderlineText = true }
        span.updateDrawState(paint)

        assertEquals("https://example.test/terms", span.url)
        assertFalse(paint.isUnderlineText)
    }
}

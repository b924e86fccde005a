/*
 * Draws a link span with URLSpan's usual styling, then turns underlining off after the base call
 * so that setting wins.
 */
package com.garlano.cart.presentation.utils

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(p_Url: String) : URLSpan(p_Url) {
    override fun updateDrawState(p_DrawState: TextPaint) {
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
    }
}

/*
 * URLSpan that keeps the base link styling when drawn, then turns off the underline.
 */
package com.garlano.module.product.viewmodel

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(p_Url: String?) : URLSpan(p_Url) {
    override fun updateDrawState(p_DrawState: TextPaint) {
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
    }
}

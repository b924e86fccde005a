/*
 * URL span that keeps URLSpan's link drawing but turns the underline off after the superclass has
 * set it. It is built with a null URL.
 */
package vn.draririx.core.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    @Override
    public void updateDrawState(TextPaint p) {
        super.updateDrawState(p);
        p.setUnderlineText(false);
    }

    protected URLSpanNoUnderline() {
        super((String) null);
    }
}

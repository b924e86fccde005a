package unnamed;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * The data-binding adapter for HTML text (the bindings' setHtmlText): shows the text with its HTML
 * markup rendered, or nothing for null.
 */
public final class HtmlTextBindingAdapter {
    private HtmlTextBindingAdapter() {
    }

    public static void setHtmlText(TextView view, String html) {
        if (view == null) {
            return;
        }
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

}

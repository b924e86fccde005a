package unnamed;

import android.text.Spanned;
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

    /** Text whose HTML is already rendered (a Spanned) is shown as it is. */
    public static void setHtmlText(TextView view, Spanned html) {
        if (view == null) {
            return;
        }
        view.setText(html);
    }
}

/*
 * App-wide text view that registers with FontManager when an instance exists and freezes its text
 * so the text is kept across state restore. Every constructor ends in initialize.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontManager;

public class TextView extends AppCompatTextView {
    public TextView(Context context) {
        super(context);

        initialize(context);
    }

    public final void initialize(Context context) {
        if (FontManager.getInstance() != null)
            FontManager.getInstance().registerTextView(this);
        // Without this, a plain TextView does not store its text content in its saved state.
        setFreezesText(true);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context);
    }
}

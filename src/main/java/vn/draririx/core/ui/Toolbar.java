/*
 * Toolbar that moves font registration to layout time. initialize does nothing, and onLayout
 * registers the toolbar with FontManager after the superclass has placed its children.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FontManager;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);

        initialize(context);
    }

    public final void initialize(Context context) {

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This runs on every layout pass, not only the first, so registerView is called again each
        // time the toolbar is laid out.
        FontManager.getInstance().registerView(this);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context);
    }
}

/*
 * Material input layout that registers itself with FontManager and turns on text freezing for any
 * TextView children present when it is built. All three constructors call initialize after the
 * superclass setup.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FontManager;

public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        super(context);

        initialize(context);
    }

    public final void initialize(Context context) {
        // Unlike the text views in this package, there is no null check here, so
        // FontManager.getInstance must already be set when this layout is constructed.
        FontManager.getInstance().registerView(this);

        // Only children already added when initialize runs are visited. Children added afterwards
        // are not changed.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            if (child instanceof android.widget.TextView) {
                final android.widget.TextView textView = (android.widget.TextView) child;
                textView.setFreezesText(true);
            }
        }
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context);
    }
}

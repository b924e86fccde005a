/*
 * Material TabLayout that, on its first layout pass, applies the shared app font to its children
 * and makes every TextView below it keep its text on restore and show text without forced
 * capitals.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FontManager;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /**
     * Stays true for the life of the view, so tabs added after the first layout are not restyled.
     */
    public boolean tabsStyled;

    public TabLayout(Context context) {
        super(context);
        initView(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Apply the font and text settings once, after the first layout.
        if (!tabsStyled) {
            if (FontManager.getInstance() != null) {
                FontManager.getInstance().applyFontToChildren(this);
            }

            // TextViews at any depth below this layout are changed.
            styleTabTexts(this);
            tabsStyled = true;
        }
    }

    /**
     * Recurses depth first into each child group; views that are neither a TextView nor a
     * ViewGroup are left alone.
     */
    private void styleTabTexts(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.TextView) {
                android.widget.TextView tabTextView = (android.widget.TextView) group.getChildAt(i);
                tabTextView.setFreezesText(true);
                tabTextView.setAllCaps(false);
            } else if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                styleTabTexts((android.view.ViewGroup) group.getChildAt(i));
            }
        }
    }

}

/*
 * Check box that takes the shared app font when a FontManager instance exists and, through
 * setFreezesText, keeps its text across saved state restore.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.FontManager;

public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context) {
        super(context);
        initView(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // When getInstance returns null the widget keeps its default font.
        if (FontManager.getInstance() != null) {
            FontManager.getInstance().applyFont(this);
        }
        setFreezesText(true);
    }
}

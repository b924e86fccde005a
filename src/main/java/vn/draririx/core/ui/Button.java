/*
 * Button that takes the shared app font when a FontManager instance exists and shows its label
 * with the letter case as written.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FontManager;

public class Button extends AppCompatButton {

    public Button(Context context) {
        super(context);
        initView(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (FontManager.getInstance() != null) {
            FontManager.getInstance().applyFont(this);
        }
        // A null transformation method drops the all-caps transform that button styles usually
        // apply, so labels keep their case.
        setTransformationMethod(null);
        setFreezesText(true);
    }
}

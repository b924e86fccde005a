/*
 * Autocomplete text field that takes the shared app font when a FontManager instance exists.
 * Through setFreezesText it keeps its text across state restore. After every setText it moves the
 * cursor to the end.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import unnamed.FontManager;

public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {

    public AutoCompleteEditText(Context context) {
        super(context);
        initView(context);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (FontManager.getInstance() != null) {
            FontManager.getInstance().applyFont(this);
        }
        setFreezesText(true);
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);

        // Posted so the cursor moves once the text change has been processed; length() is read
        // when the runnable runs, so it matches the latest text.
        this.post(new Runnable() {
            @Override
            public void run() {
                setSelection(length());
            }
        });
    }
}

/*
 * Material text input field that registers with the shared FontManager when one exists, keeps its
 * text across state restore, tells attached listeners after cut, copy or paste menu actions, and
 * moves the cursor to the end after each setText. Every constructor funnels into initialize, and
 * onTextContextMenuItem is the only caller of the notify methods.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontManager;
import unnamed.TextContextMenuListener;

public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {
    /**
     * Listeners that are told after the matching menu action. Callers add and remove them directly
     * on this list, and each listener is called in list order.
     */
    public final List<TextContextMenuListener> listeners = new ArrayList<>();

    public TextInputEditText(Context context) {
        super(context);

        initialize(context);
    }

    /**
     * FontManager.getInstance is null-checked, so the field still builds without fonts.
     * setFreezesText(true) makes the text content part of the saved view state.
     */
    public final void initialize(Context context) {
        if (FontManager.getInstance() != null)
            FontManager.getInstance().registerTextView(this);
        setFreezesText(true);
    }

    public void notifyCopy() {
        for (TextContextMenuListener listener : listeners)
            listener.onCopy();
    }

    public void notifyCut() {
        for (TextContextMenuListener listener : listeners)
            listener.onCut();
    }

    public void notifyPaste() {
        for (TextContextMenuListener listener : listeners)
            listener.onPaste();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default action runs first, so listeners see the text or clipboard already changed.
        // Its return value is passed back unchanged, and any other id notifies no one.
        boolean consume = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.cut:
                notifyCut();
                break;

            case android.R.id.copy:
                notifyCopy();
                break;

            case android.R.id.paste:
                notifyPaste();
                break;
        }

        return consume;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The selection is posted to the view's message queue instead of being set now.
        // setSelection(length()) puts the cursor after the last character, for example at index 5
        // for "hello".
        post(new Runnable() {
            @Override
            public void run() {
                setSelection(length());
            }
        });
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context);
    }
}

/*
 * Text field, built on the autocomplete widget, that takes the shared app font and tells
 * registered TextContextMenuListener objects after a cut, copy or paste from the text context
 * menu. onTextContextMenuItem lets the superclass act first, then calls every listener in
 * actionListeners in the order added.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontManager;
import unnamed.TextContextMenuListener;

public class EditText extends AppCompatAutoCompleteTextView {

    /**
     * Final list with no add or remove methods here, so callers change it directly; a listener
     * added twice is called twice.
     */
    public final List<TextContextMenuListener> actionListeners = new ArrayList<>();
    /**
     * Only returned by getCursorHandler; this class neither assigns it nor attaches it as a
     * watcher.
     */
    public TextWatcher cursorHandler;

    public EditText(Context context) {
        super(context);
        initView(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (FontManager.getInstance() != null) {
            FontManager.getInstance().applyFont(this);
        }
        setFreezesText(true);
    }

    public void notifyCopy() {
        for (TextContextMenuListener listener : actionListeners) {
            listener.onCopy();
        }
    }

    public void notifyCut() {
        for (TextContextMenuListener listener : actionListeners) {
            listener.onCut();
        }
    }

    public void notifyPaste() {
        for (TextContextMenuListener listener : actionListeners) {
            listener.onPaste();
        }
    }

    public TextWatcher getCursorHandler() {
        return cursorHandler;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Listeners are notified whether or not the superclass consumed the action; other item ids
        // pass through with no notification.
        boolean consumed = super.onTextContextMenuItem(id);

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

        return consumed;
    }
}

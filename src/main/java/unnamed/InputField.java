/*
 * Wraps one input view so screens can read and write its text, hint, input type and error whether
 * it is a TextInputLayout or a plain container. setup must run first: it fills layout and
 * editText, and the other methods read editText and, when layout is null, fall back to the
 * EditText's own hint and error. Text read back is trimmed, and an empty error string clears the
 * error rather than showing a blank one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * One labelled input of the wallet's login screens: a TextInputLayout holding its EditText. The
 * hint and error show on the layout; an empty error clears it.
 */
public class InputField {
    public enum InputType {
        text, phone, password, number_password
    }

    public final View container;
    public TextInputLayout layout;
    public EditText editText;

    public InputField(View container) {
        this.container = container;
    }

    /**
     * The layout's own EditText is preferred; if the container is no TextInputLayout, or the
     * layout returns no EditText, a depth-first search of the container takes the first EditText
     * found.
     */
    public void setup() {
        if (container instanceof TextInputLayout) {
            layout = (TextInputLayout) container;
            editText = layout.getEditText();
        }
        if (editText == null) {
            editText = findEditText(container);
        }
    }

    /**
     * Children are searched in index order, each subtree fully before the next; null comes back
     * when the tree holds no EditText, for example a view with no children.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(int hint) {
        if (layout != null) {
            layout.setHint(hint);
        } else {
            editText.setHint(hint);
        }
    }

    /**
     * The default branch also covers the text value; the password types combine a class flag with
     * a variation flag, so number_password gives a numeric keyboard with hidden digits.
     */
    public void setInputType(InputType type) {
        switch (type) {
            case phone:
                editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            case password:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case number_password:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            default:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setText(String text) {
        editText.setText(text);
        // Moves the cursor past the last character so typing continues after the new text.
        editText.setSelection(editText.length());
    }

    public void setError(String error) {
        CharSequence shown = TextUtils.isEmpty(error) ? null : error;
        if (layout != null) {
            layout.setError(shown);
            // Error mode follows the message, so clearing the error also switches off the layout's
            // error display.
            layout.setErrorEnabled(shown != null);
        } else {
            editText.setError(shown);
        }
    }

    public void setErrorResource(int error) {
        setError(container.getContext().getString(error));
    }

    public CharSequence getError() {
        return layout != null ? layout.getError() : editText.getError();
    }

    public void focus() {
        ActivityUtils.showKeyboard(editText);
    }

    /**
     * Shows the field afresh after the screen returns: the error is cleared.
     */
    public void refresh() {
        setError(null);
    }
}

package unnamed;

import android.view.View;

/**
 * The PIN field of the PIN login screen: an InputField under the name that screen uses.
 */
public class PinInputView extends InputField {
    public PinInputView(View container) {
        super(container);
    }

    public void init() {
        setup();
    }

    public String getPin() {
        return getText();
    }

    public void setPin(String pin) {
        setText(pin);
    }
}

package unnamed;

import android.view.View;

/**
 * The PIN field of the PIN creation screen: an InputField under the name that screen uses.
 */
public class PinInput extends InputField {
    public PinInput(View container) {
        super(container);
    }

    public void initialize() {
        setup();
    }
}

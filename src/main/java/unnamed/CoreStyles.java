package unnamed;

import com.garlano.R;

/**
 * Styles of the wallet core.
 */
public final class CoreStyles {
    public static final int Core_CustomDialog = R.style.Core_CustomDialog;

    private CoreStyles() {
    }
}

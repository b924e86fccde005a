package unnamed;

import com.garlano.R;

/**
 * Layouts of the wallet's identity-check dialogs.
 */
public final class LayoutIds {
    public static final int sp_layout_kycpopup3 = R.layout.sp_layout_kycpopup3;

    private LayoutIds() {
    }
}

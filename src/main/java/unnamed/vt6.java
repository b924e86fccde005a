package unnamed;

import com.garlano.R;

/** The drawable that `IosStyleDialog` names by this class. */
public final class vt6 {
    public static final int iosdialog_sigle_btn_selector = R.drawable.iosdialog_sigle_btn_selector;

    private vt6() {
    }
}

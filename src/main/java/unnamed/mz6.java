package unnamed;

import com.garlano.R;

/** The string that `IosStyleDialog` names by this class. */
public final class mz6 {
    public static final int ios_dialog_default_ok = R.string.ios_dialog_default_ok;

    private mz6() {
    }
}

package unnamed;

import com.garlano.R;

/** The style that `IosStyleDialog` names by this class. */
public final class l07 {
    public static final int ios_dialog_style = R.style.ios_dialog_style;

    private l07() {
    }
}

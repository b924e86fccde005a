package unnamed;

import com.garlano.R;

/** The layout that `IosStyleDialog` names by this class. */
public final class ay6 {
    public static final int sp_ios_dialog = R.layout.sp_ios_dialog;

    private ay6() {
    }
}

package unnamed;

import com.garlano.R;

/** The view ids of `sp_ios_dialog` that `IosStyleDialog` names by this class. */
public final class dw6 {
    public static final int btns_panel = R.id.btns_panel;
    public static final int cancel_btn = R.id.cancel_btn;
    public static final int confirm_btn = R.id.confirm_btn;
    public static final int horizontal_line = R.id.horizontal_line;
    public static final int message = R.id.message;
    public static final int message_layout = R.id.message_layout;
    public static final int title = R.id.title;
    public static final int vertical_line = R.id.vertical_line;

    private dw6() {
    }
}

package unnamed;

import com.garlano.R;

/**
 * Layouts of the wallet screens.
 */
public final class LayoutResources {
    public static final int evrevex_activity_webview = R.layout.evrevex_activity_webview;
    public static final int evrevex_dialog_copy_card_code = R.layout.evrevex_dialog_copy_card_code;
    public static final int evrevex_fragment_webview = R.layout.evrevex_fragment_webview;

    private LayoutResources() {
    }
}

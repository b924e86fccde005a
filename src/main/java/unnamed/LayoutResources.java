package unnamed;

import com.garlano.R;

/**
 * Layouts of the wallet screens.
 */
public final class LayoutResources {
    public static final int evrevex_activity_promotion = R.layout.evrevex_activity_promotion;
    public static final int evrevex_activity_webview = R.layout.evrevex_activity_webview;
    public static final int evrevex_dialog_copy_card_code = R.layout.evrevex_dialog_copy_card_code;
    public static final int evrevex_fragment_promotion_list = R.layout.evrevex_fragment_promotion_list;
    public static final int evrevex_fragment_webview = R.layout.evrevex_fragment_webview;
    public static final int evrevex_item_promotion = R.layout.evrevex_item_promotion;

    private LayoutResources() {
    }
}

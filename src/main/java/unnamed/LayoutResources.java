/*
 * Collects layout ids for the wallet and for a set of account-tab rows, each a public static final
 * int equal to the R.layout field of the same name. The private constructor leaves the class as a
 * holder of constants only.
 */
package unnamed;

import com.garlano.R;

/**
 * Layouts of the wallet screens.
 */
public final class LayoutResources {
    public static final int dlg_info = R.layout.dlg_info;
    public static final int dlg_speed = R.layout.dlg_speed;
    /**
     * The prefix on these names is part of the resource names and is kept as it stands, so each
     * field still matches its file.
     */
    public static final int evrevex_activity_home = R.layout.evrevex_activity_home;
    public static final int evrevex_activity_promotion = R.layout.evrevex_activity_promotion;
    public static final int evrevex_activity_webview = R.layout.evrevex_activity_webview;
    public static final int evrevex_dialog_copy_card_code = R.layout.evrevex_dialog_copy_card_code;
    public static final int evrevex_fragment_create_pincode = R.layout.evrevex_fragment_create_pincode;
    public static final int evrevex_fragment_promotion_list = R.layout.evrevex_fragment_promotion_list;
    public static final int evrevex_fragment_webview = R.layout.evrevex_fragment_webview;
    public static final int evrevex_item_promotion = R.layout.evrevex_item_promotion;
    public static final int fragment_new_update_shipping_address = R.layout.fragment_new_update_shipping_address;
    public static final int wallet_voucher_sale_fragment_v2 = R.layout.wallet_voucher_sale_fragment_v2;
    public static final int item_my_await_rating_products = R.layout.item_my_await_rating_products;
    public static final int item_my_insurance = R.layout.item_my_insurance;
    public static final int item_my_orders = R.layout.item_my_orders;
    public static final int item_my_voucher = R.layout.item_my_voucher;
    /**
     * Each item_shimmer_ layout has its own id, distinct from the row it stands in for, so a
     * view-type check never mixes a shimmer row with item_my_voucher or the other rows.
     */
    public static final int item_shimmer_await_rating = R.layout.item_shimmer_await_rating;
    public static final int item_shimmer_cart = R.layout.item_shimmer_cart;
    public static final int item_shimmer_favorite = R.layout.item_shimmer_favorite;
    public static final int item_shimmer_synthetic = R.layout.item_shimmer_synthetic;
    public static final int item_shimmer_user_login = R.layout.item_shimmer_user_login;
    public static final int item_shimmer_voucher = R.layout.item_shimmer_voucher;
    public static final int item_synthetic_root = R.layout.item_synthetic_root;
    public static final int item_user_login = R.layout.item_user_login;
    public static final int item_user_not_login = R.layout.item_user_not_login;
    public static final int item_viewed_product = R.layout.item_viewed_product;
    public static final int product_list_sdk_click = R.layout.product_list_sdk_click;

    /**
     * Private so that no instance is ever made; callers read the fields statically.
     */
    private LayoutResources() {
    }
}
